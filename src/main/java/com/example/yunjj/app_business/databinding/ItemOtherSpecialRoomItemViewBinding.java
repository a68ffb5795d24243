/*
 * Binds a layout whose root is a ShadowLayout holding one AppSpecialRoomItemView. inflate creates
 * the tree from R.layout.item_other_special_room_item_view and hands the root to bind, which finds
 * the single child by id or throws.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView;
import com.lihang.ShadowLayout;

public final class ItemOtherSpecialRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppSpecialRoomItemView specialRoomView;

  private ItemOtherSpecialRoomItemViewBinding(@NonNull ShadowLayout rootView,
      @NonNull AppSpecialRoomItemView specialRoomView) {
    this.rootView = rootView;
    this.specialRoomView = specialRoomView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSpecialRoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSpecialRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. Attaching is done only by the addView call below, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_special_room_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSpecialRoomItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // With a single lookup, the only id that can be reported on failure is special_room_view.
      id = R.id.special_room_view;
      AppSpecialRoomItemView specialRoomView = ViewBindings.findChildViewById(rootView, id);
      if (specialRoomView == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemOtherSpecialRoomItemViewBinding((ShadowLayout) rootView, specialRoomView);
    }
    // Converts the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
