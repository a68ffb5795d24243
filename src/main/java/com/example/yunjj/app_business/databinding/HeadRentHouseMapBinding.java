/*
 * Gives typed access to the head_rent_house_map layout: a LinearLayout root holding a divider, an
 * AppCompatImageView, a QMUIFrameLayout, a PeripheryMapView and two TextViews. Inflating routes
 * through bind, which resolves the six children one by one. It either constructs the binding with
 * all of them or throws, naming the first one that could not be found. The root is kept private
 * and is returned only through getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.PeripheryMapView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class HeadRentHouseMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final QMUIFrameLayout mapViewElevation;

  @NonNull
  public final PeripheryMapView projectPeripheryMapView;

  @NonNull
  public final TextView tvCommunityAddress;

  @NonNull
  public final TextView tvCommunityName;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private HeadRentHouseMapBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivNavigation,
      @NonNull QMUIFrameLayout mapViewElevation,
      @NonNull PeripheryMapView projectPeripheryMapView,
      @NonNull TextView tvCommunityAddress, @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivNavigation = ivNavigation;
    this.mapViewElevation = mapViewElevation;
    this.projectPeripheryMapView = projectPeripheryMapView;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRentHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRentHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. Adding the root afterward keeps
    // a single path through bind for both cases.
    View root = inflater.inflate(R.layout.head_rent_house_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRentHouseMapBinding bind(@NonNull View rootView) {
    // Each lookup below writes its id here before searching, so after a break the value names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.mapViewElevation;
      QMUIFrameLayout mapViewElevation = ViewBindings.findChildViewById(rootView, id);
      if (mapViewElevation == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase. Renaming the id in the
      // layout means changing this constant too.
      id = R.id.project_periphery_map_view;
      PeripheryMapView projectPeripheryMapView = ViewBindings.findChildViewById(rootView, id);
      if (projectPeripheryMapView == null) {
        break missingId;
      }

      id = R.id.tvCommunityAddress;
      TextView tvCommunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityAddress == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      return new HeadRentHouseMapBinding((LinearLayout) rootView, divider, ivNavigation,
          mapViewElevation, projectPeripheryMapView, tvCommunityAddress, tvCommunityName);
    }
    // Example: if every view is present except tvCommunityName, id equals R.id.tvCommunityName
    // here and the message ends with id/tvCommunityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
