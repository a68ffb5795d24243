/*
 * Binds the fragment_sh_search layout, rooted in a LinearLayout, to twelve typed fields. These
 * include a ConstraintLayout with a TagFlowLayout, a DropDownMenuView, an AgentSearchEditText, two
 * ImageViews, a result LinearLayout, a SmartRefreshLayout, a RecyclerView, a plain View and a
 * TextView. inflate builds the tree and hands it to bind, which looks up eleven children by id and
 * takes layoutRoot from the root itself. The private constructor runs only after every lookup
 * succeeds, and getRoot returns the bound root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerSearchHistory;

  @NonNull
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClean;

  /**
   * layoutRoot is not looked up as a child; bind sets it to the root view itself, so it and
   * getRoot() are the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * statusBarView is typed as a plain View, so only View members are available on it without a
   * cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  private FragmentShSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerSearchHistory, @NonNull DropDownMenuView dropdownMenuView,
      @NonNull AgentSearchEditText etSearch, @NonNull ImageView imgBack, @NonNull ImageView ivClean,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llResult,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView, @NonNull TagFlowLayout tagFlowLayoutHistory,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.containerSearchHistory = containerSearchHistory;
    this.dropdownMenuView = dropdownMenuView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivClean = ivClean;
    this.layoutRoot = layoutRoot;
    this.llResult = llResult;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.tagFlowLayoutHistory = tagFlowLayoutHistory;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment is done explicitly with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sh_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first view not found. If the five views up to
    // iv_clean are present but llResult is absent, the remaining views are never searched, and id
    // still holds llResult's id for the message.
    missingId: {
      id = R.id.container_search_history;
      ConstraintLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchHistory == null) {
        break missingId;
      }

      id = R.id.dropdownMenuView;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
        break missingId;
      }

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

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so the root is taken directly. id
      // is not reassigned here, and a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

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

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_history;
      TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public layoutRoot
      // field.
      return new FragmentShSearchBinding((LinearLayout) rootView, containerSearchHistory,
          dropdownMenuView, etSearch, imgBack, ivClean, layoutRoot, llResult, recyclerView,
          refreshLayout, statusBarView, tagFlowLayoutHistory, tvLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_label yields a message
    // ending in id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
