/*
 * Gives typed access to the six children of the item_shop_detail layout: two ImageViews and four
 * TextViews under a LinearLayout root. Every inflate call delegates to bind. bind resolves each id
 * in turn and stops at the first one that is not found. Otherwise it passes all six views and the
 * root to the private constructor, so a returned binding never holds a null field.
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

import com.example.yunjj.app_business.R;

public final class ItemShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopkeeper;

  @NonNull
  public final TextView tvStopDuty;

  private ItemShopDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivPhone, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShopkeeper, @NonNull TextView tvStopDuty) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPhone = ivPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShopkeeper = tvShopkeeper;
    this.tvStopDuty = tvStopDuty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is not attached anywhere and gets
   * no layout params from a container.
   */
  @NonNull
  public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater never adds the view itself;
    // that happens only in the branch below.
    View root = inflater.inflate(R.layout.item_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are resolved in the order ivHead, ivPhone, tvName, tvPhone, tvShopkeeper, tvStopDuty. If
    // tv_name and tv_stop_duty are both absent, the exception names tv_name.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shopkeeper;
      TextView tvShopkeeper = ViewBindings.findChildViewById(rootView, id);
      if (tvShopkeeper == null) {
        break missingId;
      }

      id = R.id.tv_stop_duty;
      TextView tvStopDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuty == null) {
        break missingId;
      }

      return new ItemShopDetailBinding((LinearLayout) rootView, ivHead, ivPhone, tvName, tvPhone,
          tvShopkeeper, tvStopDuty);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
