/*
 * Binds a reminder item layout: inflate builds the view tree from R.layout.item_other_reminder and
 * passes its root to bind. bind looks up seven child views by id, and the private constructor
 * stores them with the root in final fields. Both inflate overloads end in bind, so every instance
 * comes from bind. bind either returns an object with every field filled or throws, which is why
 * all fields can be marked NonNull.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.CirclePrintView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemOtherReminderBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, whose return type is narrowed from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout flContentBg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final CirclePrintView vHoloCircle;

  @NonNull
  public final View vTopLine;

  private ItemOtherReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout flContentBg, @NonNull Space space, @NonNull TextView tvTime,
      @NonNull MediumBoldTextView tvTitle, @NonNull View vBottomLine,
      @NonNull CirclePrintView vHoloCircle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flContentBg = flContentBg;
    this.space = space;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vHoloCircle = vHoloCircle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not given layout params by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never attaches the view. A non-null parent
    // is only used for layout params. When attachToParent is true, the root is added by the
    // addView call below, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherReminderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's id. Views are checked in this order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.flContentBg;
      // findChildViewById is generic, so the cast to QMUIFrameLayout happens at this assignment. A
      // view of another class under this id fails with ClassCastException, not through the null
      // check.
      QMUIFrameLayout flContentBg = ViewBindings.findChildViewById(rootView, id);
      if (flContentBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_holo_circle;
      CirclePrintView vHoloCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHoloCircle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // This cast means bind accepts only a ConstraintLayout root. Any other root type throws
      // ClassCastException here, even when all seven children are found.
      return new ItemOtherReminderBinding((ConstraintLayout) rootView, flContentBg, space, tvTime,
          tvTitle, vBottomLine, vHoloCircle, vTopLine);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a
    // missing v_top_line is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
