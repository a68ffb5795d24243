/*
 * Binds the item_rent_house_detail_room layout, which shows a room's cover and status images, its
 * name, its area and its rental fee. Its content is inflated directly into a required parent, and
 * the parent becomes the binding's root. inflate attaches the views and then calls bind on the
 * parent. bind checks five children in field order and throws NullPointerException naming the
 * first one that is missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRentHouseDetailRoomBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot does not return a view owned by this
   * layout alone.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomStatus;

  @NonNull
  public final TextView tvRoomArea;

  @NonNull
  public final MediumBoldTextView tvRoomName;

  @NonNull
  public final MediumBoldTextView tvRoomRentalFee;

  private ItemRentHouseDetailRoomBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivRoomCover, @NonNull AppCompatImageView ivRoomStatus,
      @NonNull TextView tvRoomArea, @NonNull MediumBoldTextView tvRoomName,
      @NonNull MediumBoldTextView tvRoomRentalFee) {
    this.rootView = rootView;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomStatus = ivRoomStatus;
    this.tvRoomArea = tvRoomArea;
    this.tvRoomName = tvRoomName;
    this.tvRoomRentalFee = tvRoomRentalFee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails fast with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is then given parent.
    inflater.inflate(R.layout.item_rent_house_detail_room, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRentHouseDetailRoomBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break carries the id of the missing view. A
    // layout lacking tvRoomArea ends with id equal to R.id.tvRoomArea.
    missingId: {
      id = R.id.ivRoomCover;
      AppCompatImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ivRoomStatus;
      AppCompatImageView ivRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatus == null) {
        break missingId;
      }

      id = R.id.tvRoomArea;
      TextView tvRoomArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomArea == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      MediumBoldTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomRentalFee;
      MediumBoldTextView tvRoomRentalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRentalFee == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any view type as long as the five
      // children are found beneath it.
      return new ItemRentHouseDetailRoomBinding(rootView, ivRoomCover, ivRoomStatus, tvRoomArea,
          tvRoomName, tvRoomRentalFee);
    }
    // Only reachable through a break; the stored id becomes a readable resource name in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
