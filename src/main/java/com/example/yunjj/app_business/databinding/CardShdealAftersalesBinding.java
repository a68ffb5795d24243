/*
 * Binds a layout whose QMUILinearLayout root holds five TextViews, and exposes each as a final
 * field so callers can fill them without their own id lookups. Both inflate overloads end in bind,
 * which looks up every child by id in a fixed order. Only after all five lookups succeed does bind
 * call the private constructor, so a binding never exists with a view absent.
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

public final class CardShdealAftersalesBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvLoansType;

  @NonNull
  public final TextView tvLoansUser;

  @NonNull
  public final TextView tvQzType;

  @NonNull
  public final TextView tvQzUser;

  private CardShdealAftersalesBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvCardTitle, @NonNull TextView tvLoansType, @NonNull TextView tvLoansUser,
      @NonNull TextView tvQzType, @NonNull TextView tvQzUser) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvLoansType = tvLoansType;
    this.tvLoansUser = tvLoansUser;
    this.tvQzType = tvQzType;
    this.tvQzUser = tvQzUser;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShdealAftersalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShdealAftersalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params.
    // The view is added by addView below, which means a parent must be passed whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_shdeal_aftersales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShdealAftersalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvLoansType;
      TextView tvLoansType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansType == null) {
        break missingId;
      }

      id = R.id.tvLoansUser;
      TextView tvLoansUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansUser == null) {
        break missingId;
      }

      id = R.id.tvQzType;
      TextView tvQzType = ViewBindings.findChildViewById(rootView, id);
      if (tvQzType == null) {
        break missingId;
      }

      id = R.id.tvQzUser;
      TextView tvQzUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQzUser == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a QMUILinearLayout; any other root throws
      // ClassCastException here.
      return new CardShdealAftersalesBinding((QMUILinearLayout) rootView, tvCardTitle, tvLoansType,
          tvLoansUser, tvQzType, tvQzUser);
    }
    // Only the first missing view in lookup order is named. If tvLoansType is absent, id still
    // holds R.id.tvLoansType and the message ends in id/tvLoansType, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
