/*
 * Wraps an item layout whose root is an AppSpecialRoomItemView2, handing that root out through
 * getRoot and as specialRoomView. inflate builds the view and bind only null-checks and casts it,
 * so the two references are always the same object.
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

public final class ItemInnerSpecialRoomBinding implements ViewBinding {
  @NonNull
  private final AppSpecialRoomItemView2 rootView;

  @NonNull
  public final AppSpecialRoomItemView2 specialRoomView;

  private ItemInnerSpecialRoomBinding(@NonNull AppSpecialRoomItemView2 rootView,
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
  public static ItemInnerSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it
   * without a check.
   */
  @NonNull
  public static ItemInnerSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerSpecialRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is some other type, before any binding
    // object is created.
    AppSpecialRoomItemView2 appSpecialRoomItemView2 = (AppSpecialRoomItemView2) rootView;

    return new ItemInnerSpecialRoomBinding((AppSpecialRoomItemView2) rootView,
        appSpecialRoomItemView2);
  }
}
