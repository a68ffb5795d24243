/*
 * Binds the coordinate pickup screen, whose ConstraintLayout root holds a Baidu MapView, a search
 * row with an EditText, a RecyclerView, a Space and a title bar with two text views. inflate
 * builds the tree, and bind fills nine fields. clCoordinatePickup is the root itself, taken by a
 * cast, while the other eight come from id lookups in a fixed order. If any lookup fails, no
 * binding is created and a NullPointerException names the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCoordinatePickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, but exposed as a public field, while rootView is reachable
   * only through getRoot().
   */
  @NonNull
  public final ConstraintLayout clCoordinatePickup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The view found under map_view must be a com.baidu.mapapi.map.MapView or a subclass, since bind
   * assigns it to this type.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceSearch;

  @NonNull
  public final MediumBoldTextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleSelect;

  /**
   * Takes the root and the container as separate parameters, although bind passes the same view
   * for both.
   */
  private ActivityCoordinatePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoordinatePickup, @NonNull EditText etSearch,
      @NonNull FrameLayout flTitle, @NonNull LinearLayout llSearch, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull Space spaceSearch,
      @NonNull MediumBoldTextView tvTitleCancel, @NonNull TextView tvTitleSelect) {
    this.rootView = rootView;
    this.clCoordinatePickup = clCoordinatePickup;
    this.etSearch = etSearch;
    this.flTitle = flTitle;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.spaceSearch = spaceSearch;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitleSelect = tvTitleSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only on request. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_coordinate_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatePickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the coordinate pickup container.
      ConstraintLayout clCoordinatePickup = (ConstraintLayout) rootView;

      // The root cast above runs before any id check. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when all ids are present.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_search;
      Space spaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceSearch == null) {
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

      // rootView is passed twice, so both the root and clCoordinatePickup refer to one
      // ConstraintLayout. findChildViewById searches only below the root, which is why that field
      // is taken from the root directly.
      return new ActivityCoordinatePickupBinding((ConstraintLayout) rootView, clCoordinatePickup,
          etSearch, flTitle, llSearch, mapView, recyclerView, spaceSearch, tvTitleCancel,
          tvTitleSelect);
    }
    // Example: if tv_title_cancel is missing, the first six lookups pass and the message ends in
    // ":id/tv_title_cancel". clCoordinatePickup is never looked up, so it can never be the
    // reported id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
