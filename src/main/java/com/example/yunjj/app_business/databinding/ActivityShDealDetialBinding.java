/*
 * Holds typed references to the views of the activity_sh_deal_detial layout, five of which are
 * included sub-layouts wrapped in their own binding classes. inflate inflates the layout, may
 * attach it to a parent and then calls bind, which is also usable on its own for a root inflated
 * elsewhere. bind looks up twelve children in a fixed order, passes each included sub-layout to
 * that binding class's bind, and throws a NullPointerException naming the first id it cannot find.
 * When all are found, the private constructor stores them and getRoot returns the root
 * FrameLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Built only through bind, since the constructor is private, so every field is assigned once after
 * its lookup succeeded.
 */
public final class ActivityShDealDetialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLog;

  /**
   * Unlike the view fields, this and the next four hold bindings for included sub-layouts, so
   * their inner views are reached through these objects.
   */
  @NonNull
  public final LayoutShDealDetailMidBinding layoutMid;

  @NonNull
  public final LayoutShDealDetailPerformanceBinding layoutPerformance;

  @NonNull
  public final CardReceiptPaymentBinding layoutReceiptPayment;

  @NonNull
  public final CardShDealDetailSettlementBinding layoutSettlement;

  @NonNull
  public final LayoutShDealDetailTopBinding layoutTop;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Space sSettlement;

  @NonNull
  public final Space space2;

  @NonNull
  public final View vStatusBar;

  private ActivityShDealDetialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivLog, @NonNull LayoutShDealDetailMidBinding layoutMid,
      @NonNull LayoutShDealDetailPerformanceBinding layoutPerformance,
      @NonNull CardReceiptPaymentBinding layoutReceiptPayment,
      @NonNull CardShDealDetailSettlementBinding layoutSettlement,
      @NonNull LayoutShDealDetailTopBinding layoutTop, @NonNull RelativeLayout rlToolbar,
      @NonNull Space sSettlement, @NonNull Space space2, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivLog = ivLog;
    this.layoutMid = layoutMid;
    this.layoutPerformance = layoutPerformance;
    this.layoutReceiptPayment = layoutReceiptPayment;
    this.layoutSettlement = layoutSettlement;
    this.layoutTop = layoutTop;
    this.rlToolbar = rlToolbar;
    this.sSettlement = sSettlement;
    this.space2 = space2;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the layout is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static ActivityShDealDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityShDealDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_sh_deal_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, otherwise the cast in the constructor call below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityShDealDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // the code after the block reports.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLog;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      // The included sub-layout is first found as a plain View, and only after its null check is
      // it handed to the sub-layout's bind; a failure inside that call propagates before any later
      // id is looked up.
      View layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }
      LayoutShDealDetailMidBinding binding_layoutMid = LayoutShDealDetailMidBinding.bind(layoutMid);

      id = R.id.layoutPerformance;
      View layoutPerformance = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformance == null) {
        break missingId;
      }
      LayoutShDealDetailPerformanceBinding binding_layoutPerformance = LayoutShDealDetailPerformanceBinding.bind(layoutPerformance);

      id = R.id.layoutReceiptPayment;
      View layoutReceiptPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptPayment == null) {
        break missingId;
      }
      CardReceiptPaymentBinding binding_layoutReceiptPayment = CardReceiptPaymentBinding.bind(layoutReceiptPayment);

      id = R.id.layoutSettlement;
      View layoutSettlement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlement == null) {
        break missingId;
      }
      CardShDealDetailSettlementBinding binding_layoutSettlement = CardShDealDetailSettlementBinding.bind(layoutSettlement);

      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutShDealDetailTopBinding binding_layoutTop = LayoutShDealDetailTopBinding.bind(layoutTop);

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.sSettlement;
      Space sSettlement = ViewBindings.findChildViewById(rootView, id);
      if (sSettlement == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the five sub-layout bindings are passed in
      // place of their raw views.
      return new ActivityShDealDetialBinding((FrameLayout) rootView, fragmentContainer, ivBack,
          ivLog, binding_layoutMid, binding_layoutPerformance, binding_layoutReceiptPayment,
          binding_layoutSettlement, binding_layoutTop, rlToolbar, sSettlement, space2, vStatusBar);
    }
    // Resolves the id left by the failed lookup to its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
