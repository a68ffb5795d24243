/*
 * Binds the item_special_room_item_view layout, whose root is itself an AppSpecialRoomItemView, so
 * specialRoomView and getRoot return the same object and bind needs no id lookups.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView;

public final class ItemSpecialRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final AppSpecialRoomItemView rootView;

  @NonNull
  public final AppSpecialRoomItemView specialRoomView;

  private ItemSpecialRoomItemViewBinding(@NonNull AppSpecialRoomItemView rootView,
      @NonNull AppSpecialRoomItemView specialRoomView) {
    this.rootView = rootView;
    this.specialRoomView = specialRoomView;
  }

  @Override
  @NonNull
  public AppSpecialRoomItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_room_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialRoomItemViewBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would cast to null and yield a binding whose fields are
    // null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the passed view is not an AppSpecialRoomItemView, such as a
    // container that only holds one.
    AppSpecialRoomItemView specialRoomView = (AppSpecialRoomItemView) rootView;

    return new ItemSpecialRoomItemViewBinding((AppSpecialRoomItemView) rootView, specialRoomView);
  }
}
