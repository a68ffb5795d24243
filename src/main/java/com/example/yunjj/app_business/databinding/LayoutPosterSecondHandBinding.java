/*
 * Maps the second-hand-home poster layout onto typed, non-null view fields covering price, cover,
 * decoration and project details. Callers get an instance from one of the inflate overloads, which
 * build the view tree, or from bind on an existing tree. Either way bind walks the required IDs in
 * a fixed sequence and aborts with a NullPointerException naming the first one absent. The
 * finished object keeps these views in final fields and returns the ConstraintLayout root from
 * getRoot, which is also the object stored in containerPosterSpecial.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * The private constructor means an instance exists only after bind has found every required view,
 * so none of the public fields is ever null.
 */
public final class LayoutPosterSecondHandBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it shares its object with containerPosterSpecial.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPrice;

  @NonNull
  public final View bgRoom;

  /**
   * Refers to the root ConstraintLayout itself rather than a nested child, as bind assigns it by
   * casting rootView.
   */
  @NonNull
  public final ConstraintLayout containerPosterSpecial;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDecoration;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View ivCoverBg;

  @NonNull
  public final AppCompatImageView ivDecoration;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAspect;

  @NonNull
  public final AppCompatTextView tvDecorationState;

  @NonNull
  public final AppCompatTextView tvDownPrice;

  @NonNull
  public final AppCompatTextView tvDownTip;

  @NonNull
  public final AppCompatTextView tvExpiredTime;

  @NonNull
  public final AppCompatTextView tvGoodPrice;

  @NonNull
  public final AppCompatTextView tvGoodPriceYkj;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvProjectAddress;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRoomStruct;

  /**
   * Only copies arguments into fields. The argument order must match the call at the end of bind,
   * since many neighbouring parameters share the type View or AppCompatTextView and a swap would
   * still compile.
   */
  private LayoutPosterSecondHandBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPrice,
      @NonNull View bgRoom, @NonNull ConstraintLayout containerPosterSpecial,
      @NonNull View divider, @NonNull View dividerDecoration, @NonNull AppCompatImageView ivCover,
      @NonNull View ivCoverBg, @NonNull AppCompatImageView ivDecoration,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvAspect,
      @NonNull AppCompatTextView tvDecorationState, @NonNull AppCompatTextView tvDownPrice,
      @NonNull AppCompatTextView tvDownTip, @NonNull AppCompatTextView tvExpiredTime,
      @NonNull AppCompatTextView tvGoodPrice, @NonNull AppCompatTextView tvGoodPriceYkj,
      @NonNull AppCompatTextView tvPriceUnit, @NonNull AppCompatTextView tvProjectAddress,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvRoomStruct) {
    this.rootView = rootView;
    this.bgPrice = bgPrice;
    this.bgRoom = bgRoom;
    this.containerPosterSpecial = containerPosterSpecial;
    this.divider = divider;
    this.dividerDecoration = dividerDecoration;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivDecoration = ivDecoration;
    this.tvArea = tvArea;
    this.tvAspect = tvAspect;
    this.tvDecorationState = tvDecorationState;
    this.tvDownPrice = tvDownPrice;
    this.tvDownTip = tvDownTip;
    this.tvExpiredTime = tvExpiredTime;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodPriceYkj = tvGoodPriceYkj;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectName = tvProjectName;
    this.tvRoomStruct = tvRoomStruct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root has no container and
   * no parent-derived layout params until the caller adds it.
   */
  @NonNull
  public static LayoutPosterSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: the inflater's own attach mode returns the parent instead of the
    // inflated root, and bind needs the root. The parent, when present, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_poster_second_hand, parent, false);
    // The manual add happens only on request; a true flag with a null parent throws
    // NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as long as its root is a ConstraintLayout holding views
   * with all the IDs below. A wrong root or view type fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public static LayoutPosterSecondHandBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw; the block itself
    // ends in a return, so the throw runs only after a break.
    missingId: {
      id = R.id.bg_price;
      // Returns null if no view under rootView carries this ID; rootView itself is not matched.
      View bgPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgPrice == null) {
        break missingId;
      }

      id = R.id.bg_room;
      View bgRoom = ViewBindings.findChildViewById(rootView, id);
      if (bgRoom == null) {
        break missingId;
      }

      // The container is the root, so it needs no lookup and cannot be missing; the cast fails
      // here if the root is another kind of view.
      ConstraintLayout containerPosterSpecial = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_decoration;
      View dividerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (dividerDecoration == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      View ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      AppCompatImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_aspect;
      AppCompatTextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tv_decoration_state;
      AppCompatTextView tvDecorationState = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationState == null) {
        break missingId;
      }

      id = R.id.tv_down_price;
      AppCompatTextView tvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPrice == null) {
        break missingId;
      }

      id = R.id.tv_down_tip;
      AppCompatTextView tvDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTip == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      AppCompatTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      AppCompatTextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_price_ykj;
      AppCompatTextView tvGoodPriceYkj = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPriceYkj == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_project_address;
      AppCompatTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_room_struct;
      AppCompatTextView tvRoomStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStruct == null) {
        break missingId;
      }

      // Passing rootView cast once more gives rootView and containerPosterSpecial the same object.
      return new LayoutPosterSecondHandBinding((ConstraintLayout) rootView, bgPrice, bgRoom,
          containerPosterSpecial, divider, dividerDecoration, ivCover, ivCoverBg, ivDecoration,
          tvArea, tvAspect, tvDecorationState, tvDownPrice, tvDownTip, tvExpiredTime, tvGoodPrice,
          tvGoodPriceYkj, tvPriceUnit, tvProjectAddress, tvProjectName, tvRoomStruct);
    }
    // Reached with id holding the first absent ID in the sequence above. For example, with
    // bg_price and bg_room present but divider missing, id is R.id.divider, and the message
    // carries its full resource name such as package:id/divider. Views later in the sequence are
    // never looked up, so several missing views still yield a single message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
