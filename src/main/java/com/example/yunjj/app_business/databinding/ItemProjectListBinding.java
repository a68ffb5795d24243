/*
 * Wraps a project-list item whose root is a ShadowLayout, holding typed references to fifteen
 * descendants: four linear layouts, two medium-bold texts, a swipe layout and eight text views.
 * The inflate overloads create the tree and pass it to bind. bind resolves all fifteen ids in
 * declaration order and either returns the holder or throws naming the first missing one. The
 * holder is immutable once built and holds only these view references.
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

import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Every public field is final and non-null once bind succeeds; the root ShadowLayout is kept
 * separately and exposed only through getRoot.
 */
public final class ItemProjectListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llCancelCollect;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llItemPlTags;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MediumBoldTextView mtvItemPlDelete;

  @NonNull
  public final MediumBoldTextView mtvItemPlProjectName;

  /**
   * This swipe layout is a descendant found by its own id; it is a different object from the
   * ShadowLayout root.
   */
  @NonNull
  public final SwipeLayout slItemPl;

  @NonNull
  public final TextView tvItemPlAreaName;

  @NonNull
  public final TextView tvItemPlInfo;

  @NonNull
  public final TextView tvItemPlUpdateTime;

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

  /**
   * All arguments are positional and many share the TextView type, so reordering them still
   * compiles but wires the wrong views to the fields; the argument order here must match the call
   * in bind.
   */
  private ItemProjectListBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llCancelCollect, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llItemPlTags, @NonNull LinearLayout llRight,
      @NonNull MediumBoldTextView mtvItemPlDelete,
      @NonNull MediumBoldTextView mtvItemPlProjectName, @NonNull SwipeLayout slItemPl,
      @NonNull TextView tvItemPlAreaName, @NonNull TextView tvItemPlInfo,
      @NonNull TextView tvItemPlUpdateTime, @NonNull TextView tvItemSplBrokerage,
      @NonNull TextView tvOffer, @NonNull TextView tvSold, @NonNull TextView tvUnCooperation,
      @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.llCancelCollect = llCancelCollect;
    this.llCommission = llCommission;
    this.llItemPlTags = llItemPlTags;
    this.llRight = llRight;
    this.mtvItemPlDelete = mtvItemPlDelete;
    this.mtvItemPlProjectName = mtvItemPlProjectName;
    this.slItemPl = slItemPl;
    this.tvItemPlAreaName = tvItemPlAreaName;
    this.tvItemPlInfo = tvItemPlInfo;
    this.tvItemPlUpdateTime = tvItemPlUpdateTime;
    this.tvItemSplBrokerage = tvItemSplBrokerage;
    this.tvOffer = tvOffer;
    this.tvSold = tvSold;
    this.tvUnCooperation = tvUnCooperation;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so the value passed to bind is the inflated
    // root and not the parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The fifteen lookups run strictly in order, and each one stores its id first. If tv_sold is
    // the only absent view, twelve lookups succeed, the thirteenth breaks with id set to
    // R.id.tv_sold, and tv_un_cooperation and tv_vr are not searched.
    missingId: {
      id = R.id.ll_cancel_collect;
      // The found view is cast to LinearLayout on assignment, so a view with this id but another
      // class fails with ClassCastException, not with the missing-view message.
      LinearLayout llCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCollect == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_item_pl_tags;
      LinearLayout llItemPlTags = ViewBindings.findChildViewById(rootView, id);
      if (llItemPlTags == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mtv_item_pl_delete;
      MediumBoldTextView mtvItemPlDelete = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemPlDelete == null) {
        break missingId;
      }

      id = R.id.mtv_item_pl_project_name;
      MediumBoldTextView mtvItemPlProjectName = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemPlProjectName == null) {
        break missingId;
      }

      // Like every other child here, the swipe layout is required; a layout variant without it
      // fails binding entirely.
      id = R.id.sl_item_pl;
      SwipeLayout slItemPl = ViewBindings.findChildViewById(rootView, id);
      if (slItemPl == null) {
        break missingId;
      }

      id = R.id.tv_item_pl_area_name;
      TextView tvItemPlAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlAreaName == null) {
        break missingId;
      }

      id = R.id.tv_item_pl_info;
      TextView tvItemPlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_pl_update_time;
      TextView tvItemPlUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlUpdateTime == null) {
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

      // The root must itself be a ShadowLayout, otherwise this cast throws after all fifteen
      // lookups have succeeded.
      return new ItemProjectListBinding((ShadowLayout) rootView, llCancelCollect, llCommission,
          llItemPlTags, llRight, mtvItemPlDelete, mtvItemPlProjectName, slItemPl, tvItemPlAreaName,
          tvItemPlInfo, tvItemPlUpdateTime, tvItemSplBrokerage, tvOffer, tvSold, tvUnCooperation,
          tvVr);
    }
    // Only a break reaches this line; the saved id is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
