/*
 * Binds the fragment_college_mine layout: a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a background View, a Group and two MediumBoldTextView items. Either inflate
 * overload funnels into bind. bind resolves these six descendants by id in a fixed order and
 * builds the instance only if all are present.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentCollegeMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class under bgBottom satisfies the lookup.
   */
  @NonNull
  public final View bgBottom;

  /**
   * A ConstraintLayout Group is itself a view, so it is resolved by id like the others and must be
   * among the root's descendants.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView tvBatchDelete;

  @NonNull
  public final MediumBoldTextView tvClearAll;

  private FragmentCollegeMineBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull Group groupBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView tvBatchDelete,
      @NonNull MediumBoldTextView tvClearAll) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.groupBottom = groupBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBatchDelete = tvBatchDelete;
    this.tvClearAll = tvClearAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollegeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollegeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot false keeps root pointing at the
    // ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_college_mine, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollegeMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves id naming the missing view. If
    // tvBatchDelete is absent, bgBottom, groupBottom, recyclerView and refreshLayout are found,
    // the fifth check breaks and tvClearAll is never searched.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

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

      id = R.id.tvBatchDelete;
      MediumBoldTextView tvBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDelete == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      MediumBoldTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      // Only reached when all six references are non-null; the root must be a ConstraintLayout for
      // the cast.
      return new FragmentCollegeMineBinding((ConstraintLayout) rootView, bgBottom, groupBottom,
          recyclerView, refreshLayout, tvBatchDelete, tvClearAll);
    }
    // The exception message joins the fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
