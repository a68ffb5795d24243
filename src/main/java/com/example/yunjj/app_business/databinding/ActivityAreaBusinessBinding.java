/*
 * Gives typed access to eight views of the activity_area_business layout, rooted in a
 * ConstraintLayout. inflate creates the tree and defers to bind, which resolves the views by ID in
 * constructor order. bind throws at the first view that is absent and names it, so a returned
 * binding never holds a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityAreaBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgBottom and divider are typed as plain View, so callers can only use base View methods on
   * them.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvAreaBusiness;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvTown;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvReset;

  /**
   * Private, reached only from bind once all eight views are found.
   */
  private ActivityAreaBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View divider, @NonNull RecyclerView rvAreaBusiness, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvTown, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.divider = divider;
    this.rvAreaBusiness = rvAreaBusiness;
    this.rvCity = rvCity;
    this.rvTown = rvTown;
    this.topTitleView = topTitleView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_area_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBusinessBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the failure path can report it.
    int id;
    // Breaking out of this block bypasses the return and goes to the exception.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_area_business;
      RecyclerView rvAreaBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaBusiness == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_town;
      RecyclerView rvTown = ViewBindings.findChildViewById(rootView, id);
      if (rvTown == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything but a ConstraintLayout.
      return new ActivityAreaBusinessBinding((ConstraintLayout) rootView, bgBottom, divider,
          rvAreaBusiness, rvCity, rvTown, topTitleView, tvConfirm, tvReset);
    }
    // Example: with bg_bottom, divider and rv_area_business found but rv_city missing, id is
    // R.id.rv_city and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
