/*
 * Binds the item_head_sh_map layout, a LinearLayout root holding a navigation icon, a map view
 * inside an elevation frame, and three text views. inflate builds a standalone root and adds it to
 * a parent only when asked, then bind resolves the six children by id. Lookups stop at the first
 * absent child and report its resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.PeripheryMapView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemHeadShMapBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; inflate always supplies the freshly
   * inflated layout root here, never the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final QMUIFrameLayout mapViewElevation;

  @NonNull
  public final PeripheryMapView projectPeripheryMapView;

  @NonNull
  public final TextView tvCommunityAddress;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvLogTitle;

  private ItemHeadShMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavigation,
      @NonNull QMUIFrameLayout mapViewElevation,
      @NonNull PeripheryMapView projectPeripheryMapView, @NonNull TextView tvCommunityAddress,
      @NonNull TextView tvCommunityName, @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.mapViewElevation = mapViewElevation;
    this.projectPeripheryMapView = projectPeripheryMapView;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvCommunityName = tvCommunityName;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadShMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation; a true attachToParent then calls addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemHeadShMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_sh_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadShMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.mapViewElevation;
      QMUIFrameLayout mapViewElevation = ViewBindings.findChildViewById(rootView, id);
      if (mapViewElevation == null) {
        break missingId;
      }

      // The id uses underscores while the field is camelCase, so renaming the XML id changes this
      // constant and the lookup with it.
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

      id = R.id.tvLogTitle;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every child lookup has passed, so a root
      // of another type fails with a ClassCastException.
      return new ItemHeadShMapBinding((LinearLayout) rootView, ivNavigation, mapViewElevation,
          projectPeripheryMapView, tvCommunityAddress, tvCommunityName, tvLogTitle);
    }
    // Reached only by a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
