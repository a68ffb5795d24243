/*
 * Holds typed references to the child views of the activity_join_shop layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind resolves each required
 * child id under the given root and, only when all are found, builds an instance through the
 * private constructor. A missing child stops the search at that id and raises a
 * NullPointerException naming it, so a returned binding never carries a null field. Fields are
 * final, and the root from getRoot is the same view that was passed to bind.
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
import com.example.yunjj.business.widget.EditTextWithTitleLayout;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * The class is final and its constructor private, so instances come only from bind, directly or
 * through either inflate overload, and each field is assigned once there.
 */
public final class ActivityJoinShopBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of another class fails with ClassCastException, but only after all
   * child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithTitleLayout etName;

  @NonNull
  public final EditTextWithTitleLayout etShop;

  @NonNull
  public final ImageView ivBusinessCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBusinessCard;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * Stores the views exactly as bind found them, with no further checks; the null checks all
   * happen in bind before this call.
   */
  private ActivityJoinShopBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTitleLayout etName, @NonNull EditTextWithTitleLayout etShop,
      @NonNull ImageView ivBusinessCard, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llExample, @NonNull LinearLayout llShop, @NonNull LinearLayout llTip,
      @NonNull TextView tvBusinessCard, @NonNull TextView tvCommit, @NonNull TextView tvShop,
      @NonNull TextView tvTip, @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etShop = etShop;
    this.ivBusinessCard = ivBusinessCard;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llExample = llExample;
    this.llShop = llShop;
    this.llTip = llTip;
    this.tvBusinessCard = tvBusinessCard;
    this.tvCommit = tvCommit;
    this.tvShop = tvShop;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityJoinShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // for the root from the parent's type without adding it. Inflating attached would return
    // parent instead of the layout's own top view, which bind and getRoot need.
    View root = inflater.inflate(R.layout.activity_join_shop, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is invoked on a null
    // reference and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order from et_name to tv_top_title. If et_name is found but et_shop
   * is not, the search stops with id = R.id.et_shop and the later views are never searched, so
   * only the first missing view is reported.
   */
  @NonNull
  public static ActivityJoinShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditTextWithTitleLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_shop;
      EditTextWithTitleLayout etShop = ViewBindings.findChildViewById(rootView, id);
      if (etShop == null) {
        break missingId;
      }

      id = R.id.iv_business_card;
      ImageView ivBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_business_card;
      TextView tvBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all fields of the new instance are
      // set.
      return new ActivityJoinShopBinding((LinearLayout) rootView, etName, etShop, ivBusinessCard,
          ivHead, ivMore, llExample, llShop, llTip, tvBusinessCard, tvCommit, tvShop, tvTip,
          tvTopTitle);
    }
    // id still holds the value written just before the failing lookup; getResourceName renders it
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
