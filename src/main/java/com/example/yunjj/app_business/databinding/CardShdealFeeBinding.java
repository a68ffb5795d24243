/*
 * Binds the card_shdeal_fee layout to typed view references, so callers can reach twenty-one child
 * views without repeated id lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind looks up every required child id in a fixed order and
 * either builds one instance holding all of them or throws, naming the first id it could not find.
 * The constructor is private and only stores references, so every instance comes from bind and
 * every public field is non-null. getRoot returns the same root view that bind received, typed as
 * the layout's QMUILinearLayout root.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CardShdealFeeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which the
   * ViewBinding contract requires.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIConstraintLayout clAudit;

  @NonNull
  public final QMUIConstraintLayout clSigning;

  @NonNull
  public final ImageView ivNetIncomeTips;

  /**
   * Each value view such as tvBadDebt pairs by name with a tvLabel view; the numbered twins
   * (tvBadDebt2, tvPayable2, tvReceivable2, tvLookNetIncome2 and their labels) are separate ids
   * that must also be present for bind to succeed.
   */
  @NonNull
  public final TextView tvBadDebt;

  @NonNull
  public final TextView tvBadDebt2;

  @NonNull
  public final TextView tvCardTitle;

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
  public final TextView tvLookNetIncome2;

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
   * Private, so an instance can only be built by bind after every argument has been checked for
   * null; the arguments are stored in the same order bind passes them.
   */
  private CardShdealFeeBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIConstraintLayout clAudit, @NonNull QMUIConstraintLayout clSigning,
      @NonNull ImageView ivNetIncomeTips, @NonNull TextView tvBadDebt, @NonNull TextView tvBadDebt2,
      @NonNull TextView tvCardTitle, @NonNull TextView tvLabelBadDebt,
      @NonNull TextView tvLabelBadDebt2, @NonNull TextView tvLabelNetIncome,
      @NonNull TextView tvLabelPayable, @NonNull TextView tvLabelPayable2,
      @NonNull TextView tvLabelReceivable, @NonNull TextView tvLabelReceivable2,
      @NonNull TextView tvLookNetIncome, @NonNull TextView tvLookNetIncome2,
      @NonNull TextView tvNetIncome, @NonNull TextView tvPayable, @NonNull TextView tvPayable2,
      @NonNull TextView tvReceivable, @NonNull TextView tvReceivable2, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clAudit = clAudit;
    this.clSigning = clSigning;
    this.ivNetIncomeTips = ivNetIncomeTips;
    this.tvBadDebt = tvBadDebt;
    this.tvBadDebt2 = tvBadDebt2;
    this.tvCardTitle = tvCardTitle;
    this.tvLabelBadDebt = tvLabelBadDebt;
    this.tvLabelBadDebt2 = tvLabelBadDebt2;
    this.tvLabelNetIncome = tvLabelNetIncome;
    this.tvLabelPayable = tvLabelPayable;
    this.tvLabelPayable2 = tvLabelPayable2;
    this.tvLabelReceivable = tvLabelReceivable;
    this.tvLabelReceivable2 = tvLabelReceivable2;
    this.tvLookNetIncome = tvLookNetIncome;
    this.tvLookNetIncome2 = tvLookNetIncome2;
    this.tvNetIncome = tvNetIncome;
    this.tvPayable = tvPayable;
    this.tvPayable2 = tvPayable2;
    this.tvReceivable = tvReceivable;
    this.tvReceivable2 = tvReceivable2;
    this.tvTips = tvTips;
  }

  /**
   * Overrides ViewBinding with a covariant return type, so callers get the QMUILinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are generated and nothing is
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CardShdealFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static CardShdealFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than parent; a non-null parent still supplies layout params for that root. Any attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.card_shdeal_fee, parent, false);
    if (attachToParent) {
      // addView without an index appends, so the card becomes the last child of parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the 21 required child ids is not found under rootView;
   * rootView must also be a QMUILinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CardShdealFeeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id pointing at the first missing view.
    int id;
    // The labeled block works as a forward jump: every failed lookup breaks out to the error path
    // below, and only the path where all lookups succeed returns from inside it.
    missingId: {
      id = R.id.clAudit;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what each null check relies on.
      QMUIConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
      if (clAudit == null) {
        break missingId;
      }

      // Example: if clAudit is found but clSigning is not, the break leaves id equal to
      // R.id.clSigning, and the message names clSigning rather than any later view.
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

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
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

      id = R.id.tvLookNetIncome2;
      TextView tvLookNetIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNetIncome2 == null) {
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

      // The cast runs only after all 21 lookups succeed, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      return new CardShdealFeeBinding((QMUILinearLayout) rootView, clAudit, clSigning,
          ivNetIncomeTips, tvBadDebt, tvBadDebt2, tvCardTitle, tvLabelBadDebt, tvLabelBadDebt2,
          tvLabelNetIncome, tvLabelPayable, tvLabelPayable2, tvLabelReceivable, tvLabelReceivable2,
          tvLookNetIncome, tvLookNetIncome2, tvNetIncome, tvPayable, tvPayable2, tvReceivable,
          tvReceivable2, tvTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so when only tvTips is absent the message ends in id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout without a required view fails here rather than at the first
    // field use; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
