/*
 * Wraps the item_more_special_room layout, whose root view is itself an AppSpecialRoomItemView2,
 * so the root and the one public field are the same object. Both inflate overloads lead to bind,
 * which casts the root and searches for no children.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView2;

public final class ItemMoreSpecialRoomBinding implements ViewBinding {
  @NonNull
  private final AppSpecialRoomItemView2 rootView;

  @NonNull
  public final AppSpecialRoomItemView2 specialRoomView;

  private ItemMoreSpecialRoomBinding(@NonNull AppSpecialRoomItemView2 rootView,
      @NonNull AppSpecialRoomItemView2 specialRoomView) {
    this.rootView = rootView;
    this.specialRoomView = specialRoomView;
  }

  @Override
  @NonNull
  public AppSpecialRoomItemView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true flag is handled by the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_more_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSpecialRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    AppSpecialRoomItemView2 specialRoomView = (AppSpecialRoomItemView2) rootView;

    return new ItemMoreSpecialRoomBinding((AppSpecialRoomItemView2) rootView, specialRoomView);
  }
}
