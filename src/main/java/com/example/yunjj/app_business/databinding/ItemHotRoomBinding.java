/*
 * Wraps an item layout whose root is itself an ItemViewProjectPage2, exposing that root both
 * through getRoot and as the brokerHousesView field. No child lookups are needed, so bind only
 * checks for null and casts.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage2;

public final class ItemHotRoomBinding implements ViewBinding {
  @NonNull
  private final ItemViewProjectPage2 rootView;

  @NonNull
  public final ItemViewProjectPage2 brokerHousesView;

  private ItemHotRoomBinding(@NonNull ItemViewProjectPage2 rootView,
      @NonNull ItemViewProjectPage2 brokerHousesView) {
    this.rootView = rootView;
    this.brokerHousesView = brokerHousesView;
  }

  @Override
  @NonNull
  public ItemViewProjectPage2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRoomBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because the annotation does not stop Java callers from
    // passing null; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is another view type; rootView and
    // brokerHousesView end up as the same object.
    ItemViewProjectPage2 itemViewProjectPage2 = (ItemViewProjectPage2) rootView;

    return new ItemHotRoomBinding((ItemViewProjectPage2) rootView, itemViewProjectPage2);
  }
}
