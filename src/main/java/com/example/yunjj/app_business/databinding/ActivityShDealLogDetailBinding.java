/*
 * Binds the activity_sh_deal_log_detail layout: a RelativeLayout root with a toolbar row, back
 * icon, title text, a status-bar view, nine FrameLayout card containers and an included top card.
 * bind resolves fourteen ids in alphabetical order inside one labelled block. The first lookup
 * that returns null breaks out of the block, and the id still held then is turned into its
 * resource name for the exception message. The included cardTop is found as a plain View and
 * wrapped in its own CardShdealTopBinding, so its inner views are reached through that nested
 * binding rather than through fields here.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityShDealLogDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final FrameLayout cardAfterSales;
  public final FrameLayout cardChange;
  public final FrameLayout cardClose;
  public final FrameLayout cardContract;
  public final FrameLayout cardDeal;
  public final FrameLayout cardFee;
  public final FrameLayout cardReject;
  public final FrameLayout cardRescind;
  public final FrameLayout cardSign;
  /**
   * Unlike the other fields, this holds a binding, not a view; the top card's children are reached
   * through its own fields.
   */
  public final CardShdealTopBinding cardTop;
  public final AppCompatImageView ivBack;
  public final RelativeLayout rlToolbar;
  public final TextView tvToolBarTitle;
  public final View vStatusBar;

  private ActivityShDealLogDetailBinding(RelativeLayout rootView, FrameLayout cardAfterSales,
      FrameLayout cardChange, FrameLayout cardClose, FrameLayout cardContract,
      FrameLayout cardDeal, FrameLayout cardFee, FrameLayout cardReject, FrameLayout cardRescind,
      FrameLayout cardSign, CardShdealTopBinding cardTop, AppCompatImageView ivBack,
      RelativeLayout rlToolbar, TextView tvToolBarTitle, View vStatusBar) {
    this.rootView = rootView;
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
    this.ivBack = ivBack;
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
  public static ActivityShDealLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root pick up the parent's layout
    // params without being attached yet; addView below does the single attach when asked.
    View root = inflater.inflate(R.layout.activity_sh_deal_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealLogDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // With fourteen lookups in a fixed order, a layout missing several ids reports only the
    // earliest one. For example, if cardFee and vStatusBar are both absent, the message names
    // cardFee and the later lookups never run.
    missingId: {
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

      // cardTop is looked up as a plain View, not a typed widget, because it is only needed as the
      // root handed to CardShdealTopBinding.bind.
      id = R.id.cardTop;
      View cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }
      // This nested bind runs before ivBack, rlToolbar, tvToolBarTitle and vStatusBar are checked,
      // so any failure inside it surfaces before those later ids are looked at.
      CardShdealTopBinding binding_cardTop = CardShdealTopBinding.bind(cardTop);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The cast requires the inflated root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivityShDealLogDetailBinding((RelativeLayout) rootView, cardAfterSales,
          cardChange, cardClose, cardContract, cardDeal, cardFee, cardReject, cardRescind,
          cardSign, binding_cardTop, ivBack, rlToolbar, tvToolBarTitle, vStatusBar);
    }
    // id still holds the value set just before the failed lookup, which is why every step assigns
    // it before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
