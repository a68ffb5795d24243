/*
 * Adds the house-item layout's views into a caller-supplied parent and binds typed references to
 * them, including ConstraintLayout barriers, a group and spaces alongside the image and text
 * views. inflate requires a non-null parent and inflates straight into it. It then calls bind on
 * that parent, so the binding's root is the caller's view and not a view from the layout. bind
 * searches for each id in a fixed order and either builds the binding or throws, naming the first
 * id not found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * There is no parentless inflate overload: the views only exist inside a parent the caller
 * provides.
 */
public final class ViewItemHousesBinding implements ViewBinding {
  /**
   * Typed as plain View because bind never casts it; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, but they are looked up and held like any other
   * child, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierCover;

  @NonNull
  public final Barrier barrierPopularize;

  @NonNull
  public final Barrier barrierSpaceBottom;

  @NonNull
  public final LinearLayout containerTag;

  @NonNull
  public final View dividerBottom;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on it can override visibility set directly on those views.
   */
  @NonNull
  public final Group groupPopularize;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivInvalid;

  /**
   * Held as a LottieAnimationView despite the iv prefix, so animation calls from the Lottie
   * library apply to it.
   */
  @NonNull
  public final LottieAnimationView ivVR;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottom2;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final HorizontalScrollView tagScrollView;

  @NonNull
  public final AppCompatImageView tagSpecialHouse;

  @NonNull
  public final MediumBoldTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvCommissionScheme;

  @NonNull
  public final AppCompatTextView tvPopularizeByVideo;

  @NonNull
  public final AppCompatTextView tvPopularizeByWechat;

  @NonNull
  public final MediumBoldTextView tvProjectAddress;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final View vMask;

  /**
   * Reached only from bind after every lookup succeeded; rootView is whatever view was bound, not
   * necessarily a layout root.
   */
  private ViewItemHousesBinding(@NonNull View rootView, @NonNull Barrier barrierCover,
      @NonNull Barrier barrierPopularize, @NonNull Barrier barrierSpaceBottom,
      @NonNull LinearLayout containerTag, @NonNull View dividerBottom,
      @NonNull Group groupPopularize, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivInvalid, @NonNull LottieAnimationView ivVR,
      @NonNull AppCompatImageView ivVideo, @NonNull Space spaceBottom, @NonNull Space spaceBottom2,
      @NonNull Space spaceTop, @NonNull HorizontalScrollView tagScrollView,
      @NonNull AppCompatImageView tagSpecialHouse, @NonNull MediumBoldTextView tvAveragePrice,
      @NonNull AppCompatTextView tvCommissionScheme, @NonNull AppCompatTextView tvPopularizeByVideo,
      @NonNull AppCompatTextView tvPopularizeByWechat,
      @NonNull MediumBoldTextView tvProjectAddress, @NonNull AppCompatTextView tvProjectName,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.barrierCover = barrierCover;
    this.barrierPopularize = barrierPopularize;
    this.barrierSpaceBottom = barrierSpaceBottom;
    this.containerTag = containerTag;
    this.dividerBottom = dividerBottom;
    this.groupPopularize = groupPopularize;
    this.ivCover = ivCover;
    this.ivInvalid = ivInvalid;
    this.ivVR = ivVR;
    this.ivVideo = ivVideo;
    this.spaceBottom = spaceBottom;
    this.spaceBottom2 = spaceBottom2;
    this.spaceTop = spaceTop;
    this.tagScrollView = tagScrollView;
    this.tagSpecialHouse = tagSpecialHouse;
    this.tvAveragePrice = tvAveragePrice;
    this.tvCommissionScheme = tvCommissionScheme;
    this.tvPopularizeByVideo = tvPopularizeByVideo;
    this.tvPopularizeByWechat = tvPopularizeByWechat;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectName = tvProjectName;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views go straight into parent and are then bound from parent, so getRoot later
   * returns the same object the caller passed in.
   */
  @NonNull
  public static ViewItemHousesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail here with the
    // message "parent" instead of deeper inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so no
    // separate addView call follows.
    inflater.inflate(R.layout.view_item_houses, parent);
    // Binding from parent means lookups search everything below it, not a freshly inflated subtree
    // of its own.
    return bind(parent);
  }

  /**
   * No cast is made, so any View is accepted; success depends only on finding each id below
   * rootView.
   */
  @NonNull
  public static ViewItemHousesBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both ivCover and
    // vMask are absent, the message names ivCover, since it is checked earlier.
    missingId: {
      id = R.id.barrierCover;
      Barrier barrierCover = ViewBindings.findChildViewById(rootView, id);
      if (barrierCover == null) {
        break missingId;
      }

      id = R.id.barrierPopularize;
      Barrier barrierPopularize = ViewBindings.findChildViewById(rootView, id);
      if (barrierPopularize == null) {
        break missingId;
      }

      id = R.id.barrierSpaceBottom;
      Barrier barrierSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpaceBottom == null) {
        break missingId;
      }

      id = R.id.containerTag;
      LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.groupPopularize;
      Group groupPopularize = ViewBindings.findChildViewById(rootView, id);
      if (groupPopularize == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivInvalid;
      AppCompatImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.ivVR;
      LottieAnimationView ivVR = ViewBindings.findChildViewById(rootView, id);
      if (ivVR == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceBottom2;
      Space spaceBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom2 == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tagScrollView;
      HorizontalScrollView tagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollView == null) {
        break missingId;
      }

      id = R.id.tagSpecialHouse;
      AppCompatImageView tagSpecialHouse = ViewBindings.findChildViewById(rootView, id);
      if (tagSpecialHouse == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      MediumBoldTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvCommissionScheme;
      AppCompatTextView tvCommissionScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionScheme == null) {
        break missingId;
      }

      id = R.id.tvPopularizeByVideo;
      AppCompatTextView tvPopularizeByVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularizeByVideo == null) {
        break missingId;
      }

      id = R.id.tvPopularizeByWechat;
      AppCompatTextView tvPopularizeByWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularizeByWechat == null) {
        break missingId;
      }

      id = R.id.tvProjectAddress;
      MediumBoldTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; every one is a view just found, and
      // rootView is kept exactly as given.
      return new ViewItemHousesBinding(rootView, barrierCover, barrierPopularize, barrierSpaceBottom,
          containerTag, dividerBottom, groupPopularize, ivCover, ivInvalid, ivVR, ivVideo,
          spaceBottom, spaceBottom2, spaceTop, tagScrollView, tagSpecialHouse, tvAveragePrice,
          tvCommissionScheme, tvPopularizeByVideo, tvPopularizeByWechat, tvProjectAddress,
          tvProjectName, vMask);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
