/*
 * Gives typed access to the views of R.layout.activity_coordinate_pickup_radius: inflate builds
 * the view tree and hands its root to bind, which looks up nine required child views by id and
 * stores them, with the root, in final fields. The root is cast to ConstraintLayout and kept
 * twice, as rootView and as clCoordinatePickup. A binding exists only when every lookup succeeded;
 * otherwise bind throws and names the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCoordinatePickupRadiusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoordinatePickup;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvRadius;

  @NonNull
  public final MediumBoldTextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleSelect;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ActivityCoordinatePickupRadiusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoordinatePickup, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivLocation, @NonNull LinearLayout llContainer,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerView, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvRadius, @NonNull MediumBoldTextView tvTitleCancel,
      @NonNull TextView tvTitleSelect) {
    this.rootView = rootView;
    this.clCoordinatePickup = clCoordinatePickup;
    this.flTitle = flTitle;
    this.ivLocation = ivLocation;
    this.llContainer = llContainer;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.spaceTop = spaceTop;
    this.tvRadius = tvRadius;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitleSelect = tvTitleSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatePickupRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatePickupRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout root itself while the
    // parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_coordinate_pickup_radius, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatePickupRadiusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast without an id check, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout clCoordinatePickup = (ConstraintLayout) rootView;

      id = R.id.fl_title;
      // findChildViewById searches the root's descendants. Lookups run in field order and stop at
      // the first null, so one call reports only one missing view.
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Example: if map_view were absent, the three earlier lookups pass, id is left at
      // R.id.map_view, and the break skips the constructor.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      AppCompatTextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel;
      MediumBoldTextView tvTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_select;
      TextView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      return new ActivityCoordinatePickupRadiusBinding((ConstraintLayout) rootView,
          clCoordinatePickup, flTitle, ivLocation, llContainer, mapView, recyclerView, spaceTop,
          tvRadius, tvTitleCancel, tvTitleSelect);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/map_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces here at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
