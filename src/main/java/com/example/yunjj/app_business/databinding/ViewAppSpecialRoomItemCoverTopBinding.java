/*
 * Inflates the special-room cover-top item layout and holds typed references to its RelativeLayout
 * root and its child views, so callers can reach them without searching. Both inflate overloads
 * end in bind, which looks each child up by id in a fixed order. It then either builds the binding
 * from all of them or throws, naming the first id it could not find. The references are final and
 * set once in the private constructor, so a binding keeps pointing at the same view objects for
 * its whole life.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.FastRatioImageView;

/**
 * Instances come only from bind, because the constructor is private; a caller holding a binding
 * can rely on every field being non-null.
 */
public final class ViewAppSpecialRoomItemCoverTopBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot hands it back with
   * no further checks.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerOriginalPrice;

  @NonNull
  public final FastRatioImageView ivCover;

  @NonNull
  public final ImageView ivDiscountPriceIcon;

  @NonNull
  public final ImageView ivSpecialPriceIcon;

  @NonNull
  public final LinearLayout llDiscountPrice;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so llItem and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceCompany;

  @NonNull
  public final TextView tvDiscountPriceTitle;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every lookup returned a view, so no argument is null here.
   */
  private ViewAppSpecialRoomItemCoverTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerOriginalPrice, @NonNull FastRatioImageView ivCover,
      @NonNull ImageView ivDiscountPriceIcon, @NonNull ImageView ivSpecialPriceIcon,
      @NonNull LinearLayout llDiscountPrice, @NonNull RelativeLayout llItem,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceCompany,
      @NonNull TextView tvDiscountPriceTitle, @NonNull TextView tvExpiredTime,
      @NonNull TextView tvHouseType, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceTitle, @NonNull TextView tvProjectName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.containerOriginalPrice = containerOriginalPrice;
    this.ivCover = ivCover;
    this.ivDiscountPriceIcon = ivDiscountPriceIcon;
    this.ivSpecialPriceIcon = ivSpecialPriceIcon;
    this.llDiscountPrice = llDiscountPrice;
    this.llItem = llItem;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceCompany = tvDiscountPriceCompany;
    this.tvDiscountPriceTitle = tvDiscountPriceTitle;
    this.tvExpiredTime = tvExpiredTime;
    this.tvHouseType = tvHouseType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceTitle = tvOriginalPriceTitle;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; the caller must add the root to a parent itself.
   */
  @NonNull
  public static ViewAppSpecialRoomItemCoverTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSpecialRoomItemCoverTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the parent generate LayoutParams for the
    // root, and attachment stays under the check just below.
    View root = inflater.inflate(R.layout.view_app_special_room_item_cover_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, which must be a RelativeLayout; otherwise the llItem
   * cast throws ClassCastException once the first five lookups have succeeded.
   */
  @NonNull
  public static ViewAppSpecialRoomItemCoverTopBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first absence. For example, if iv_cover and tv_status are both absent,
    // only iv_cover is reported, because id still holds it when the block is left.
    missingId: {
      id = R.id.container_original_price;
      RelativeLayout containerOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      FastRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_discount_price_icon;
      ImageView ivDiscountPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountPriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_special_price_icon;
      ImageView ivSpecialPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialPriceIcon == null) {
        break missingId;
      }

      id = R.id.ll_discount_price;
      LinearLayout llDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPrice == null) {
        break missingId;
      }

      // The root doubles as llItem, so there is no search for it and no id of its own can appear
      // in the missing-view message.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_company;
      TextView tvDiscountPriceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceCompany == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_title;
      TextView tvDiscountPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_title;
      TextView tvOriginalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewAppSpecialRoomItemCoverTopBinding((RelativeLayout) rootView,
          containerOriginalPrice, ivCover, ivDiscountPriceIcon, ivSpecialPriceIcon,
          llDiscountPrice, llItem, tvDiscountPrice, tvDiscountPriceCompany, tvDiscountPriceTitle,
          tvExpiredTime, tvHouseType, tvOriginalPrice, tvOriginalPriceTitle, tvProjectName,
          tvStatus);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the absent view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is signalled as a NullPointerException, so callers catching another exception type
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
