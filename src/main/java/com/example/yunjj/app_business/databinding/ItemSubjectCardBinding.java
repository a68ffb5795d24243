/*
 * Binds the subject card layout to typed fields. inflate builds R.layout.item_subject_card and
 * passes the new root to bind. bind looks up two barriers, twelve text views and one QMUITextView
 * by id under that root, then hands them to the private constructor together with the root, cast
 * to QMUIConstraintLayout. Both inflate overloads end in bind, so every instance holds non-null
 * references to all fifteen children, each set once in a final field. A layout that lacks any of
 * these ids makes bind throw rather than return a partial binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemSubjectCardBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView tvAccessory;

  @NonNull
  public final TextView tvAccessoryLabel;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Typed as QMUITextView rather than TextView like the other labels, so callers can use its QMUI
   * methods directly.
   */
  @NonNull
  public final QMUITextView tvTypeLabel;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check
   * there.
   */
  private ItemSubjectCardBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull TextView tvAccessory,
      @NonNull TextView tvAccessoryLabel, @NonNull TextView tvFrom, @NonNull TextView tvFromLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull QMUITextView tvTypeLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.tvAccessory = tvAccessory;
    this.tvAccessoryLabel = tvAccessoryLabel;
    this.tvFrom = tvFrom;
    this.tvFromLabel = tvFromLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvStatus = tvStatus;
    this.tvSubjectName = tvSubjectName;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attachToRoot
    // stays false because with true inflate returns the parent, and bind needs the card's own
    // root.
    View root = inflater.inflate(R.layout.item_subject_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id in id before looking it up anywhere below the root, so when the
      // first null triggers the break, id still names that child. Order therefore decides which id
      // is reported when several are missing. findChildViewById is generic, so a view with this id
      // but of another class fails with ClassCastException at the assignment.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.tvAccessory;
      TextView tvAccessory = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessory == null) {
        break missingId;
      }

      id = R.id.tvAccessoryLabel;
      TextView tvAccessoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryLabel == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromLabel;
      TextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      QMUITextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root that is not a
      // QMUIConstraintLayout fails here with ClassCastException.
      return new ItemSubjectCardBinding((QMUIConstraintLayout) rootView, barrier, barrier2,
          tvAccessory, tvAccessoryLabel, tvFrom, tvFromLabel, tvPrice, tvPriceLabel, tvRemark,
          tvRemarkLabel, tvStatus, tvSubjectName, tvTime, tvTimeLabel, tvTypeLabel);
    }
    // Reached only through a break. For example, if tvFrom is absent, barrier through
    // tvAccessoryLabel are found, id is left at R.id.tvFrom, and the message ends with that
    // resource's full name in package:id/tvFrom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
