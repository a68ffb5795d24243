/*
 * Binds the activity_sh_deal_long_detail layout. It carries the same toolbar views, nine
 * FrameLayout cards and included top card as ActivityShDealLogDetailBinding, plus a
 * ConstraintLayout clBottom, two QMUIMediumTextView buttons, three QMUILinearLayout views and an
 * ImageView ivLog. inflate builds the tree and delegates to bind, which checks twenty-one ids in
 * alphabetical order and throws with the resource name of the first absent one. Only a fully
 * resolved tree produces an instance, so every public field is non-null once construction
 * succeeds. The cardTop field is a nested CardShdealTopBinding that gives access to the included
 * card's own views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end
 * there too.
 */
public final class ActivityShDealLongDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final QMUIMediumTextView btnLeft;
  public final QMUIMediumTextView btnRight;
  public final FrameLayout cardAfterSales;
  public final FrameLayout cardChange;
  public final FrameLayout cardClose;
  public final FrameLayout cardContract;
  public final FrameLayout cardDeal;
  public final FrameLayout cardFee;
  public final FrameLayout cardReject;
  public final FrameLayout cardRescind;
  public final FrameLayout cardSign;
  public final CardShdealTopBinding cardTop;
  public final ConstraintLayout clBottom;
  public final AppCompatImageView ivBack;
  public final ImageView ivLog;
  public final QMUILinearLayout llChange;
  public final QMUILinearLayout llReplenish;
  public final QMUILinearLayout llRescind;
  public final RelativeLayout rlToolbar;
  public final TextView tvToolBarTitle;
  public final View vStatusBar;

  /**
   * The twenty-two parameters follow the field order, with rootView first, and bind passes them in
   * that same order. Adding a view therefore means changing the field, this signature and the call
   * in bind together.
   */
  private ActivityShDealLongDetailBinding(RelativeLayout rootView, QMUIMediumTextView btnLeft,
      QMUIMediumTextView btnRight, FrameLayout cardAfterSales, FrameLayout cardChange,
      FrameLayout cardClose, FrameLayout cardContract, FrameLayout cardDeal, FrameLayout cardFee,
      FrameLayout cardReject, FrameLayout cardRescind, FrameLayout cardSign,
      CardShdealTopBinding cardTop, ConstraintLayout clBottom, AppCompatImageView ivBack,
      ImageView ivLog, QMUILinearLayout llChange, QMUILinearLayout llReplenish,
      QMUILinearLayout llRescind, RelativeLayout rlToolbar, TextView tvToolBarTitle,
      View vStatusBar) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardAfterSales = cardAfterSales;
    this.cardChange = cardChange;
    this.cardClose = cardClose;
    this.cardContract = cardContract;
    this.cardDeal = cardDeal;
    this.cardFee = cardFee;
    this.cardReject = cardReject;
    this.cardRescind = cardRescind;
    this.cardSign = cardSign;
    this.cardTop = cardTop;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivLog = ivLog;
    this.llChange = llChange;
    this.llReplenish = llReplenish;
    this.llRescind = llRescind;
    this.rlToolbar = rlToolbar;
    this.tvToolBarTitle = tvToolBarTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealLongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealLongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so that bind always receives
    // the inflated layout's own root and not the parent. addView then attaches it, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sh_deal_long_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealLongDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is alphabetical by id name, with btnLeft first and vStatusBar last. A layout
    // lacking both btnRight and llChange fails on btnRight, and none of the ids after it are
    // searched.
    missingId: {
      id = R.id.btnLeft;
      QMUIMediumTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      QMUIMediumTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cardAfterSales;
      FrameLayout cardAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (cardAfterSales == null) {
        break missingId;
      }

      id = R.id.cardChange;
      FrameLayout cardChange = ViewBindings.findChildViewById(rootView, id);
      if (cardChange == null) {
        break missingId;
      }

      id = R.id.cardClose;
      FrameLayout cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.cardContract;
      FrameLayout cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.cardDeal;
      FrameLayout cardDeal = ViewBindings.findChildViewById(rootView, id);
      if (cardDeal == null) {
        break missingId;
      }

      id = R.id.cardFee;
      FrameLayout cardFee = ViewBindings.findChildViewById(rootView, id);
      if (cardFee == null) {
        break missingId;
      }

      id = R.id.cardReject;
      FrameLayout cardReject = ViewBindings.findChildViewById(rootView, id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.cardRescind;
      FrameLayout cardRescind = ViewBindings.findChildViewById(rootView, id);
      if (cardRescind == null) {
        break missingId;
      }

      id = R.id.cardSign;
      FrameLayout cardSign = ViewBindings.findChildViewById(rootView, id);
      if (cardSign == null) {
        break missingId;
      }

      // Fetched as a plain View because it only serves as the root passed to the nested
      // CardShdealTopBinding.bind on the next step.
      id = R.id.cardTop;
      View cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }
      // The nested binding is created mid-sequence, before clBottom and the later ids are checked.
      // Its lookups therefore happen even when a later view of this layout turns out to be
      // missing.
      CardShdealTopBinding binding_cardTop = CardShdealTopBinding.bind(cardTop);

      // clBottom, ivLog, llChange, llReplenish and llRescind, along with btnLeft and btnRight, are
      // the lookups that ActivityShDealLogDetailBinding does not make; the rest match it id for
      // id.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLog;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.llChange;
      QMUILinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llReplenish;
      QMUILinearLayout llReplenish = ViewBindings.findChildViewById(rootView, id);
      if (llReplenish == null) {
        break missingId;
      }

      id = R.id.llRescind;
      QMUILinearLayout llRescind = ViewBindings.findChildViewById(rootView, id);
      if (llRescind == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast fixes the root type to RelativeLayout, the type getRoot returns; a layout with
      // another root element fails here with ClassCastException instead of producing a binding.
      return new ActivityShDealLongDetailBinding((RelativeLayout) rootView, btnLeft, btnRight,
          cardAfterSales, cardChange, cardClose, cardContract, cardDeal, cardFee, cardReject,
          cardRescind, cardSign, binding_cardTop, clBottom, ivBack, ivLog, llChange, llReplenish,
          llRescind, rlToolbar, tvToolBarTitle, vStatusBar);
    }
    // This point is reached only through a break, so id names the failed lookup, for example ivLog
    // when every earlier view was found but ivLog was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
