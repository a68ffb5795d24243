/*
 * Gives typed access to the views of the agent-management list row, whose root is a SwipeLayout.
 * Callers either use an inflate overload, which always inflates the layout detached and hands its
 * root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. It either builds the binding with every reference set or throws on
 * the first id it cannot find, so the fields of an existing instance are never null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;

public final class ItemAgentManageBinding implements ViewBinding {
  /**
   * Holds the same object as swipeLayout, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSwitchCommission;

  @NonNull
  public final ImageView ivSwitchExposure;

  @NonNull
  public final LinearLayout llItemSelect;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvExposureLabel;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStop;

  /**
   * Declared as a plain View, so a view of any class carrying v_item_select satisfies the binding.
   */
  @NonNull
  public final View vItemSelect;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the arguments are stored as
   * given.
   */
  private ItemAgentManageBinding(@NonNull SwipeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSwitchCommission, @NonNull ImageView ivSwitchExposure,
      @NonNull LinearLayout llItemSelect, @NonNull LinearLayout llRight,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvCall,
      @NonNull TextView tvCommissionLabel, @NonNull TextView tvExposureLabel,
      @NonNull TextView tvLeave, @NonNull TextView tvName, @NonNull TextView tvOperate,
      @NonNull TextView tvPhone, @NonNull TextView tvShopName, @NonNull TextView tvStop,
      @NonNull View vItemSelect) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSwitchCommission = ivSwitchCommission;
    this.ivSwitchExposure = ivSwitchExposure;
    this.llItemSelect = llItemSelect;
    this.llRight = llRight;
    this.swipeLayout = swipeLayout;
    this.tvCall = tvCall;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvExposureLabel = tvExposureLabel;
    this.tvLeave = tvLeave;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvStop = tvStop;
    this.vItemSelect = vItemSelect;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root element's
    // layout attributes, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the layout's own root is returned rather than the
    // parent. Params still come from parent when one is given, and the explicit addView then
    // attaches the root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_agent_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block reports exactly that id. The success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_switch_commission;
      ImageView ivSwitchCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCommission == null) {
        break missingId;
      }

      id = R.id.iv_switch_exposure;
      ImageView ivSwitchExposure = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchExposure == null) {
        break missingId;
      }

      id = R.id.ll_item_select;
      LinearLayout llItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemSelect == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root is cast without any lookup, so a root that is not a SwipeLayout fails here with
      // ClassCastException rather than the missing-view error below.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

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

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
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

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.v_item_select;
      View vItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (vItemSelect == null) {
        break missingId;
      }

      // The root is cast again and passed both as the root and as swipeLayout, so both refer to
      // one view.
      return new ItemAgentManageBinding((SwipeLayout) rootView, ivHead, ivSwitchCommission,
          ivSwitchExposure, llItemSelect, llRight, swipeLayout, tvCall, tvCommissionLabel,
          tvExposureLabel, tvLeave, tvName, tvOperate, tvPhone, tvShopName, tvStop, vItemSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only after a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
