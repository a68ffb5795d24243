/*
 * Binds item_rental_house_choice_room: a ConstraintLayout root holding a check-status image, a
 * room image and three text views. Callers get an instance by inflating the layout or by binding
 * an existing tree. Either way, bind resolves every child by id before constructing, so the public
 * fields are never null for a returned binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * A view binding class for the layout item_rental_house_choice_room
 */
public final class ItemRentalHouseChoiceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageFilterView ivRoomImg;

  @NonNull
  public final TextView tvRentalFee;

  @NonNull
  public final MediumBoldTextView tvRoomName;

  @NonNull
  public final TextView tvRooms;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemRentalHouseChoiceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull ImageFilterView ivRoomImg,
      @NonNull TextView tvRentalFee, @NonNull MediumBoldTextView tvRoomName,
      @NonNull TextView tvRooms) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.ivRoomImg = ivRoomImg;
    this.tvRentalFee = tvRentalFee;
    this.tvRoomName = tvRoomName;
    this.tvRooms = tvRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalHouseChoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalHouseChoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout parameters; attachment is left to the
    // explicit addView so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_rental_house_choice_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalHouseChoiceRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Example: if ivCheckStatus and ivRoomImg are found but tvRentalFee is absent, id still holds
    // R.id.tvRentalFee at the break, and tvRoomName and tvRooms are never looked up.
    missingId: {
      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivRoomImg;
      ImageFilterView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.tvRentalFee;
      TextView tvRentalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalFee == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      MediumBoldTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRooms;
      TextView tvRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvRooms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRentalHouseChoiceRoomBinding((ConstraintLayout) rootView, ivCheckStatus,
          ivRoomImg, tvRentalFee, tvRoomName, tvRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
