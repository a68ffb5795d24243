/*
 * Binds the item_shop_setting_label layout, whose whole tree is a single TextView, so the root and
 * tvShopLabel are the same object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class ItemShopSettingLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvShopLabel;

  private ItemShopSettingLabelBinding(@NonNull TextView rootView, @NonNull TextView tvShopLabel) {
    this.rootView = rootView;
    this.tvShopLabel = tvShopLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSettingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSettingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_setting_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSettingLabelBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so this check is what turns a null argument into a
    // NullPointerException with the message rootView, instead of the casts below passing null
    // through into the binding's fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a TextView, for instance a
    // container that merely holds one.
    TextView tvShopLabel = (TextView) rootView;

    return new ItemShopSettingLabelBinding((TextView) rootView, tvShopLabel);
  }
}
