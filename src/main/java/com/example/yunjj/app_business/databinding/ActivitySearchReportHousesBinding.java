/*
 * Binds the activity_search_report_houses layout under a RelativeLayout root, including a nested
 * binding for the bottom section. bind looks up each id in turn. For bottom_layout, it wraps the
 * found view in ActivitySelectReportBottomBinding, so callers reach that section through
 * bottomLayout rather than through a plain View. As in the other bindings, the first id not found
 * ends bind with an exception that names it, and only a complete set reaches the private
 * constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;

public final class ActivitySearchReportHousesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivitySelectReportBottomBinding bottomLayout;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RecyclerView rvHousesContent;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded.
   */
  private ActivitySearchReportHousesBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivitySelectReportBottomBinding bottomLayout,
      @NonNull AgentSearchEditText etSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearchContainer, @NonNull RecyclerView rvHousesContent,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearchContainer = llSearchContainer;
    this.rvHousesContent = rvHousesContent;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchReportHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchReportHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below when the flag is set.
    View root = inflater.inflate(R.layout.activity_search_report_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchReportHousesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids here are snake_case while fields are camelCase, so R.id.bottom_layout feeds
      // bottomLayout, R.id.et_search feeds etSearch, and so on.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before et_search and the later
      // ids are checked.
      ActivitySelectReportBottomBinding bindingBottomLayout = ActivitySelectReportBottomBinding.bind(bottomLayout);

      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_houses_content;
      RecyclerView rvHousesContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHousesContent == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivitySearchReportHousesBinding((RelativeLayout) rootView, bindingBottomLayout,
          etSearch, ivBack, llSearchContainer, rvHousesContent, statusBarView);
    }
    // id holds the id of the lookup that broke out, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
