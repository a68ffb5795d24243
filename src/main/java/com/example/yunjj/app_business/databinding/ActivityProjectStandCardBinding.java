/*
 * Holds typed references to the views of the activity_project_stand_card layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates that layout detached, adds it to
 * a parent only when asked, and hands the root to bind. bind can also be called directly on a tree
 * that is already inflated. It looks up each required id beneath the root in a fixed order, then
 * passes all of them, with the root cast to ConstraintLayout, to the private constructor. The
 * first id found missing ends the lookups and raises a NullPointerException naming that id's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.lihang.ShadowLayout;

/**
 * Each instance is tied to one inflated tree, and its fields are final and set once. A different
 * tree needs its own bind call.
 */
public final class ActivityProjectStandCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barrierBetweenMsgAndCall;

  @NonNull
  public final View barrierTop;

  @NonNull
  public final View bg;

  /**
   * Typed as the library's ShadowLayout, so bind assigns the lookup result into that type. A view
   * of another class under card_view would fail there with a ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivWeixinAddQrCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvMakeCall;

  @NonNull
  public final AppCompatTextView tvMakeMark;

  @NonNull
  public final AppCompatTextView tvMakeMsg;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStandName;

  @NonNull
  public final AppCompatTextView tvTitleStandEstate;

  @NonNull
  public final AppCompatTextView tvWeixinAdd;

  @NonNull
  public final AppCompatTextView tvWeixinNumber;

  @NonNull
  public final AppCompatTextView tvWeixinNumberCopy;

  @NonNull
  public final View vIcPhone;

  @NonNull
  public final View vIcWeixin;

  @NonNull
  public final View vMarginBottom;

  @NonNull
  public final View vWeixinAddArrow;

  @NonNull
  public final View vWeixinAddClickArea;

  @NonNull
  public final View vWeixinAddDivider;

  /**
   * Private, so instances come only from bind, called directly or through inflate. It stores views
   * that bind has already checked for null and does no lookup of its own.
   */
  private ActivityProjectStandCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barrierBetweenMsgAndCall, @NonNull View barrierTop, @NonNull View bg,
      @NonNull ShadowLayout cardView, @NonNull View divider3, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivWeixinAddQrCode, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvMakeCall,
      @NonNull AppCompatTextView tvMakeMark, @NonNull AppCompatTextView tvMakeMsg,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvStandName,
      @NonNull AppCompatTextView tvTitleStandEstate, @NonNull AppCompatTextView tvWeixinAdd,
      @NonNull AppCompatTextView tvWeixinNumber, @NonNull AppCompatTextView tvWeixinNumberCopy,
      @NonNull View vIcPhone, @NonNull View vIcWeixin, @NonNull View vMarginBottom,
      @NonNull View vWeixinAddArrow, @NonNull View vWeixinAddClickArea,
      @NonNull View vWeixinAddDivider) {
    this.rootView = rootView;
    this.barrierBetweenMsgAndCall = barrierBetweenMsgAndCall;
    this.barrierTop = barrierTop;
    this.bg = bg;
    this.cardView = cardView;
    this.divider3 = divider3;
    this.ivAvatar = ivAvatar;
    this.ivWeixinAddQrCode = ivWeixinAddQrCode;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvMakeCall = tvMakeCall;
    this.tvMakeMark = tvMakeMark;
    this.tvMakeMsg = tvMakeMsg;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStandName = tvStandName;
    this.tvTitleStandEstate = tvTitleStandEstate;
    this.tvWeixinAdd = tvWeixinAdd;
    this.tvWeixinNumber = tvWeixinNumber;
    this.tvWeixinNumberCopy = tvWeixinNumberCopy;
    this.vIcPhone = vIcPhone;
    this.vIcWeixin = vIcWeixin;
    this.vMarginBottom = vMarginBottom;
    this.vWeixinAddArrow = vWeixinAddArrow;
    this.vWeixinAddClickArea = vWeixinAddClickArea;
    this.vWeixinAddDivider = vWeixinAddDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectStandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectStandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_stand_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout that lacks a required id
    // fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectStandCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The order of these steps decides the message. If both bg and card_view were absent, bind
      // stops at bg and names bg; card_view is never looked up.
      id = R.id.barrier_between_msg_and_call;
      View barrierBetweenMsgAndCall = ViewBindings.findChildViewById(rootView, id);
      if (barrierBetweenMsgAndCall == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      View barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_view;
      ShadowLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_weixin_add_qr_code;
      AppCompatImageView ivWeixinAddQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinAddQrCode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_make_call;
      AppCompatTextView tvMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeCall == null) {
        break missingId;
      }

      id = R.id.tv_make_mark;
      AppCompatTextView tvMakeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMark == null) {
        break missingId;
      }

      id = R.id.tv_make_msg;
      AppCompatTextView tvMakeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_stand_name;
      AppCompatTextView tvStandName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandName == null) {
        break missingId;
      }

      id = R.id.tv_title_stand_estate;
      AppCompatTextView tvTitleStandEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStandEstate == null) {
        break missingId;
      }

      id = R.id.tv_weixin_add;
      AppCompatTextView tvWeixinAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinAdd == null) {
        break missingId;
      }

      id = R.id.tv_weixin_number;
      AppCompatTextView tvWeixinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNumber == null) {
        break missingId;
      }

      id = R.id.tv_weixin_number_copy;
      AppCompatTextView tvWeixinNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNumberCopy == null) {
        break missingId;
      }

      id = R.id.v_ic_phone;
      View vIcPhone = ViewBindings.findChildViewById(rootView, id);
      if (vIcPhone == null) {
        break missingId;
      }

      id = R.id.v_ic_weixin;
      View vIcWeixin = ViewBindings.findChildViewById(rootView, id);
      if (vIcWeixin == null) {
        break missingId;
      }

      id = R.id.v_margin_bottom;
      View vMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMarginBottom == null) {
        break missingId;
      }

      id = R.id.v_weixin_add_arrow;
      View vWeixinAddArrow = ViewBindings.findChildViewById(rootView, id);
      if (vWeixinAddArrow == null) {
        break missingId;
      }

      id = R.id.v_weixin_add_click_area;
      View vWeixinAddClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vWeixinAddClickArea == null) {
        break missingId;
      }

      id = R.id.v_weixin_add_divider;
      View vWeixinAddDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWeixinAddDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, and only after every lookup has succeeded.
      return new ActivityProjectStandCardBinding((ConstraintLayout) rootView,
          barrierBetweenMsgAndCall, barrierTop, bg, cardView, divider3, ivAvatar,
          ivWeixinAddQrCode, recyclerView, topTitleView, tvMakeCall, tvMakeMark, tvMakeMsg,
          tvPhoneNumber, tvStandName, tvTitleStandEstate, tvWeixinAdd, tvWeixinNumber,
          tvWeixinNumberCopy, vIcPhone, vIcWeixin, vMarginBottom, vWeixinAddArrow,
          vWeixinAddClickArea, vWeixinAddDivider);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
