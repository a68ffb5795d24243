/*
 * Binds the child views of the item_fragment_purchase_order2 layout into one object whose root is
 * a ConstraintLayout. The two inflate overloads inflate the layout and pass its root to bind, or a
 * caller can give bind an existing view. bind looks up all 18 children by id in a fixed order and
 * constructs the binding only when each one is found; otherwise it throws with the name of the
 * first missing id. The fields are final and set once in the private constructor.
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

public final class ItemFragmentPurchaseOrder2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a field like the other children, so the Barrier id must exist in the layout or bind
   * fails even though a barrier only guides constraints.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgDemand;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final LinearLayout llSeize;

  @NonNull
  public final Space spLeft;

  @NonNull
  public final Space spaceBottomBg;

  @NonNull
  public final Space spaceBottomDemand;

  @NonNull
  public final TextView tvCustomerDemandLabel;

  @NonNull
  public final TextView tvLoveCity;

  @NonNull
  public final TextView tvLoveCityLabel;

  @NonNull
  public final TextView tvLoveProject;

  @NonNull
  public final TextView tvLoveProjectLabel;

  @NonNull
  public final AppCompatTextView tvOrderName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSeize;

  @NonNull
  public final View viewLeftRount;

  @NonNull
  public final View viewRightRount;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemFragmentPurchaseOrder2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bg, @NonNull View bgDemand,
      @NonNull ImageView ivLightning, @NonNull LinearLayout llSeize, @NonNull Space spLeft,
      @NonNull Space spaceBottomBg, @NonNull Space spaceBottomDemand,
      @NonNull TextView tvCustomerDemandLabel, @NonNull TextView tvLoveCity,
      @NonNull TextView tvLoveCityLabel, @NonNull TextView tvLoveProject,
      @NonNull TextView tvLoveProjectLabel, @NonNull AppCompatTextView tvOrderName,
      @NonNull TextView tvPlatform, @NonNull TextView tvSeize, @NonNull View viewLeftRount,
      @NonNull View viewRightRount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bg = bg;
    this.bgDemand = bgDemand;
    this.ivLightning = ivLightning;
    this.llSeize = llSeize;
    this.spLeft = spLeft;
    this.spaceBottomBg = spaceBottomBg;
    this.spaceBottomDemand = spaceBottomDemand;
    this.tvCustomerDemandLabel = tvCustomerDemandLabel;
    this.tvLoveCity = tvLoveCity;
    this.tvLoveCityLabel = tvLoveCityLabel;
    this.tvLoveProject = tvLoveProject;
    this.tvLoveProjectLabel = tvLoveProjectLabel;
    this.tvOrderName = tvOrderName;
    this.tvPlatform = tvPlatform;
    this.tvSeize = tvSeize;
    this.viewLeftRount = viewLeftRount;
    this.viewRightRount = viewRightRount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no layout params from a parent.
   */
  @NonNull
  public static ItemFragmentPurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentPurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so a non-null parent still
    // shapes the layout params while bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_fragment_purchase_order2, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemFragmentPurchaseOrder2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id on the failing entry; for
      // example, if barrier, bg and bgDemand are found but iv_lightning is missing, the message
      // names iv_lightning.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.sp_left;
      Space spLeft = ViewBindings.findChildViewById(rootView, id);
      if (spLeft == null) {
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

      id = R.id.tv_customer_demand_label;
      TextView tvCustomerDemandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDemandLabel == null) {
        break missingId;
      }

      id = R.id.tv_love_city;
      TextView tvLoveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCity == null) {
        break missingId;
      }

      id = R.id.tv_love_city_label;
      TextView tvLoveCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_love_project;
      TextView tvLoveProject = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveProject == null) {
        break missingId;
      }

      id = R.id.tv_love_project_label;
      TextView tvLoveProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveProjectLabel == null) {
        break missingId;
      }

      // Needs an AppCompatTextView under R.id.tvOrderName, because the generic result is cast to
      // the local's type when assigned.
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

      // Runs only after all 18 lookups succeed; the cast fails with a ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemFragmentPurchaseOrder2Binding((ConstraintLayout) rootView, barrier, bg, bgDemand,
          ivLightning, llSeize, spLeft, spaceBottomBg, spaceBottomDemand, tvCustomerDemandLabel,
          tvLoveCity, tvLoveCityLabel, tvLoveProject, tvLoveProjectLabel, tvOrderName,
          tvPlatform, tvSeize, viewLeftRount, viewRightRount);
    }
    // Reached only by a break; getResourceName converts the stored id into its full resource name,
    // and an id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
