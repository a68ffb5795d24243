/*
 * Binds the project stand contact layout, a ConstraintLayout root, to four typed children: a list,
 * a refresh container, a search view and an estate selector text. inflate builds the tree from
 * R.layout.fragment_project_stand_contact and hands the root to bind. bind looks up each child by
 * id and passes them to the private constructor. Lookup order sets which id is reported when
 * several are missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ProjectStandSearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 项目案场联系人fragment
 */
public final class FragmentProjectStandContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ProjectStandSearchTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelectEstate;

  private FragmentProjectStandContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ProjectStandSearchTextView tvSearch,
      @NonNull AppCompatTextView tvSelectEstate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.tvSelectEstate = tvSelectEstate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectStandContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectStandContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts; a true
    // value would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_project_stand_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectStandContactBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break keeps id at the failing lookup. Example: if recycler_view and refreshLayout exist
    // but tv_search does not, id = R.id.tv_search at the error path, and tv_select_estate is never
    // searched.
    missingId: {
      id = R.id.recycler_view;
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
      ProjectStandSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_estate;
      AppCompatTextView tvSelectEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEstate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all four lookups have passed.
      return new FragmentProjectStandContactBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tvSearch, tvSelectEstate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
