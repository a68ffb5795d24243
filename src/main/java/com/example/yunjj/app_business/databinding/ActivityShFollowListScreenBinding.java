/*
 * Binds the activity_sh_follow_list_screen layout, whose root is a ConstraintLayout, to typed view
 * fields. Both inflate methods end in bind, which resolves each required child under the root in
 * field order. It throws naming the first absent id; otherwise it passes all references to the
 * private constructor, so none of the fields can be null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * The root is reachable only through getRoot; no public field aliases it.
 */
public final class ActivityShFollowListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxSearch;

  @NonNull
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final MediumBoldTextView tvAddFollow;

  private ActivityShFollowListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxSearch, @NonNull DropDownMenuView dropdownMenuView,
      @NonNull AgentSearchEditText etSearch, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView, @NonNull MediumBoldTextView tvAddFollow) {
    this.rootView = rootView;
    this.boxSearch = boxSearch;
    this.dropdownMenuView = dropdownMenuView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.tvAddFollow = tvAddFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShFollowListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must then be
   * non-null. With false, parent only supplies layout params.
   */
  @NonNull
  public static ActivityShFollowListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_follow_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShFollowListScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Each failed check jumps straight past the return to the throw, and id always holds the id of
    // the check that failed.
    missingId: {
      id = R.id.boxSearch;
      LinearLayout boxSearch = ViewBindings.findChildViewById(rootView, id);
      if (boxSearch == null) {
        break missingId;
      }

      id = R.id.dropdownMenuView;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
        break missingId;
      }

      // Ids here mix styles: et_search and img_back are snake_case while dropdownMenuView is not.
      // Each lookup uses the R.id name exactly as written in the layout.
      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      MediumBoldTextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of another class yields
      // ClassCastException here rather than a missing-view report.
      return new ActivityShFollowListScreenBinding((ConstraintLayout) rootView, boxSearch,
          dropdownMenuView, etSearch, imgBack, recyclerView, refreshLayout, statusBarView,
          tvAddFollow);
    }
    // Example: if status_bar_view is absent but the six lookups before it succeed, id equals
    // R.id.status_bar_view and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
