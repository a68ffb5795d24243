/*
 * Wraps the item_home_hot_project layout and exposes fourteen child views under a ConstraintLayout
 * root, among them three constraint Barrier helpers, a RecyclerView and a LinearLayout. The
 * inflate overloads build the view tree and pass it to bind, which resolves the children by id one
 * after another. The first id it cannot find ends the search with an exception; otherwise the
 * private constructor stores all fourteen views. The binding keeps no other state.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ItemHomeHotProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helper views, but bind treats them like any child: it requires
   * every id, so a layout without one of them makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierCommission;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textSellInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommissionIcon;

  @NonNull
  public final TextView tvHouseCommission;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vSpecialHouseTag;

  /**
   * Private so that bind is the only way to build a binding; by the time this runs, every argument
   * has passed a null check.
   */
  private ItemHomeHotProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrierCommission,
      @NonNull ImageView ivHouseIcon, @NonNull LinearLayout layoutShare,
      @NonNull RecyclerView recyclerview, @NonNull TextView textSellInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvCommissionIcon,
      @NonNull TextView tvHouseCommission, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull ImageView vSpecialHouseTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrierCommission = barrierCommission;
    this.ivHouseIcon = ivHouseIcon;
    this.layoutShare = layoutShare;
    this.recyclerview = recyclerview;
    this.textSellInfo = textSellInfo;
    this.tvAddress = tvAddress;
    this.tvCommissionIcon = tvCommissionIcon;
    this.tvHouseCommission = tvHouseCommission;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vSpecialHouseTag = vSpecialHouseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the root's layout
    // parameters are then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater fit the root's layout parameters
    // while still returning the root itself. The addView below does the attaching and would fail
    // on a null parent.
    View root = inflater.inflate(R.layout.item_home_hot_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the remaining lookups and the return, so all fourteen
    // checks must pass for a binding to be built.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_commission;
      Barrier barrierCommission = ViewBindings.findChildViewById(rootView, id);
      if (barrierCommission == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This class only stores the RecyclerView reference; it sets no adapter or layout manager on
      // it.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_sell_info;
      TextView textSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSellInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commission_icon;
      TextView tvCommissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_house_commission;
      TextView tvHouseCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCommission == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_special_house_tag;
      ImageView vSpecialHouseTag = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialHouseTag == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups; the cast throws ClassCastException if bind was
      // handed a view that is not a ConstraintLayout.
      return new ItemHomeHotProjectBinding((ConstraintLayout) rootView, barrier1, barrier2,
          barrierCommission, ivHouseIcon, layoutShare, recyclerview, textSellInfo, tvAddress,
          tvCommissionIcon, tvHouseCommission, tvPrice, tvStatus, tvTitle, vSpecialHouseTag);
    }
    // id holds the last id tried. If tv_price is missing, barrier1 through tv_house_commission are
    // found, id is R.id.tv_price, and tv_status, tv_title and v_special_house_tag are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
