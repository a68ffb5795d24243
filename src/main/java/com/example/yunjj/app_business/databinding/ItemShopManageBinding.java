/*
 * Exposes the ten children of the item_shop_manage layout as final fields: one ImageView, eight
 * TextViews and a separator View, under a ShadowLayout root. inflate creates the tree and hands it
 * to bind. bind checks the children one by one in a fixed order and calls the private constructor
 * only after all ten are found. The first missing child aborts the binding with a
 * NullPointerException that names that child's resource.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ItemShopManageBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfigMainCity;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as View, so only the id is checked, not the widget class.
   */
  @NonNull
  public final View vLine;

  /**
   * Receives every child already resolved; nothing is checked here because bind passes only views
   * whose lookup returned non-null.
   */
  private ItemShopManageBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvCompanyName, @NonNull TextView tvConfigMainCity, @NonNull TextView tvInvite,
      @NonNull TextView tvPersonNum, @NonNull TextView tvRemark, @NonNull TextView tvShopId,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvCompanyName = tvCompanyName;
    this.tvConfigMainCity = tvConfigMainCity;
    this.tvInvite = tvInvite;
    this.tvPersonNum = tvPersonNum;
    this.tvRemark = tvRemark;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ItemShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to compute layout params for the root. Attaching
   * happens separately below, only when attachToParent is true, and it needs a non-null parent.
   */
  @NonNull
  public static ItemShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_more, tv_company_name, tv_config_main_city, tv_invite, tv_person_num,
    // tv_remark, tv_shop_id, tv_shop_name, tv_status, v_line. If tv_invite and v_line are both
    // missing, id is R.id.tv_invite when the block is left, so only that one is reported.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_config_main_city;
      TextView tvConfigMainCity = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigMainCity == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_id;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast to ShadowLayout fails with
      // ClassCastException if bind received a view of another class.
      return new ItemShopManageBinding((ShadowLayout) rootView, ivMore, tvCompanyName,
          tvConfigMainCity, tvInvite, tvPersonNum, tvRemark, tvShopId, tvShopName, tvStatus, vLine);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
