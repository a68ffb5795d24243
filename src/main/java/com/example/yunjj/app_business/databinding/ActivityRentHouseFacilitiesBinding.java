/*
 * Binds the views of the activity_rent_house_facilities layout to typed final fields. The inflate
 * overloads inflate the layout, and bind resolves each child by id. A missing child ends bind with
 * a NullPointerException that names it, and otherwise the views go to the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRentHouseFacilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  private ActivityRentHouseFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull CheckBox cbSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleView topTitleView, @NonNull MediumBoldTextView tvConfirm) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cbSelectAll = cbSelectAll;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is the inflated layout and not the parent. Attaching
    // happens only through the explicit addView call.
    View root = inflater.inflate(R.layout.activity_rent_house_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a break leaves the block, id identifies the
      // view that was not found.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      // The generic lookup casts to CheckBox at this assignment, so a view of another class under
      // this id throws ClassCastException.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only here. Every child must be found first, and then a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityRentHouseFacilitiesBinding((ConstraintLayout) rootView, bottom, cbSelectAll,
          recyclerView, topTitleView, tvConfirm);
    }
    // The failing id is turned into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
