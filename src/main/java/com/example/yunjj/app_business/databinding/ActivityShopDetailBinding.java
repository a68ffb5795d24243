/*
 * Binds the shop detail layout: the root LinearLayout, six ItemLayout rows, an ImageView, a
 * RecyclerView, three TextViews and a TopTitleView title bar. Both inflate overloads end in bind.
 * bind looks up all twelve children in a fixed order. It either returns a binding whose fields are
 * all non-null or throws a NullPointerException carrying the resource name of the first child it
 * could not find. Callers then reach the views through the public final fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.ItemLayout;

/**
 * 门店详情
 */
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout ilDeveloper;

  @NonNull
  public final ItemLayout ilShopAddress;

  @NonNull
  public final ItemLayout ilShopCompany;

  @NonNull
  public final ItemLayout ilShopId;

  @NonNull
  public final ItemLayout ilShopkeeper;

  @NonNull
  public final ItemLayout ilWorkCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever left null.
   */
  private ActivityShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout ilDeveloper, @NonNull ItemLayout ilShopAddress,
      @NonNull ItemLayout ilShopCompany, @NonNull ItemLayout ilShopId,
      @NonNull ItemLayout ilShopkeeper, @NonNull ItemLayout ilWorkCard, @NonNull ImageView ivCard,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvNoCard,
      @NonNull TextView tvNum, @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.ilDeveloper = ilDeveloper;
    this.ilShopAddress = ilShopAddress;
    this.ilShopCompany = ilShopCompany;
    this.ilShopId = ilShopId;
    this.ilShopkeeper = ilShopkeeper;
    this.ilWorkCard = ilWorkCard;
    this.ivCard = ivCard;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvNoCard = tvNoCard;
    this.tvNum = tvNum;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still provides
    // layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView is called on
      // null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ids. If il_developer and tv_num are both
      // missing, id still holds il_developer when the block is left, so only that one is reported.
      id = R.id.il_developer;
      ItemLayout ilDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (ilDeveloper == null) {
        break missingId;
      }

      id = R.id.il_shop_address;
      ItemLayout ilShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilShopAddress == null) {
        break missingId;
      }

      id = R.id.il_shop_company;
      ItemLayout ilShopCompany = ViewBindings.findChildViewById(rootView, id);
      if (ilShopCompany == null) {
        break missingId;
      }

      id = R.id.il_shop_id;
      ItemLayout ilShopId = ViewBindings.findChildViewById(rootView, id);
      if (ilShopId == null) {
        break missingId;
      }

      id = R.id.il_shopkeeper;
      ItemLayout ilShopkeeper = ViewBindings.findChildViewById(rootView, id);
      if (ilShopkeeper == null) {
        break missingId;
      }

      id = R.id.il_work_card;
      ItemLayout ilWorkCard = ViewBindings.findChildViewById(rootView, id);
      if (ilWorkCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // This id is spelled recyclerView in camelCase, unlike the snake_case ids around it, and the
      // layout must use exactly that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view message.
      return new ActivityShopDetailBinding((LinearLayout) rootView, ilDeveloper, ilShopAddress,
          ilShopCompany, ilShopId, ilShopkeeper, ilWorkCard, ivCard, recyclerView, tvName, tvNoCard,
          tvNum, tvTopTitle);
    }
    // Reached only through a break, with id holding the first missing child; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
