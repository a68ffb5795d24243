/*
 * Gives typed access to the views of the search-result form of the agent row, which has a
 * ConstraintLayout root and eleven required children. Unlike the swipe row, none of its fields is
 * the root itself. The inflate overloads inflate the layout detached and delegate to bind. bind
 * checks the ids in order and either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemAgentManageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared field type decides the cast inside findChildViewById, so a view under iv_head
   * that is not an AppCompatImageView fails with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSwitchCommission;

  @NonNull
  public final ImageView ivSwitchExposure;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvExposureLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemAgentManageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSwitchCommission,
      @NonNull ImageView ivSwitchExposure, @NonNull TextView tvCall,
      @NonNull TextView tvCommissionLabel, @NonNull TextView tvExposureLabel,
      @NonNull TextView tvName, @NonNull TextView tvOperate, @NonNull TextView tvPhone,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSwitchCommission = ivSwitchCommission;
    this.ivSwitchExposure = ivSwitchExposure;
    this.tvCall = tvCall;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvExposureLabel = tvExposureLabel;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes get no ViewGroup params and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand when requested, so the layout root is
    // what gets bound and returned. Passing attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_agent_manage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentManageSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order shown and stop at the first miss. For example, if both tv_call and
    // tv_status were absent, the error would name tv_call.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_switch_commission;
      AppCompatImageView ivSwitchCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCommission == null) {
        break missingId;
      }

      id = R.id.iv_switch_exposure;
      ImageView ivSwitchExposure = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchExposure == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_commission_label;
      TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tv_exposure_label;
      TextView tvExposureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // The root is cast only here, after all children are found, so a root of another type throws
      // ClassCastException even when every id is present.
      return new ItemAgentManageSearchBinding((ConstraintLayout) rootView, ivHead,
          ivSwitchCommission, ivSwitchExposure, tvCall, tvCommissionLabel, tvExposureLabel, tvName,
          tvOperate, tvPhone, tvShopName, tvStatus);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
