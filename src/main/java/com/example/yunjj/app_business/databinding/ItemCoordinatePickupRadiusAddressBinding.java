/*
 * Connects a radius-address item to typed fields: a ConstraintLayout root with two image views,
 * two Space views and two text views. inflate creates the view, optionally attaches it, and calls
 * bind. bind looks up all six children in order and throws on the first one absent. The two Space
 * views are looked up and required just like the visible ones.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * All six child fields are non-null and final. An instance exists only if every lookup in bind
 * succeeded.
 */
public final class ItemCoordinatePickupRadiusAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order pairs same-typed views (two images, two spaces, two texts). bind must pass
   * them in this order, or fields would swap without a compile error.
   */
  private ItemCoordinatePickupRadiusAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivSelected,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivSelected = ivSelected;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoordinatePickupRadiusAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoordinatePickupRadiusAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_coordinate_pickup_radius_address, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoordinatePickupRadiusAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Space views are required too: removing spaceBottom from the layout makes bind throw here,
      // even though it draws nothing.
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCoordinatePickupRadiusAddressBinding((ConstraintLayout) rootView, ivAddress,
          ivSelected, spaceBottom, spaceTop, tvSummary, tvTitle);
    }
    // id holds whichever view id was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
