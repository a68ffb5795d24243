/*
 * Binds view_app_special_room_item, a RelativeLayout item with a cover image, price icons, price
 * and title texts, a status text, a MediumBoldTextView share view and a divider, to final typed
 * fields. bind walks sixteen child ids in a fixed order and builds the binding only when every one
 * is found. llItem is the root itself, so it needs no lookup. Callers inflate through either
 * overload, optionally attaching to a parent, or call bind on an existing item view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewAppSpecialRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerOriginalPrice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDiscountPriceIcon;

  @NonNull
  public final ImageView ivSpecialPriceIcon;

  /**
   * llItem is never looked up by id; bind assigns it the root view itself, so llItem and getRoot
   * return the same RelativeLayout.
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
  public final TextView tvRoomNo;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider;

  /**
   * Parameters arrive in the same order bind collects them. Most share the types TextView or
   * ImageView, so swapping two arguments would still compile but bind the wrong views.
   */
  private ViewAppSpecialRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerOriginalPrice, @NonNull ImageView ivCover,
      @NonNull ImageView ivDiscountPriceIcon, @NonNull ImageView ivSpecialPriceIcon,
      @NonNull RelativeLayout llItem, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceCompany, @NonNull TextView tvDiscountPriceTitle,
      @NonNull TextView tvExpiredTime, @NonNull TextView tvHouseType,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceTitle,
      @NonNull TextView tvProjectName, @NonNull TextView tvRoomNo,
      @NonNull MediumBoldTextView tvShare, @NonNull TextView tvStatus, @NonNull View vDivider) {
    this.rootView = rootView;
    this.containerOriginalPrice = containerOriginalPrice;
    this.ivCover = ivCover;
    this.ivDiscountPriceIcon = ivDiscountPriceIcon;
    this.ivSpecialPriceIcon = ivSpecialPriceIcon;
    this.llItem = llItem;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceCompany = tvDiscountPriceCompany;
    this.tvDiscountPriceTitle = tvDiscountPriceTitle;
    this.tvExpiredTime = tvExpiredTime;
    this.tvHouseType = tvHouseType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceTitle = tvOriginalPriceTitle;
    this.tvProjectName = tvProjectName;
    this.tvRoomNo = tvRoomNo;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSpecialRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSpecialRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the item's RelativeLayout root, and
    // parent only supplies its layout params. With attachToParent true the root is added by hand,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.view_app_special_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSpecialRoomItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    // The sixteen lookups stop at the first absent view. If tv_expired_time is missing, id holds
    // R.id.tv_expired_time, tv_house_type through v_divider are never searched, and the exception
    // names tv_expired_time.
    missingId: {
      id = R.id.container_original_price;
      RelativeLayout containerOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      // Taken from the root by cast rather than by id, so there is no null check and no id update
      // here. A root that is not a RelativeLayout throws ClassCastException at this point, after
      // the first four lookups have already succeeded.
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

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // tvShare is the only child typed as MediumBoldTextView. A view of another type under
      // tv_share fails the assignment with ClassCastException rather than the missing-view
      // exception.
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is typed as plain View, so a view of any kind under v_divider satisfies this
      // lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order, with the root passed
      // first and again as llItem.
      return new ViewAppSpecialRoomItemBinding((RelativeLayout) rootView, containerOriginalPrice,
          ivCover, ivDiscountPriceIcon, ivSpecialPriceIcon, llItem, tvDiscountPrice,
          tvDiscountPriceCompany, tvDiscountPriceTitle, tvExpiredTime, tvHouseType,
          tvOriginalPrice, tvOriginalPriceTitle, tvProjectName, tvRoomNo, tvShare, tvStatus,
          vDivider);
    }
    // Reached only through a break, when id holds the lookup that returned null; getResourceName
    // turns it into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
