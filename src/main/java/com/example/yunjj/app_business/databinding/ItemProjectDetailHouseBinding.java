/*
 * Wraps the item_project_detail_house layout: a ShadowLayout root with one image view and four
 * text views. The inflate overloads build the tree and delegate to bind, which also serves trees
 * inflated elsewhere. bind searches for the five children in a fixed order and either builds a
 * binding with every field set or throws. The instance keeps nothing besides these view
 * references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ItemProjectDetailHouseBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivItemPdhImg;

  @NonNull
  public final TextView tvItemPdhArea;

  @NonNull
  public final TextView tvItemPdhName;

  @NonNull
  public final TextView tvItemPdhPrice;

  /**
   * Declared as AppCompatTextView while the other text fields are plain TextView. The view with id
   * tv_status must therefore be at least an AppCompatTextView, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemProjectDetailHouseBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivItemPdhImg, @NonNull TextView tvItemPdhArea,
      @NonNull TextView tvItemPdhName, @NonNull TextView tvItemPdhPrice,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivItemPdhImg = ivItemPdhImg;
    this.tvItemPdhArea = tvItemPdhArea;
    this.tvItemPdhName = tvItemPdhName;
    this.tvItemPdhPrice = tvItemPdhPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true,
    // else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_project_detail_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id equal to the first absent view
    // in the order image, area, name, price, status.
    missingId: {
      id = R.id.iv_item_pdh_img;
      ImageView ivItemPdhImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPdhImg == null) {
        break missingId;
      }

      id = R.id.tv_item_pdh_area;
      TextView tvItemPdhArea = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPdhArea == null) {
        break missingId;
      }

      id = R.id.tv_item_pdh_name;
      TextView tvItemPdhName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPdhName == null) {
        break missingId;
      }

      id = R.id.tv_item_pdh_price;
      TextView tvItemPdhPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPdhPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The lookup's result is cast to the declared local type. A non-AppCompat view with this id
      // would throw ClassCastException rather than take the missing-view path.
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ShadowLayout cast comes only after all five children are found.
      return new ItemProjectDetailHouseBinding((ShadowLayout) rootView, ivItemPdhImg, tvItemPdhArea,
          tvItemPdhName, tvItemPdhPrice, tvStatus);
    }
    // Reached only through a break. For example, a layout lacking tv_item_pdh_price produces a
    // message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
