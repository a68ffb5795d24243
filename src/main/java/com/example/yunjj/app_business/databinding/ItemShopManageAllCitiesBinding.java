/*
 * Binds the item_shop_manage_all_cities layout: a FrameLayout root with an AppCompatTextView for
 * the city and a plain View field named vDecoration. bind checks both children in that order. It
 * either returns a fully populated binding or throws a NullPointerException carrying the missing
 * child's resource name. The inflate overloads only create the view tree and pass it on to bind.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShopManageAllCitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Typed as View, so any view class with the v_decoration id satisfies the lookup.
   */
  @NonNull
  public final View vDecoration;

  private ItemShopManageAllCitiesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCity, @NonNull View vDecoration) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.vDecoration = vDecoration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopManageAllCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null, because the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ItemShopManageAllCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_manage_all_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopManageAllCitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.v_decoration;
      View vDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the view passed to bind must be a FrameLayout or a
      // ClassCastException is thrown.
      return new ItemShopManageAllCitiesBinding((FrameLayout) rootView, tvCity, vDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
