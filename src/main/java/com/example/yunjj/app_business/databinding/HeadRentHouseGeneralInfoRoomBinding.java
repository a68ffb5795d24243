/*
 * Holds typed references to the views of the head_rent_house_general_info_room layout: a
 * ConstraintLayout root, a NoScrollRecyclerView and a TextView. Callers either inflate the layout,
 * which then hands the new tree to bind, or call bind on a view they already have. bind looks up
 * each required child by id and builds the instance through the private constructor, so every
 * public field is set once and is never null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollRecyclerView;

public final class HeadRentHouseGeneralInfoRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollRecyclerView rvRentInfo;

  @NonNull
  public final TextView tvTitle;

  private HeadRentHouseGeneralInfoRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollRecyclerView rvRentInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRentInfo = rvRentInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRentHouseGeneralInfoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRentHouseGeneralInfoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is always done
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.head_rent_house_general_info_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRentHouseGeneralInfoRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRentInfo;
      NoScrollRecyclerView rvRentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRentInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadRentHouseGeneralInfoRoomBinding((ConstraintLayout) rootView, rvRentInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
