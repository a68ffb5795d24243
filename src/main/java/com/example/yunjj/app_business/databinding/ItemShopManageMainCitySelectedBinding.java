/*
 * Holds the children of the item_shop_manage_main_city_selected layout: a ShadowLayout root with
 * an ImageView named ivDelete and a MediumBoldTextView named tvName. The inflate overloads produce
 * the view tree and pass it to bind. bind resolves the two ids and either constructs the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShopManageMainCitySelectedBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemShopManageMainCitySelectedBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivDelete, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopManageMainCitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The root is added to it
   * afterwards, only if attachToParent is set, and in that case parent must not be null.
   */
  @NonNull
  public static ItemShopManageMainCitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_manage_main_city_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopManageMainCitySelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Assigning the generic lookup to MediumBoldTextView performs a checked cast, so a child of
      // another class with this id throws ClassCastException.
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a ShadowLayout.
      return new ItemShopManageMainCitySelectedBinding((ShadowLayout) rootView, ivDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
