/*
 * Binds the activity_project_stand_card_skeleton layout to typed fields. Its ids are a subset of
 * those required by the stand card binding, under the same names. inflate inflates it detached,
 * optionally adds it to a parent, and calls bind. bind looks up each required id beneath the root
 * in a fixed order and builds the instance with the root cast to ConstraintLayout. The first
 * missing id stops the lookups with a NullPointerException naming that id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.lihang.ShadowLayout;

/**
 * Each instance belongs to one inflated tree; its final fields are filled once from bind's
 * lookups.
 */
public final class ActivityProjectStandCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barrierTop;

  @NonNull
  public final View bg;

  @NonNull
  public final ShadowLayout cardView;

  /**
   * Held as a plain View, unlike the AppCompatImageView field of the same id in the stand card
   * binding. Any view class under iv_avatar therefore passes the lookup here.
   */
  @NonNull
  public final View ivAvatar;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStandName;

  @NonNull
  public final AppCompatTextView tvTitleStandEstate;

  @NonNull
  public final AppCompatTextView tvWeixinNumber;

  @NonNull
  public final View vIcPhone;

  @NonNull
  public final View vIcWeixin;

  /**
   * Private, so instances come only from bind, which checks each view for null before calling it.
   */
  private ActivityProjectStandCardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barrierTop, @NonNull View bg, @NonNull ShadowLayout cardView,
      @NonNull View ivAvatar, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvStandName,
      @NonNull AppCompatTextView tvTitleStandEstate, @NonNull AppCompatTextView tvWeixinNumber,
      @NonNull View vIcPhone, @NonNull View vIcWeixin) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.bg = bg;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.topTitleView = topTitleView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStandName = tvStandName;
    this.tvTitleStandEstate = tvTitleStandEstate;
    this.tvWeixinNumber = tvWeixinNumber;
    this.vIcPhone = vIcPhone;
    this.vIcWeixin = vIcWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectStandCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectStandCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_stand_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectStandCardSkeletonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checked first, so a tree missing both barrier_top and v_ic_weixin reports barrier_top.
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

      id = R.id.iv_avatar;
      View ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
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

      id = R.id.tv_weixin_number;
      AppCompatTextView tvWeixinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNumber == null) {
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

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout,
      // even though every lookup succeeded.
      return new ActivityProjectStandCardSkeletonBinding((ConstraintLayout) rootView, barrierTop,
          bg, cardView, ivAvatar, topTitleView, tvPhoneNumber, tvStandName, tvTitleStandEstate,
          tvWeixinNumber, vIcPhone, vIcWeixin);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName renders
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
