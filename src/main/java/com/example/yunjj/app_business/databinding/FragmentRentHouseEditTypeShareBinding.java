/*
 * Wraps the views of the fragment_rent_house_edit_type_share layout so callers reach them through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds the RecyclerView and the text view by id, casts the root to
 * LinearLayout and builds the object. bind can also be called alone on a tree inflated elsewhere.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class FragmentRentHouseEditTypeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final AppCompatTextView tvTitleAddRoom;

  private FragmentRentHouseEditTypeShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoom, @NonNull AppCompatTextView tvTitleAddRoom) {
    this.rootView = rootView;
    this.rvRoom = rvRoom;
    this.tvTitleAddRoom = tvTitleAddRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHouseEditTypeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseEditTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
    // params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_rent_house_edit_type_share, parent, false);
    // With attachToParent true, parent must be non-null; a null parent fails here with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseEditTypeShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tvTitleAddRoom;
      AppCompatTextView tvTitleAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, but
      // only after both lookups have succeeded.
      return new FragmentRentHouseEditTypeShareBinding((LinearLayout) rootView, rvRoom,
          tvTitleAddRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
