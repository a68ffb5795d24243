/*
 * Binds the item_fragment_purchase_order3 layout to typed final fields, so callers reach each
 * child view without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up all twenty child ids in a fixed order inside a labeled block.
 * It calls the private constructor only when every lookup succeeds. At the first id that is not
 * found, it leaves the block and throws a NullPointerException carrying that id's resource name.
 * So an instance never holds a null field, and getRoot hands back the ConstraintLayout the fields
 * were found under.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once, so the binding is a fixed snapshot of one inflated tree.
 */
public final class ItemFragmentPurchaseOrder3Binding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a ConstraintLayout
   * rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This Barrier, tflArea and tvAreaLabel appear only in this binding; the order4 and order5
   * bindings in this document lack all three.
   */
  @NonNull
  public final Barrier barrier1;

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

  @NonNull
  public final TagFlowLayout tflArea;

  /**
   * Although it shares the tfl prefix with tflArea, this field is typed as a plain TextView, so
   * only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView tflHousestyle;

  @NonNull
  public final TextView tvAreaLabel;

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
   * This constructor only stores references and does no checks of its own. It relies on bind
   * having already rejected every null.
   */
  private ItemFragmentPurchaseOrder3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull View bg, @NonNull View bgDemand,
      @NonNull ImageView ivLightning, @NonNull LinearLayout llSeize, @NonNull Space spaceBottomBg,
      @NonNull Space spaceBottomDemand, @NonNull TagFlowLayout tflArea, @NonNull TextView tflHousestyle,
      @NonNull TextView tvAreaLabel, @NonNull TextView tvBudget, @NonNull TextView tvBudgetLabel,
      @NonNull MediumBoldTextView tvCustomerDemandLabel, @NonNull TextView tvHousestyleLabel,
      @NonNull AppCompatTextView tvOrderName, @NonNull TextView tvPlatform, @NonNull TextView tvSeize,
      @NonNull TextView tvTime, @NonNull View viewLeftRount, @NonNull View viewRightRount) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.bg = bg;
    this.bgDemand = bgDemand;
    this.ivLightning = ivLightning;
    this.llSeize = llSeize;
    this.spaceBottomBg = spaceBottomBg;
    this.spaceBottomDemand = spaceBottomDemand;
    this.tflArea = tflArea;
    this.tflHousestyle = tflHousestyle;
    this.tvAreaLabel = tvAreaLabel;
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
  public static ItemFragmentPurchaseOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent here, so it is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentPurchaseOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params from the
    // parent while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_fragment_purchase_order3, parent, false);
    // Attachment happens only after inflation, and the returned binding is the same whether or not
    // the root was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks one of the expected ids fails here
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ItemFragmentPurchaseOrder3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, while success returns from inside it. Reaching
    // the code after the block therefore always means some lookup returned null.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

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

      id = R.id.tfl_area;
      TagFlowLayout tflArea = ViewBindings.findChildViewById(rootView, id);
      if (tflArea == null) {
        break missingId;
      }

      id = R.id.tfl_housestyle;
      TextView tflHousestyle = ViewBindings.findChildViewById(rootView, id);
      if (tflHousestyle == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if both tv_budget and tvTime were absent, the
      // error would name tv_budget and the tvTime lookup would never run.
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

      // rootView must itself be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException even when all children were found.
      return new ItemFragmentPurchaseOrder3Binding((ConstraintLayout) rootView, barrier1, bg,
          bgDemand, ivLightning, llSeize, spaceBottomBg, spaceBottomDemand, tflArea,
          tflHousestyle, tvAreaLabel, tvBudget, tvBudgetLabel, tvCustomerDemandLabel,
          tvHousestyleLabel, tvOrderName, tvPlatform, tvSeize, tvTime, viewLeftRount,
          viewRightRount);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:id/entry form, for example one ending in id/tv_budget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
