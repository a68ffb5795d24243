/*
 * Gives typed access to the views of the fragment_sh_deal_signed layout, including a nested card
 * binding and two ConstraintLayout helper objects. inflate builds the view tree and passes its
 * root to bind. bind finds each of the fifteen required children in a fixed order, wraps the card
 * in its own binding, and builds the single immutable object that callers read from. If a lookup
 * fails, nothing is built: bind throws a NullPointerException that names the first missing id. The
 * constructor is private, so every instance comes from bind with all its fields set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShDealSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that positions other views and draws nothing, but
   * it still must be found by id like any other field here.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Holds a nested binding object rather than a view. bind builds it from the child found under
   * R.id.cardNetIncome, so that card's views are reached through this field.
   */
  @NonNull
  public final CardNetIncomeBinding cardNetIncome;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references all at once, so
   * setting its visibility affects several of the text views below together.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLabelCustomerName;

  @NonNull
  public final TextView tvLabelOwnerName;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final QMUIMediumTextView tvLookAudit;

  @NonNull
  public final QMUIMediumTextView tvLookSigned;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSignedStatus;

  @NonNull
  public final MediumBoldTextView tvSignedTitle;

  @NonNull
  public final TextView tvTime;

  private FragmentShDealSignedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CardNetIncomeBinding cardNetIncome, @NonNull Group groupInfo,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLabelCustomerName,
      @NonNull TextView tvLabelOwnerName, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvLabelTime, @NonNull QMUIMediumTextView tvLookAudit,
      @NonNull QMUIMediumTextView tvLookSigned, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPrice, @NonNull TextView tvSignedStatus,
      @NonNull MediumBoldTextView tvSignedTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardNetIncome = cardNetIncome;
    this.groupInfo = groupInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvLabelCustomerName = tvLabelCustomerName;
    this.tvLabelOwnerName = tvLabelOwnerName;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelTime = tvLabelTime;
    this.tvLookAudit = tvLookAudit;
    this.tvLookSigned = tvLookSigned;
    this.tvOwnerName = tvOwnerName;
    this.tvPrice = tvPrice;
    this.tvSignedStatus = tvSignedStatus;
    this.tvSignedTitle = tvSignedTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout params from the root element are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true; attaching happens through
    // addView below, so bind always receives the layout root rather than the parent group.
    View root = inflater.inflate(R.layout.fragment_sh_deal_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealSignedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // The labeled block runs the lookups in this order and breaks out on the first null. For
    // example, if tvPrice is missing, id is R.id.tvPrice when the break happens, and the later
    // checks for tvSignedStatus, tvSignedTitle and tvTime never run.
    missingId: {
      // The helper views are looked up the same way as visible views, so a layout that drops the
      // barrier or the group fails here too.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardNetIncome;
      View cardNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (cardNetIncome == null) {
        break missingId;
      }
      // The card binding is created before the remaining lookups, so an exception thrown while
      // binding it stops this method before any later id is checked.
      CardNetIncomeBinding binding_cardNetIncome = CardNetIncomeBinding.bind(cardNetIncome);

      id = R.id.groupInfo;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvLabelCustomerName;
      TextView tvLabelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCustomerName == null) {
        break missingId;
      }

      id = R.id.tvLabelOwnerName;
      TextView tvLabelOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOwnerName == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelTime;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tvLookAudit;
      // These two use the QMUI medium text view type; the declared type must match the class used
      // in the layout, or the assignment here fails with a ClassCastException.
      QMUIMediumTextView tvLookAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAudit == null) {
        break missingId;
      }

      id = R.id.tvLookSigned;
      QMUIMediumTextView tvLookSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvLookSigned == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSignedStatus;
      TextView tvSignedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedStatus == null) {
        break missingId;
      }

      id = R.id.tvSignedTitle;
      MediumBoldTextView tvSignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentShDealSignedBinding((ConstraintLayout) rootView, barrier,
          binding_cardNetIncome, groupInfo, tvCustomerName, tvLabelCustomerName, tvLabelOwnerName,
          tvLabelPrice, tvLabelTime, tvLookAudit, tvLookSigned, tvOwnerName, tvPrice, tvSignedStatus,
          tvSignedTitle, tvTime);
    }
    // Reached only through a break; getResourceName turns the id of the failed lookup into a name
    // of the form package:id/entry, so the message ends with that entry, for example id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
