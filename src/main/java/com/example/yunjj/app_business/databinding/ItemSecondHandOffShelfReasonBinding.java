/*
 * Binds one off-shelf reason row, whose root is a LinearLayout, to its reason text and a selection
 * view. inflate builds the tree and calls bind. bind finds tvReason and then vSelect, and casts
 * the root when it builds the instance. A missing child throws NullPointerException naming its id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemSecondHandOffShelfReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  /**
   * Declared as a plain View, so any view class with id vSelect is accepted.
   */
  @NonNull
  public final View vSelect;

  private ItemSecondHandOffShelfReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReason, @NonNull View vSelect) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandOffShelfReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandOffShelfReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_off_shelf_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandOffShelfReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return. If tvReason is missing, vSelect is never searched and the
    // message names tvReason.
    missingId: {
      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.vSelect;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up only after both children
      // are found.
      return new ItemSecondHandOffShelfReasonBinding((LinearLayout) rootView, tvReason, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
