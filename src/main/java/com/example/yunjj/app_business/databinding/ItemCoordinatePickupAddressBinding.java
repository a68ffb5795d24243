/*
 * Connects a pickup-address item to typed fields: a FrameLayout root with a text view, a bold text
 * view and an image view. inflate builds the view and calls bind. bind looks up
 * tv_item_cpa_adress, tv_item_cpa_title and v_item_cpa_select in that order and throws on the
 * first one absent, naming it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Fields are final and non-null. Each is filled only once, by the private constructor that bind
 * calls after every lookup succeeds.
 */
public final class ItemCoordinatePickupAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemCpaAdress;

  @NonNull
  public final MediumBoldTextView tvItemCpaTitle;

  @NonNull
  public final AppCompatImageView vItemCpaSelect;

  private ItemCoordinatePickupAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemCpaAdress, @NonNull MediumBoldTextView tvItemCpaTitle,
      @NonNull AppCompatImageView vItemCpaSelect) {
    this.rootView = rootView;
    this.tvItemCpaAdress = tvItemCpaAdress;
    this.tvItemCpaTitle = tvItemCpaTitle;
    this.vItemCpaSelect = vItemCpaSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoordinatePickupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoordinatePickupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields the item root, which bind expects.
    View root = inflater.inflate(R.layout.item_coordinate_pickup_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoordinatePickupAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order matters for the message: a missing address view is reported before a missing
      // title or image.
      id = R.id.tv_item_cpa_adress;
      TextView tvItemCpaAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCpaAdress == null) {
        break missingId;
      }

      id = R.id.tv_item_cpa_title;
      MediumBoldTextView tvItemCpaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCpaTitle == null) {
        break missingId;
      }

      id = R.id.v_item_cpa_select;
      AppCompatImageView vItemCpaSelect = ViewBindings.findChildViewById(rootView, id);
      if (vItemCpaSelect == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemCoordinatePickupAddressBinding((FrameLayout) rootView, tvItemCpaAdress,
          tvItemCpaTitle, vItemCpaSelect);
    }
    // Builds the message from the id that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
