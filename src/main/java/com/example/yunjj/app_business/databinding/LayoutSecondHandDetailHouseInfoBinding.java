/*
 * Binds the house-info row layout, whose root is a ConstraintLayout, to typed references for its
 * divider and two text views. Callers either inflate the layout here or pass an existing root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * so a binding is created only once every view is found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutSecondHandDetailHouseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHouseInfo;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final AppCompatTextView tvInfoLeft;

  @NonNull
  public final AppCompatTextView tvInfoRight;

  private LayoutSecondHandDetailHouseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHouseInfo, @NonNull View dividerHorizontal,
      @NonNull AppCompatTextView tvInfoLeft, @NonNull AppCompatTextView tvInfoRight) {
    this.rootView = rootView;
    this.containerHouseInfo = containerHouseInfo;
    this.dividerHorizontal = dividerHorizontal;
    this.tvInfoLeft = tvInfoLeft;
    this.tvInfoRight = tvInfoRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandDetailHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHandDetailHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so bind always receives the
    // layout's own root rather than the parent; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_second_hand_detail_house_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHandDetailHouseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is not looked up; it is the root itself, so this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerHouseInfo = (ConstraintLayout) rootView;

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_info_left;
      AppCompatTextView tvInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLeft == null) {
        break missingId;
      }

      id = R.id.tv_info_right;
      AppCompatTextView tvInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRight == null) {
        break missingId;
      }

      return new LayoutSecondHandDetailHouseInfoBinding((ConstraintLayout) rootView,
          containerHouseInfo, dividerHorizontal, tvInfoLeft, tvInfoRight);
    }
    // id still holds the id being searched at the break, so a missing tv_info_left yields "Missing
    // required view with ID: <package>:id/tv_info_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
