/*
 * Turns the activity_sh_deal_payment_audit_search layout into a holder of typed, non-null view
 * fields. The inflate methods build the view tree and hand its root to bind, and callers that
 * already hold a tree call bind directly. bind finds each required view by id in a fixed order. It
 * either returns a filled binding or throws a NullPointerException naming the first id it could
 * not find. The root itself must be a LinearLayout, and it is reachable both through getRoot and
 * through layoutRoot.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;

public final class ActivityShDealPaymentAuditSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerSearchHistory;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClean;

  /**
   * Not found by id: bind sets it by casting the root, so it is the same LinearLayout object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * succeeded; that is what lets every field be non-null.
   */
  private ActivityShDealPaymentAuditSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerSearchHistory, @NonNull AgentSearchEditText etSearch,
      @NonNull FragmentContainerView fcv, @NonNull ImageView imgBack, @NonNull ImageView ivClean,
      @NonNull LinearLayout layoutRoot, @NonNull View statusBarView,
      @NonNull TagFlowLayout tagFlowLayoutHistory, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.containerSearchHistory = containerSearchHistory;
    this.etSearch = etSearch;
    this.fcv = fcv;
    this.imgBack = imgBack;
    this.ivClean = ivClean;
    this.layoutRoot = layoutRoot;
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
  public static ActivityShDealPaymentAuditSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealPaymentAuditSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root below still lets parent supply
    // matching LayoutParams, while the add stays a separate step; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_sh_deal_payment_audit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealPaymentAuditSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container_search_history;
      ConstraintLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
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

      // findChildViewById searches only the root's children, so this view is the root itself,
      // taken by cast; a root of any other class throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      return new ActivityShDealPaymentAuditSearchBinding((LinearLayout) rootView,
          containerSearchHistory, etSearch, fcv, imgBack, ivClean, layoutRoot, statusBarView,
          tagFlowLayoutHistory, tvLabel);
    }
    // Reached only through a break. For example, if et_search and tv_label are both absent, id
    // still holds et_search, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
