/*
 * Binds the item_rent_source_choice layout, a QMUIConstraintLayout holding a check-status image
 * and a RentRoomItemView, to typed fields. Both inflate overloads end in bind, which needs both
 * children and reports the first missing id by resource name.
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
import com.example.yunjj.app_business.itemview.rent.RentRoomItemView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemRentSourceChoiceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as QMUIConstraintLayout, so callers get that type without
   * a cast.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final RentRoomItemView rentRoomItemView;

  private ItemRentSourceChoiceBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull RentRoomItemView rentRoomItemView) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.rentRoomItemView = rentRoomItemView;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentSourceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentSourceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the item
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_rent_source_choice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentSourceChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCheckStatus is checked first, so if both children are missing the error names
      // ivCheckStatus.
      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.rentRoomItemView;
      RentRoomItemView rentRoomItemView = ViewBindings.findChildViewById(rootView, id);
      if (rentRoomItemView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a QMUIConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemRentSourceChoiceBinding((QMUIConstraintLayout) rootView, ivCheckStatus,
          rentRoomItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
