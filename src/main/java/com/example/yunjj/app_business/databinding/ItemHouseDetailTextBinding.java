/*
 * Binds a FrameLayout item layout to its single required TextView. inflate routes through bind,
 * which finds the TextView by ID and throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemHouseDetailTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemHouseDetailText;

  private ItemHouseDetailTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemHouseDetailText) {
    this.rootView = rootView;
    this.tvItemHouseDetailText = tvItemHouseDetailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, as addView is called on it
   * directly after inflation.
   */
  @NonNull
  public static ItemHouseDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDetailTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The Java field is camel-cased while the resource ID keeps its underscores; renaming the ID
      // in the layout breaks this reference at compile time.
      id = R.id.tv_item_house_detail_text;
      TextView tvItemHouseDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHouseDetailText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemHouseDetailTextBinding((FrameLayout) rootView, tvItemHouseDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
