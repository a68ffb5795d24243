/*
 * Binds the views of the item_entrusted_by_customer layout to typed fields, so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind checks
 * eleven child ids in a fixed order and passes the views to the private constructor, which stores
 * each in a final field. If any id is absent, bind throws a NullPointerException naming the first
 * one it cannot find. Each binding holds only the views of the one root it was built from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.TextCountDown;

public final class ItemEntrustedByCustomerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type matches the cast made in bind, so the
   * layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemEbcCallCustomer;

  @NonNull
  public final TextView tvItemEbcCancelClaim;

  @NonNull
  public final TextView tvItemEbcCancelFollowUp;

  @NonNull
  public final TextView tvItemEbcClaimHouse;

  /**
   * Declared as TextCountDown rather than TextView, so bind requires the view under
   * tv_item_ebc_hint to be of that class. A plain TextView there fails the cast on assignment.
   */
  @NonNull
  public final TextCountDown tvItemEbcHint;

  @NonNull
  public final TextView tvItemEbcImproveInfo;

  @NonNull
  public final TextView tvItemEbcInfo;

  @NonNull
  public final TextView tvItemEbcPrice;

  @NonNull
  public final TextView tvItemEbcStatus;

  @NonNull
  public final TextView tvItemEbcStruct;

  @NonNull
  public final TextView tvItemEbcTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields can be null.
   */
  private ItemEntrustedByCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemEbcCallCustomer, @NonNull TextView tvItemEbcCancelClaim,
      @NonNull TextView tvItemEbcCancelFollowUp, @NonNull TextView tvItemEbcClaimHouse,
      @NonNull TextCountDown tvItemEbcHint, @NonNull TextView tvItemEbcImproveInfo,
      @NonNull TextView tvItemEbcInfo, @NonNull TextView tvItemEbcPrice,
      @NonNull TextView tvItemEbcStatus, @NonNull TextView tvItemEbcStruct,
      @NonNull TextView tvItemEbcTitle) {
    this.rootView = rootView;
    this.llItemEbcCallCustomer = llItemEbcCallCustomer;
    this.tvItemEbcCancelClaim = tvItemEbcCancelClaim;
    this.tvItemEbcCancelFollowUp = tvItemEbcCancelFollowUp;
    this.tvItemEbcClaimHouse = tvItemEbcClaimHouse;
    this.tvItemEbcHint = tvItemEbcHint;
    this.tvItemEbcImproveInfo = tvItemEbcImproveInfo;
    this.tvItemEbcInfo = tvItemEbcInfo;
    this.tvItemEbcPrice = tvItemEbcPrice;
    this.tvItemEbcStatus = tvItemEbcStatus;
    this.tvItemEbcStruct = tvItemEbcStruct;
    this.tvItemEbcTitle = tvItemEbcTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the layout
    // attributes on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way the returned view is the
    // inflated root rather than the parent, which bind needs, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_entrusted_by_customer, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedByCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing, and the code after the block turns it into a message.
    missingId: {
      id = R.id.ll_item_ebc_call_customer;
      // ViewBindings.findChildViewById searches below rootView, and the result is cast to the
      // declared type on assignment.
      LinearLayout llItemEbcCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llItemEbcCallCustomer == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_cancel_claim;
      TextView tvItemEbcCancelClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcCancelClaim == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_cancel_follow_up;
      TextView tvItemEbcCancelFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcCancelFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_claim_house;
      TextView tvItemEbcClaimHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcClaimHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_hint;
      // If this lookup fails after the four before it succeeded, id holds R.id.tv_item_ebc_hint
      // and the message ends with id/tv_item_ebc_hint. Later ids are never checked, so only the
      // first gap is reported.
      TextCountDown tvItemEbcHint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcHint == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_improve_info;
      TextView tvItemEbcImproveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcImproveInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_info;
      TextView tvItemEbcInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_price;
      TextView tvItemEbcPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_status;
      TextView tvItemEbcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_struct;
      TextView tvItemEbcStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcStruct == null) {
        break missingId;
      }

      id = R.id.tv_item_ebc_title;
      TextView tvItemEbcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEbcTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemEntrustedByCustomerBinding((LinearLayout) rootView, llItemEbcCallCustomer,
          tvItemEbcCancelClaim, tvItemEbcCancelFollowUp, tvItemEbcClaimHouse, tvItemEbcHint,
          tvItemEbcImproveInfo, tvItemEbcInfo, tvItemEbcPrice, tvItemEbcStatus, tvItemEbcStruct,
          tvItemEbcTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
