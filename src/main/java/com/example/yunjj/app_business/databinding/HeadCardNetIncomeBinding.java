/*
 * Holds typed references to the twenty child views of one card layout whose root is a
 * QMUILinearLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each child by ID in a fixed order, stops at the first one that is absent and throws, and
 * otherwise passes all of them to the private constructor. Callers read and change the views
 * through the public final fields and add getRoot to their hierarchy; the object holds no other
 * state, and every field is set once and never reassigned.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class HeadCardNetIncomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the cast in bind requires it to be a
   * QMUILinearLayout.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final QMUIConstraintLayout clSigning;

  @NonNull
  public final ImageView ivNetIncomeTips;

  @NonNull
  public final TextView tvBadDebt;

  /**
   * Fields ending in 2 hold separate views looked up under their own IDs (tvBadDebt2 and so on),
   * not copies of the unsuffixed ones, so setting one does not change its pair.
   */
  @NonNull
  public final TextView tvBadDebt2;

  @NonNull
  public final TextView tvLabelBadDebt;

  @NonNull
  public final TextView tvLabelBadDebt2;

  @NonNull
  public final TextView tvLabelNetIncome;

  @NonNull
  public final TextView tvLabelPayable;

  @NonNull
  public final TextView tvLabelPayable2;

  @NonNull
  public final TextView tvLabelReceivable;

  @NonNull
  public final TextView tvLabelReceivable2;

  @NonNull
  public final TextView tvLookNetIncome;

  @NonNull
  public final TextView tvNetIncome;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPayable2;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvReceivable2;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null promise
   * on every field.
   */
  private HeadCardNetIncomeBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ConstraintLayout clAudit, @NonNull QMUIConstraintLayout clSigning,
      @NonNull ImageView ivNetIncomeTips, @NonNull TextView tvBadDebt, @NonNull TextView tvBadDebt2,
      @NonNull TextView tvLabelBadDebt, @NonNull TextView tvLabelBadDebt2,
      @NonNull TextView tvLabelNetIncome, @NonNull TextView tvLabelPayable,
      @NonNull TextView tvLabelPayable2, @NonNull TextView tvLabelReceivable,
      @NonNull TextView tvLabelReceivable2, @NonNull TextView tvLookNetIncome,
      @NonNull TextView tvNetIncome, @NonNull TextView tvPayable, @NonNull TextView tvPayable2,
      @NonNull TextView tvReceivable, @NonNull TextView tvReceivable2, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clAudit = clAudit;
    this.clSigning = clSigning;
    this.ivNetIncomeTips = ivNetIncomeTips;
    this.tvBadDebt = tvBadDebt;
    this.tvBadDebt2 = tvBadDebt2;
    this.tvLabelBadDebt = tvLabelBadDebt;
    this.tvLabelBadDebt2 = tvLabelBadDebt2;
    this.tvLabelNetIncome = tvLabelNetIncome;
    this.tvLabelPayable = tvLabelPayable;
    this.tvLabelPayable2 = tvLabelPayable2;
    this.tvLabelReceivable = tvLabelReceivable;
    this.tvLabelReceivable2 = tvLabelReceivable2;
    this.tvLookNetIncome = tvLookNetIncome;
    this.tvNetIncome = tvNetIncome;
    this.tvPayable = tvPayable;
    this.tvPayable2 = tvPayable2;
    this.tvReceivable = tvReceivable;
    this.tvReceivable2 = tvReceivable2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    // Returns the same root object each time, so a caller that adds it to a parent must not add it
    // a second time elsewhere.
    return rootView;
  }

  @NonNull
  public static HeadCardNetIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCardNetIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_card_net_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCardNetIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each sets id first; a break at any step leaves id
    // holding the ID that failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.clAudit;
      // The lookup searches below rootView and returns the view as the declared type; a view of
      // another class under this ID would fail with ClassCastException on assignment.
      ConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
      if (clAudit == null) {
        break missingId;
      }

      // Declared as QMUIConstraintLayout, unlike clAudit, so the view under this ID must be of
      // that class.
      id = R.id.clSigning;
      QMUIConstraintLayout clSigning = ViewBindings.findChildViewById(rootView, id);
      if (clSigning == null) {
        break missingId;
      }

      id = R.id.ivNetIncomeTips;
      ImageView ivNetIncomeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIncomeTips == null) {
        break missingId;
      }

      id = R.id.tvBadDebt;
      TextView tvBadDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvBadDebt == null) {
        break missingId;
      }

      id = R.id.tvBadDebt2;
      TextView tvBadDebt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadDebt2 == null) {
        break missingId;
      }

      id = R.id.tvLabelBadDebt;
      TextView tvLabelBadDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBadDebt == null) {
        break missingId;
      }

      id = R.id.tvLabelBadDebt2;
      TextView tvLabelBadDebt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBadDebt2 == null) {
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

      id = R.id.tvLabelPayable2;
      TextView tvLabelPayable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayable2 == null) {
        break missingId;
      }

      id = R.id.tvLabelReceivable;
      TextView tvLabelReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceivable == null) {
        break missingId;
      }

      id = R.id.tvLabelReceivable2;
      TextView tvLabelReceivable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceivable2 == null) {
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

      id = R.id.tvPayable2;
      TextView tvPayable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable2 == null) {
        break missingId;
      }

      id = R.id.tvReceivable;
      TextView tvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tvReceivable2;
      TextView tvReceivable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable2 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast fails with ClassCastException
      // if the layout's root is not a QMUILinearLayout.
      return new HeadCardNetIncomeBinding((QMUILinearLayout) rootView, clAudit, clSigning,
          ivNetIncomeTips, tvBadDebt, tvBadDebt2, tvLabelBadDebt, tvLabelBadDebt2, tvLabelNetIncome,
          tvLabelPayable, tvLabelPayable2, tvLabelReceivable, tvLabelReceivable2, tvLookNetIncome,
          tvNetIncome, tvPayable, tvPayable2, tvReceivable, tvReceivable2, tvTips);
    }
    // Runs only after a break; for example, if tvPayable is absent, id still holds R.id.tvPayable
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
