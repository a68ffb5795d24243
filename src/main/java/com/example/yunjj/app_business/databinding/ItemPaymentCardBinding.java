/*
 * Binds a payment card layout with 23 child views under a QMUIConstraintLayout root. The children
 * are two Barrier views, eighteen TextView fields and three QMUITextView fields. Most TextViews
 * come in value/label pairs, such as tvPrice with tvPriceLabel; tvStatus and tvSubjectName have no
 * label partner. inflate builds the tree from R.layout.item_payment_card and passes the root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding through
 * the private constructor or throws naming the first id it could not find.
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

public final class ItemPaymentCardBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the QMUIConstraintLayout type, so callers can use that
   * class's methods without a cast.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The two Barrier views are looked up and null-checked like every other child. A tree without
   * either barrier therefore fails bind, even though callers may never touch them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView tvAccessory;

  @NonNull
  public final TextView tvAccessoryLabel;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAuditTimeLabel;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberLabel;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayLabel;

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
   * These three fields are QMUITextView rather than plain TextView. The lookup is generic, so a
   * plain TextView under one of these ids fails with ClassCastException at its assignment in bind,
   * not at the null check.
   */
  @NonNull
  public final QMUITextView tvTypeLabel;

  @NonNull
  public final QMUITextView tvTypeLabel2;

  @NonNull
  public final QMUITextView tvTypeLabel3;

  /**
   * Parameters follow field order, and bind passes arguments by position. Because eighteen of them
   * share the TextView type, swapping two in either place would still compile and silently bind
   * the wrong views. Editing this signature and the call in bind together keeps them aligned.
   */
  private ItemPaymentCardBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull TextView tvAccessory,
      @NonNull TextView tvAccessoryLabel, @NonNull TextView tvAuditTime,
      @NonNull TextView tvAuditTimeLabel, @NonNull TextView tvFrom, @NonNull TextView tvFromLabel,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberLabel, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayLabel, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull QMUITextView tvTypeLabel, @NonNull QMUITextView tvTypeLabel2,
      @NonNull QMUITextView tvTypeLabel3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.tvAccessory = tvAccessory;
    this.tvAccessoryLabel = tvAccessoryLabel;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditTimeLabel = tvAuditTimeLabel;
    this.tvFrom = tvFrom;
    this.tvFromLabel = tvFromLabel;
    this.tvNumber = tvNumber;
    this.tvNumberLabel = tvNumberLabel;
    this.tvPayWay = tvPayWay;
    this.tvPayWayLabel = tvPayWayLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvStatus = tvStatus;
    this.tvSubjectName = tvSubjectName;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeLabel2 = tvTypeLabel2;
    this.tvTypeLabel3 = tvTypeLabel3;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout is never attached during inflation. When
    // attachToParent is true, the addView call below attaches it, so that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup, and each null check leaves the block with id
    // unchanged. For example, if both tvRemark and tvStatus are absent, id equals R.id.tvRemark at
    // the break, so only tvRemark appears in the message.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants for the id, and it returns null when no
      // match is found, which drives the break below.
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

      id = R.id.tvAuditTime;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tvAuditTimeLabel;
      TextView tvAuditTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTimeLabel == null) {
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberLabel;
      TextView tvNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPayWayLabel;
      TextView tvPayWayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayLabel == null) {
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
      // Only the declared type differs from the TextView lookups above. The unchecked cast to
      // QMUITextView happens at this assignment.
      QMUITextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel2;
      QMUITextView tvTypeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel2 == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel3;
      QMUITextView tvTypeLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel3 == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIConstraintLayout. It runs only after all 23 lookups
      // succeed, so a wrong root type with a missing child reports the missing child first.
      return new ItemPaymentCardBinding((QMUIConstraintLayout) rootView, barrier, barrier2,
          tvAccessory, tvAccessoryLabel, tvAuditTime, tvAuditTimeLabel, tvFrom, tvFromLabel,
          tvNumber, tvNumberLabel, tvPayWay, tvPayWayLabel, tvPrice, tvPriceLabel, tvRemark,
          tvRemarkLabel, tvStatus, tvSubjectName, tvTime, tvTimeLabel, tvTypeLabel, tvTypeLabel2,
          tvTypeLabel3);
    }
    // getResourceName maps the int id to its resource name, so the exception states which view is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
