/*
 * Wraps the activity_sh_deal_search layout, giving code typed references to its nine named views
 * without repeated id lookups. Callers get one through inflate, which creates the tree from the
 * layout and delegates to bind, or through bind on a tree they already have. bind checks each
 * required id in turn and stops at the first absent one with a NullPointerException carrying that
 * id's resource name, so a returned binding never has a null field. The view set and lookup order
 * match the payment-audit search binding; only the layout resource that is inflated differs.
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

public final class ActivityShDealSearchBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind stores the same object here and in
   * layoutRoot.
   */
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

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  private ActivityShDealSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShDealSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so nothing is added to a hierarchy and the root's XML
    // layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_deal_search, parent, false);
    // The add is done here rather than by inflate, which was told not to attach; a null parent
    // with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in the order of the fields, so a layout missing several of them reports only
    // the earliest, for example fcv before status_bar_view.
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

      // No lookup and no change to id here: the root itself fills this field, because
      // findChildViewById looks only below the root, and a root that is not a LinearLayout throws
      // ClassCastException.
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

      // Every local here has passed its null check, and this constructor call is the only point
      // where a binding is created.
      return new ActivityShDealSearchBinding((LinearLayout) rootView, containerSearchHistory,
          etSearch, fcv, imgBack, ivClean, layoutRoot, statusBarView, tagFlowLayoutHistory, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
