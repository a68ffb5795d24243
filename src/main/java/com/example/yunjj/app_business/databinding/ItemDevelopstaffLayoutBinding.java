/*
 * Binds item_developstaff_layout, a ConstraintLayout row with two ImageViews, a Space named spMid
 * and two TextViews. Its layout IDs are snake_case, such as R.id.iv_avatar, while the fields are
 * camelCase. inflate hands its new view to bind, which resolves the five children in order and
 * throws, naming the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemDevelopstaffLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  /**
   * spMid is a Space, which takes up room but draws nothing; bind still fails if it is absent.
   */
  @NonNull
  public final Space spMid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatform;

  private ItemDevelopstaffLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCall, @NonNull Space spMid,
      @NonNull TextView tvName, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.spMid = spMid;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevelopstaffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevelopstaffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams; attachment happens
    // separately, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.item_developstaff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevelopstaffLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a layout whose iv_call is missing reports
    // R.id.iv_call even though iv_avatar matched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.sp_mid;
      Space spMid = ViewBindings.findChildViewById(rootView, id);
      if (spMid == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check; a different root type throws
      // ClassCastException here.
      return new ItemDevelopstaffLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivCall, spMid,
          tvName, tvPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
