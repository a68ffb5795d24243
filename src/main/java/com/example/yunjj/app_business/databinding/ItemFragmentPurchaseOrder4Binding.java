/*
 * Binds the item_fragment_purchase_order4 layout to seventeen typed final fields, one per child
 * view the item uses. The inflate overloads create the tree from that layout and always finish in
 * bind. bind resolves each id in a fixed order and builds the instance only when none is missing.
 * The first absent id stops the search, and its resource name is reported in a
 * NullPointerException. Unlike the order3 binding above, this one has no barrier1, tflArea or
 * tvAreaLabel field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * The private constructor means bind is the only way to get an instance, and bind refuses to
 * create one while any field would be null.
 */
public final class ItemFragmentPurchaseOrder4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgDemand;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final LinearLayout llSeize;

  @NonNull
  public final Space spaceBottomBg;

  @NonNull
  public final Space spaceBottomDemand;

  /**
   * Typed as a plain TextView despite its tfl prefix, so callers see only TextView behaviour on
   * it.
   */
  @NonNull
  public final TextView tflHousestyle;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetLabel;

  @NonNull
  public final MediumBoldTextView tvCustomerDemandLabel;

  @NonNull
  public final TextView tvHousestyleLabel;

  @NonNull
  public final AppCompatTextView tvOrderName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSeize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLeftRount;

  @NonNull
  public final View viewRightRount;

  /**
   * This constructor just copies the references, and its argument order must match the call in
   * bind, since several parameters share a type.
   */
  private ItemFragmentPurchaseOrder4Binding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgDemand, @NonNull ImageView ivLightning, @NonNull LinearLayout llSeize,
      @NonNull Space spaceBottomBg, @NonNull Space spaceBottomDemand, @NonNull TextView tflHousestyle,
      @NonNull TextView tvBudget, @NonNull TextView tvBudgetLabel,
      @NonNull MediumBoldTextView tvCustomerDemandLabel, @NonNull TextView tvHousestyleLabel,
      @NonNull AppCompatTextView tvOrderName, @NonNull TextView tvPlatform, @NonNull TextView tvSeize,
      @NonNull TextView tvTime, @NonNull View viewLeftRount, @NonNull View viewRightRount) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgDemand = bgDemand;
    this.ivLightning = ivLightning;
    this.llSeize = llSeize;
    this.spaceBottomBg = spaceBottomBg;
    this.spaceBottomDemand = spaceBottomDemand;
    this.tflHousestyle = tflHousestyle;
    this.tvBudget = tvBudget;
    this.tvBudgetLabel = tvBudgetLabel;
    this.tvCustomerDemandLabel = tvCustomerDemandLabel;
    this.tvHousestyleLabel = tvHousestyleLabel;
    this.tvOrderName = tvOrderName;
    this.tvPlatform = tvPlatform;
    this.tvSeize = tvSeize;
    this.tvTime = tvTime;
    this.viewLeftRount = viewLeftRount;
    this.viewRightRount = viewRightRount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentPurchaseOrder4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentPurchaseOrder4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive layout params from it. The false
    // argument keeps the inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.item_fragment_purchase_order4, parent, false);
    // When attachToParent is true, the root is added after inflation finishes, and bind runs on
    // the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentPurchaseOrder4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block; full success returns from inside. Falling out of the
    // block thus always means one required view was missing.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgDemand;
      View bgDemand = ViewBindings.findChildViewById(rootView, id);
      if (bgDemand == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.ll_seize;
      LinearLayout llSeize = ViewBindings.findChildViewById(rootView, id);
      if (llSeize == null) {
        break missingId;
      }

      id = R.id.spaceBottomBg;
      Space spaceBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomBg == null) {
        break missingId;
      }

      id = R.id.spaceBottomDemand;
      Space spaceBottomDemand = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomDemand == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If tfl_housestyle and
      // view_right_rount were both missing, only tfl_housestyle would be named, because the search
      // ends there.
      id = R.id.tfl_housestyle;
      TextView tflHousestyle = ViewBindings.findChildViewById(rootView, id);
      if (tflHousestyle == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_label;
      TextView tvBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_demand_label;
      MediumBoldTextView tvCustomerDemandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDemandLabel == null) {
        break missingId;
      }

      id = R.id.tv_housestyle_label;
      TextView tvHousestyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHousestyleLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      AppCompatTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_seize;
      TextView tvSeize = ViewBindings.findChildViewById(rootView, id);
      if (tvSeize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_left_rount;
      View viewLeftRount = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftRount == null) {
        break missingId;
      }

      id = R.id.view_right_rount;
      View viewRightRount = ViewBindings.findChildViewById(rootView, id);
      if (viewRightRount == null) {
        break missingId;
      }

      // This cast requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups have passed.
      return new ItemFragmentPurchaseOrder4Binding((ConstraintLayout) rootView, bg, bgDemand,
          ivLightning, llSeize, spaceBottomBg, spaceBottomDemand, tflHousestyle, tvBudget,
          tvBudgetLabel, tvCustomerDemandLabel, tvHousestyleLabel, tvOrderName, tvPlatform,
          tvSeize, tvTime, viewLeftRount, viewRightRount);
    }
    // id holds the value of the lookup that failed. getResourceName renders it as
    // package:id/entry, so the message can end in, for example, id/tv_budget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
