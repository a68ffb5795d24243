/*
 * Turns the activity_room_map layout into a holder of four typed views over a LinearLayout root.
 * inflate creates the views and then calls bind. bind can also wrap a view tree built elsewhere.
 * The lookups run in a fixed order: title bar, map, name, address. The first one that returns null
 * ends binding with a NullPointerException, so an instance always holds all four views.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Binds activity_room_map: the title bar, the map and the place's name and address under it.
 */
public final class ActivityRoomMapBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind. The cast there requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  private ActivityRoomMapBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull MapView mapView, @NonNull TextView tvName, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.mapView = mapView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is added to the parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so after a break the id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The generic lookup casts to MapView from the Baidu map SDK. A view of another class under
      // map_view throws ClassCastException here instead of breaking to the error below.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityRoomMapBinding((LinearLayout) rootView, topTitleView, mapView, tvName, tvAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
