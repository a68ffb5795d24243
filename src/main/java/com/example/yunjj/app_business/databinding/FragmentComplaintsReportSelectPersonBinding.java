/*
 * Binds the fragment_complaints_report_select_person layout, a ConstraintLayout root holding a
 * RecyclerView, a SmartRefreshLayout and a ProjectStandSearchTextView. inflate builds the tree and
 * passes it to bind. bind resolves these three descendants, then returns a holder whose fields
 * never change or throws for the first one absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ProjectStandSearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root and all three child fields are final and set once by the private constructor, so
 * instances come only from bind.
 */
public final class FragmentComplaintsReportSelectPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ProjectStandSearchTextView tvSearch;

  private FragmentComplaintsReportSelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ProjectStandSearchTextView tvSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsReportSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsReportSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_complaints_report_select_person, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsReportSelectPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerView, refreshLayout, tv_search. id carries the one being
    // tried so a break identifies it; a missing refreshLayout, for example, ends the search before
    // tv_search.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The found view is cast to ProjectStandSearchTextView at this assignment, so a different
      // class under tv_search throws ClassCastException.
      ProjectStandSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentComplaintsReportSelectPersonBinding((ConstraintLayout) rootView,
          recyclerView, refreshLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
