/*
 * Wraps a LinearLayout-rooted layout with typed fields for a ConstraintLayout, an
 * AgentSearchEditText, a fragment container, two images, a plain View, a TagFlowLayout and a
 * label, plus layoutRoot for the root itself. The inflate overloads build the tree and call bind,
 * which resolves eight child ids in sequence. It either returns the binding or throws naming the
 * first missing id.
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

public final class ActivityShDealAchievementContrastSearchBinding implements ViewBinding {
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
   * Refers to the same object as rootView, so layoutRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  private ActivityShDealAchievementContrastSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShDealAchievementContrastSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealAchievementContrastSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes the LayoutParams; the root is added by addView
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sh_deal_achievement_contrast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealAchievementContrastSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown and stop at the first null. E.g. with
    // container_search_history and et_search present but fcv absent, id is left on fcv and the
    // message names it, leaving the later five ids unchecked.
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

      // layoutRoot is the root itself rather than a child found by id, so it can never trigger the
      // missing-view exception. The cast does run before the remaining lookups, so a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.status_bar_view;
      // Kept as a plain View, so any view class with this id is accepted.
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

      return new ActivityShDealAchievementContrastSearchBinding((LinearLayout) rootView,
          containerSearchHistory, etSearch, fcv, imgBack, ivClean, layoutRoot, statusBarView,
          tagFlowLayoutHistory, tvLabel);
    }
    // getResourceName converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
