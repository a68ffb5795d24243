/*
 * Gives typed access to eleven child views of the card_net_income layout, whose root is a
 * QMUIConstraintLayout from the QMUI library. inflate builds the tree from that layout and hands
 * its root to bind, and bind can also wrap a tree the caller already has. bind resolves the ids
 * one at a time in a fixed order and returns a binding only when all eleven are found. Otherwise
 * it throws an exception naming the first missing one. The result keeps final references to those
 * views and does no lookups afterwards.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class CardNetIncomeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as QMUIConstraintLayout.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The only image view here; the other ten bound children are TextViews.
   */
  @NonNull
  public final ImageView ivNetIncomeTips;

  @NonNull
  public final TextView tvBadDebt;

  @NonNull
  public final TextView tvLabelBadDebt;

  @NonNull
  public final TextView tvLabelNetIncome;

  @NonNull
  public final TextView tvLabelPayable;

  @NonNull
  public final TextView tvLabelReceivable;

  @NonNull
  public final TextView tvLookNetIncome;

  @NonNull
  public final TextView tvNetIncome;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so every instance is built by bind after all eleven lookups have returned non-null
   * views.
   */
  private CardNetIncomeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivNetIncomeTips, @NonNull TextView tvBadDebt,
      @NonNull TextView tvLabelBadDebt, @NonNull TextView tvLabelNetIncome,
      @NonNull TextView tvLabelPayable, @NonNull TextView tvLabelReceivable,
      @NonNull TextView tvLookNetIncome, @NonNull TextView tvNetIncome,
      @NonNull TextView tvPayable, @NonNull TextView tvReceivable, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNetIncomeTips = ivNetIncomeTips;
    this.tvBadDebt = tvBadDebt;
    this.tvLabelBadDebt = tvLabelBadDebt;
    this.tvLabelNetIncome = tvLabelNetIncome;
    this.tvLabelPayable = tvLabelPayable;
    this.tvLabelReceivable = tvLabelReceivable;
    this.tvLookNetIncome = tvLookNetIncome;
    this.tvNetIncome = tvNetIncome;
    this.tvPayable = tvPayable;
    this.tvReceivable = tvReceivable;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNetIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNetIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does. That call needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_net_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNetIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNetIncomeTips;
      // Each assignment also casts to the local's type. A view found under this id that is not an
      // ImageView throws ClassCastException instead of being reported as missing.
      ImageView ivNetIncomeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIncomeTips == null) {
        break missingId;
      }

      id = R.id.tvBadDebt;
      TextView tvBadDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvBadDebt == null) {
        break missingId;
      }

      id = R.id.tvLabelBadDebt;
      TextView tvLabelBadDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBadDebt == null) {
        break missingId;
      }

      id = R.id.tvLabelNetIncome;
      TextView tvLabelNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNetIncome == null) {
        break missingId;
      }

      id = R.id.tvLabelPayable;
      TextView tvLabelPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayable == null) {
        break missingId;
      }

      id = R.id.tvLabelReceivable;
      TextView tvLabelReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceivable == null) {
        break missingId;
      }

      id = R.id.tvLookNetIncome;
      TextView tvLookNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNetIncome == null) {
        break missingId;
      }

      id = R.id.tvNetIncome;
      TextView tvNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvNetIncome == null) {
        break missingId;
      }

      id = R.id.tvPayable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tvReceivable;
      TextView tvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a QMUIConstraintLayout; the child lookups
      // never examine the root.
      return new CardNetIncomeBinding((QMUIConstraintLayout) rootView, ivNetIncomeTips, tvBadDebt,
          tvLabelBadDebt, tvLabelNetIncome, tvLabelPayable, tvLabelReceivable, tvLookNetIncome,
          tvNetIncome, tvPayable, tvReceivable, tvTips);
    }
    // Example: if the first six ids resolve but tvLookNetIncome does not, id holds
    // R.id.tvLookNetIncome and the message names it. tvNetIncome through tvTips are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
