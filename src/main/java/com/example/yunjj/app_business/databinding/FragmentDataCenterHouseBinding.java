/*
 * Gives typed access to eight views of the house data-center layout, including a date filter icon
 * and label and two RecyclerViews with their titles. Inflation always ends in bind, which finds
 * each view in a fixed order and builds the binding through the private constructor only if all of
 * them are present; otherwise it throws, naming the first missing ID. The resulting fields are
 * therefore non-null for the binding's whole life.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class FragmentDataCenterHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHouse;

  @NonNull
  public final View bgOnline;

  @NonNull
  public final AppCompatImageView ivFilterDate;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  @NonNull
  public final RecyclerView recyclerViewOnline;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvHouseTitle;

  @NonNull
  public final AppCompatTextView tvOnlineTitle;

  /**
   * Private so only bind can build an instance, after it has found every view; it stores
   * references without checking them.
   */
  private FragmentDataCenterHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHouse, @NonNull View bgOnline, @NonNull AppCompatImageView ivFilterDate,
      @NonNull RecyclerView recyclerViewHouse, @NonNull RecyclerView recyclerViewOnline,
      @NonNull AppCompatTextView tvFilterDate, @NonNull AppCompatTextView tvHouseTitle,
      @NonNull AppCompatTextView tvOnlineTitle) {
    this.rootView = rootView;
    this.bgHouse = bgHouse;
    this.bgOnline = bgOnline;
    this.ivFilterDate = ivFilterDate;
    this.recyclerViewHouse = recyclerViewHouse;
    this.recyclerViewOnline = recyclerViewOnline;
    this.tvFilterDate = tvFilterDate;
    this.tvHouseTitle = tvHouseTitle;
    this.tvOnlineTitle = tvOnlineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, yet parent still
    // supplies its layout params; attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_data_center_house, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it holds the ID of the first view not found,
    // in the order listed below.
    missingId: {
      id = R.id.bgHouse;
      View bgHouse = ViewBindings.findChildViewById(rootView, id);
      if (bgHouse == null) {
        break missingId;
      }

      id = R.id.bgOnline;
      View bgOnline = ViewBindings.findChildViewById(rootView, id);
      if (bgOnline == null) {
        break missingId;
      }

      // These IDs share their names with the customer binding's filter views, but each lookup
      // searches only this rootView's descendants, so each binding gets its own views.
      id = R.id.ivFilterDate;
      AppCompatImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewHouse;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      id = R.id.recyclerViewOnline;
      RecyclerView recyclerViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOnline == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tvHouseTitle;
      AppCompatTextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineTitle;
      AppCompatTextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDataCenterHouseBinding((ConstraintLayout) rootView, bgHouse, bgOnline,
          ivFilterDate, recyclerViewHouse, recyclerViewOnline, tvFilterDate, tvHouseTitle,
          tvOnlineTitle);
    }
    // Converts the failing numeric ID into its package:id/name form for the message; for example,
    // a missing recyclerViewOnline is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
