/*
 * Maps the seven text views of a card layout rooted in a QMUIConstraintLayout onto typed fields.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up each view by
 * ID in order and builds the object only when every one exists, throwing on the first that does
 * not. After that, callers use the public fields and getRoot, and none of them change.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class HeadCardReceiptPaymentBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelPayment;

  @NonNull
  public final TextView tvLabelReceipt;

  @NonNull
  public final TextView tvLabelReceiptBalance;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptBalance;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private HeadCardReceiptPaymentBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvLabelPayment, @NonNull TextView tvLabelReceipt,
      @NonNull TextView tvLabelReceiptBalance, @NonNull TextView tvPayment,
      @NonNull TextView tvReceipt, @NonNull TextView tvReceiptBalance, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvLabelPayment = tvLabelPayment;
    this.tvLabelReceipt = tvLabelReceipt;
    this.tvLabelReceiptBalance = tvLabelReceiptBalance;
    this.tvPayment = tvPayment;
    this.tvReceipt = tvReceipt;
    this.tvReceiptBalance = tvReceiptBalance;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCardReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCardReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done by addView below rather than by the inflater, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.head_card_receipt_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCardReceiptPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // first view not found.
    missingId: {
      id = R.id.tvLabelPayment;
      TextView tvLabelPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayment == null) {
        break missingId;
      }

      id = R.id.tvLabelReceipt;
      TextView tvLabelReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceipt == null) {
        break missingId;
      }

      id = R.id.tvLabelReceiptBalance;
      TextView tvLabelReceiptBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceiptBalance == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvReceiptBalance;
      TextView tvReceiptBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptBalance == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast requires the root to be a
      // QMUIConstraintLayout.
      return new HeadCardReceiptPaymentBinding((QMUIConstraintLayout) rootView, tvLabelPayment,
          tvLabelReceipt, tvLabelReceiptBalance, tvPayment, tvReceipt, tvReceiptBalance, tvTips);
    }
    // Runs only after a break, and turns the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
