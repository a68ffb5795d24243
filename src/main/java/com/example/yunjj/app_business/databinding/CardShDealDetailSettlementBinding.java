/*
 * Gives typed access to eight TextView children of the card_sh_deal_detail_settlement layout,
 * whose root is a QMUILinearLayout. inflate builds that layout and passes its root to bind, and
 * bind can also be applied to an existing tree. Lookups run in a fixed order, and the binding is
 * created only when all eight ids resolve. The first id that does not resolve ends the search and
 * is named in the thrown exception.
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

public final class CardShDealDetailSettlementBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as QMUILinearLayout.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvIngSettlementAmount;

  @NonNull
  public final TextView tvLabelPayment;

  @NonNull
  public final TextView tvLabelReceipt;

  @NonNull
  public final TextView tvLabelReceiptBalance;

  @NonNull
  public final TextView tvLookSettlement;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSettlementHint;

  @NonNull
  public final TextView tvUnSettlementAmount;

  /**
   * Private so construction goes through bind, which stores only views it has already found.
   */
  private CardShDealDetailSettlementBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvIngSettlementAmount, @NonNull TextView tvLabelPayment,
      @NonNull TextView tvLabelReceipt, @NonNull TextView tvLabelReceiptBalance,
      @NonNull TextView tvLookSettlement, @NonNull TextView tvSettledAmount,
      @NonNull TextView tvSettlementHint, @NonNull TextView tvUnSettlementAmount) {
    this.rootView = rootView;
    this.tvIngSettlementAmount = tvIngSettlementAmount;
    this.tvLabelPayment = tvLabelPayment;
    this.tvLabelReceipt = tvLabelReceipt;
    this.tvLabelReceiptBalance = tvLabelReceiptBalance;
    this.tvLookSettlement = tvLookSettlement;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSettlementHint = tvSettlementHint;
    this.tvUnSettlementAmount = tvUnSettlementAmount;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShDealDetailSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShDealDetailSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the step below does it. If parent is null while
    // attachToParent is true, that step throws NullPointerException.
    View root = inflater.inflate(R.layout.card_sh_deal_detail_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShDealDetailSettlementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvIngSettlementAmount;
      // If the view found under this id is not a TextView, the implicit cast on assignment throws
      // ClassCastException rather than reaching the missing-id report.
      TextView tvIngSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIngSettlementAmount == null) {
        break missingId;
      }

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

      id = R.id.tvLookSettlement;
      TextView tvLookSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvLookSettlement == null) {
        break missingId;
      }

      id = R.id.tvSettledAmount;
      TextView tvSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmount == null) {
        break missingId;
      }

      id = R.id.tvSettlementHint;
      TextView tvSettlementHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementHint == null) {
        break missingId;
      }

      id = R.id.tvUnSettlementAmount;
      TextView tvUnSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSettlementAmount == null) {
        break missingId;
      }

      // The root cast is checked only after all eight children are found, so a root of the wrong
      // type fails here with ClassCastException.
      return new CardShDealDetailSettlementBinding((QMUILinearLayout) rootView,
          tvIngSettlementAmount, tvLabelPayment, tvLabelReceipt, tvLabelReceiptBalance,
          tvLookSettlement, tvSettledAmount, tvSettlementHint, tvUnSettlementAmount);
    }
    // Example: with the first seven ids present and tvUnSettlementAmount absent, id holds
    // R.id.tvUnSettlementAmount, so the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
