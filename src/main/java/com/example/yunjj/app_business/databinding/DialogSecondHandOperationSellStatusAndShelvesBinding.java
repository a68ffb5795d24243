/*
 * Binds the views of the dialog_second_hand_operation_sell_status_and_shelves layout to fields:
 * two text views with indexed names, a cancel text and two dividers. inflate creates the tree from
 * the layout and returns bind's result, while bind alone wraps a tree that already exists. bind
 * requires all five children and throws on the first one not found.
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

public final class DialogSecondHandOperationSellStatusAndShelvesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerVertical0;

  @NonNull
  public final View dividerVertical1;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle0;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Private; bind is the only path in, and it passes no null.
   */
  private DialogSecondHandOperationSellStatusAndShelvesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerVertical0, @NonNull View dividerVertical1,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle0,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.dividerVertical0 = dividerVertical0;
    this.dividerVertical1 = dividerVertical1;
    this.tvCancel = tvCancel;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondHandOperationSellStatusAndShelvesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondHandOperationSellStatusAndShelvesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true the root is added to parent by
    // hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_second_hand_operation_sell_status_and_shelves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondHandOperationSellStatusAndShelvesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. Example: if divider_vertical_1 is
    // absent, id is R.id.divider_vertical_1 at the break and the three text views are not searched
    // for.
    missingId: {
      id = R.id.divider_vertical_0;
      View dividerVertical0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical0 == null) {
        break missingId;
      }

      id = R.id.divider_vertical_1;
      View dividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      AppCompatTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new DialogSecondHandOperationSellStatusAndShelvesBinding((ConstraintLayout) rootView,
          dividerVertical0, dividerVertical1, tvCancel, tvTitle0, tvTitle1);
    }
    // Only reached by a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
