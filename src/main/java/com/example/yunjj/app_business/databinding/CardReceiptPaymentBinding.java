/*
 * Gives typed access to eight TextView children of the card_receipt_payment layout, whose root is
 * a QMUILinearLayout. inflate builds the tree from that layout resource and hands the root to
 * bind, and bind also accepts a tree the caller already holds. bind resolves the ids in a fixed
 * order and returns a binding only when every one is found. On the first miss it throws an
 * exception naming that id.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CardReceiptPaymentBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as QMUILinearLayout.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvLabelPayment;

  @NonNull
  public final TextView tvLabelReceipt;

  @NonNull
  public final TextView tvLabelReceiptBalance;

  @NonNull
  public final TextView tvLookReceipt;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptBalance;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, so every stored reference has already been checked for null.
   */
  private CardReceiptPaymentBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvLabelPayment, @NonNull TextView tvLabelReceipt,
      @NonNull TextView tvLabelReceiptBalance, @NonNull TextView tvLookReceipt,
      @NonNull TextView tvPayment, @NonNull TextView tvReceipt,
      @NonNull TextView tvReceiptBalance, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvLabelPayment = tvLabelPayment;
    this.tvLabelReceipt = tvLabelReceipt;
    this.tvLabelReceiptBalance = tvLabelReceiptBalance;
    this.tvLookReceipt = tvLookReceipt;
    this.tvPayment = tvPayment;
    this.tvReceipt = tvReceipt;
    this.tvReceiptBalance = tvReceiptBalance;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with no parent there are no parent-derived layout params and
    // no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the layout params. The attach step
    // below throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.card_receipt_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardReceiptPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvLabelPayment;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched even if it carries this id.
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

      id = R.id.tvLookReceipt;
      TextView tvLookReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvLookReceipt == null) {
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

      // Casts the root to QMUILinearLayout; a root of another type throws ClassCastException even
      // though all eight lookups succeeded.
      return new CardReceiptPaymentBinding((QMUILinearLayout) rootView, tvLabelPayment,
          tvLabelReceipt, tvLabelReceiptBalance, tvLookReceipt, tvPayment, tvReceipt,
          tvReceiptBalance, tvTips);
    }
    // Example: if tvLabelPayment resolves but tvLabelReceipt does not, id is still
    // R.id.tvLabelReceipt and the message reports that name. The remaining six ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
