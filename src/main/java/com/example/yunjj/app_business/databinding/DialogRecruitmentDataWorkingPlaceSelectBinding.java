/*
 * Binds the dialog_recruitment_data_working_place_select layout, a LinearLayoutCompat root with
 * two RecyclerViews, one for areas and one for cities. inflate creates the tree and passes its
 * root to bind. bind resolves recyclerViewArea and then recyclerViewCity, and builds the binding
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 * The binding holds only references, so filling or wiring the two lists happens wherever the
 * fields are used.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogRecruitmentDataWorkingPlaceSelectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's root must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final RecyclerView recyclerViewCity;

  private DialogRecruitmentDataWorkingPlaceSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewArea, @NonNull RecyclerView recyclerViewCity) {
    this.rootView = rootView;
    this.recyclerViewArea = recyclerViewArea;
    this.recyclerViewCity = recyclerViewCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitmentDataWorkingPlaceSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecruitmentDataWorkingPlaceSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToParent is applied separately so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_recruitment_data_working_place_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecruitmentDataWorkingPlaceSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Area is looked up before city, so if both are missing the message names recyclerViewArea.
      id = R.id.recyclerViewArea;
      RecyclerView recyclerViewArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArea == null) {
        break missingId;
      }

      id = R.id.recyclerViewCity;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; a root of another class throws
      // ClassCastException here.
      return new DialogRecruitmentDataWorkingPlaceSelectBinding((LinearLayoutCompat) rootView,
          recyclerViewArea, recyclerViewCity);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
