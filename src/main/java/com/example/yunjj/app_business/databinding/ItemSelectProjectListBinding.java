/*
 * Holds typed references to the twelve child views of an inflated item_select_project_list layout,
 * so callers can read them without looking each one up again. Instances come only from bind, which
 * is called either directly on an existing view or through inflate, which inflates the layout
 * first. The root must be a ShadowLayout and every listed child must be present. Otherwise bind
 * throws before any object exists, so a binding that was built never holds a null view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 选择项目相关
 */
public final class ItemSelectProjectListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as ShadowLayout rather than plain View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llItemSpTags;

  @NonNull
  public final MediumBoldTextView mtvItemSpProjectName;

  @NonNull
  public final TextView tvItemPlAreaName;

  @NonNull
  public final TextView tvItemSpInfo;

  @NonNull
  public final TextView tvItemSpUpdateTime;

  @NonNull
  public final TextView tvItemSplBrokerage;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvUnCooperation;

  @NonNull
  public final TextView tvVr;

  @NonNull
  public final View vItemSpSelect;

  /**
   * Private, so bind is the only place an instance is made; callers can therefore treat every
   * public field as non-null.
   */
  private ItemSelectProjectListBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llItemSpTags,
      @NonNull MediumBoldTextView mtvItemSpProjectName, @NonNull TextView tvItemPlAreaName,
      @NonNull TextView tvItemSpInfo, @NonNull TextView tvItemSpUpdateTime,
      @NonNull TextView tvItemSplBrokerage, @NonNull TextView tvOffer, @NonNull TextView tvSold,
      @NonNull TextView tvUnCooperation, @NonNull TextView tvVr, @NonNull View vItemSpSelect) {
    this.rootView = rootView;
    this.llCommission = llCommission;
    this.llItemSpTags = llItemSpTags;
    this.mtvItemSpProjectName = mtvItemSpProjectName;
    this.tvItemPlAreaName = tvItemPlAreaName;
    this.tvItemSpInfo = tvItemSpInfo;
    this.tvItemSpUpdateTime = tvItemSpUpdateTime;
    this.tvItemSplBrokerage = tvItemSplBrokerage;
    this.tvOffer = tvOffer;
    this.tvSold = tvSold;
    this.tvUnCooperation = tvUnCooperation;
    this.tvVr = tvVr;
    this.vItemSpSelect = vItemSpSelect;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams for any
   * container.
   */
  @NonNull
  public static ItemSelectProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // false stops it from attaching, because attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_select_project_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that was not
    // found, and every failure shares the single throw after the block.
    missingId: {
      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_item_sp_tags;
      LinearLayout llItemSpTags = ViewBindings.findChildViewById(rootView, id);
      if (llItemSpTags == null) {
        break missingId;
      }

      id = R.id.mtv_item_sp_project_name;
      MediumBoldTextView mtvItemSpProjectName = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemSpProjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_pl_area_name;
      TextView tvItemPlAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlAreaName == null) {
        break missingId;
      }

      id = R.id.tv_item_sp_info;
      TextView tvItemSpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_sp_update_time;
      TextView tvItemSpUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_spl_brokerage;
      TextView tvItemSplBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSplBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_un_cooperation;
      TextView tvUnCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCooperation == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = ViewBindings.findChildViewById(rootView, id);
      if (tvVr == null) {
        break missingId;
      }

      id = R.id.v_item_sp_select;
      View vItemSpSelect = ViewBindings.findChildViewById(rootView, id);
      if (vItemSpSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShadowLayout, and it runs only
      // after all twelve lookups have succeeded.
      return new ItemSelectProjectListBinding((ShadowLayout) rootView, llCommission, llItemSpTags,
          mtvItemSpProjectName, tvItemPlAreaName, tvItemSpInfo, tvItemSpUpdateTime,
          tvItemSplBrokerage, tvOffer, tvSold, tvUnCooperation, tvVr, vItemSpSelect);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tv_vr,
    // for example, is reported by that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
