/*
 * Holds typed references to the views of the activity_sh_deal_split_bill_audit_search layout,
 * whose root is a LinearLayout. The inflate methods build the view tree and pass it to bind. bind
 * resolves each child id in order and throws on the first one that is absent. The root is exposed
 * twice, through getRoot and through the layoutRoot field, and both point to the same object.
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

public final class ActivityShDealSplitBillAuditSearchBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind casts one rootView into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerSearchHistory;

  /**
   * If the view with this id has another class, the assignment in bind throws ClassCastException
   * instead of taking the missing-id path. findChildViewById casts to the target type without
   * checking it.
   */
  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClean;

  /**
   * Set to the root itself rather than to a looked-up child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View statusBarView;

  /**
   * Typed as the project's TagFlowLayout, so the layout must declare that class under
   * tag_flow_layout_history.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  private ActivityShDealSplitBillAuditSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShDealSplitBillAuditSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealSplitBillAuditSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent only shapes its layout
    // params. The addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sh_deal_split_bill_audit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealSplitBillAuditSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. After any break, id still holds the id that was being searched,
    // and that is the one reported.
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

      // findChildViewById searches only the descendants of rootView, never rootView itself. For
      // that reason the root is cast directly instead of looked up, and id is left unchanged
      // because this step cannot fail.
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

      // Reached only when all eight lookups returned a view. rootView is passed both as the root
      // and as layoutRoot.
      return new ActivityShDealSplitBillAuditSearchBinding((LinearLayout) rootView,
          containerSearchHistory, etSearch, fcv, imgBack, ivClean, layoutRoot, statusBarView,
          tagFlowLayoutHistory, tvLabel);
    }
    // For example, if status_bar_view is absent, id still equals R.id.status_bar_view here, so its
    // full resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
