/*
 * Binds the card_shdeal_top layout, whose root is a plain FrameLayout rather than a QMUI layout,
 * to nine typed child references. inflate creates the tree and passes its root to bind. bind looks
 * up the barrier, the arrow image and seven text views in declaration order, and stops at the
 * first missing id with a NullPointerException that names it. Only a complete set of views yields
 * an instance, so callers can use every field without null checks.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class CardShdealTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constraint Barrier is bound like any other view even though it draws nothing; it must
   * still be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivToDetailArrow;

  /**
   * tvClinchUser and tvCooperateUser pair by name with tvLabelClinchUser and tvLabelCooperateUser;
   * all four are separate required ids.
   */
  @NonNull
  public final TextView tvClinchUser;

  @NonNull
  public final TextView tvCooperateUser;

  @NonNull
  public final TextView tvDealNumber;

  @NonNull
  public final TextView tvLabelClinchUser;

  @NonNull
  public final TextView tvLabelCooperateUser;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already rejected any missing views.
   */
  private CardShdealTopBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivToDetailArrow, @NonNull TextView tvClinchUser,
      @NonNull TextView tvCooperateUser, @NonNull TextView tvDealNumber,
      @NonNull TextView tvLabelClinchUser, @NonNull TextView tvLabelCooperateUser,
      @NonNull TextView tvProjectName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivToDetailArrow = ivToDetailArrow;
    this.tvClinchUser = tvClinchUser;
    this.tvCooperateUser = tvCooperateUser;
    this.tvDealNumber = tvDealNumber;
    this.tvLabelClinchUser = tvLabelClinchUser;
    this.tvLabelCooperateUser = tvLabelCooperateUser;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the FrameLayout root, the same view that bind was given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShdealTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is inflated unattached and then appended
   * with addView.
   */
  @NonNull
  public static CardShdealTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_shdeal_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShdealTopBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id pointing at the first missing view.
    int id;
    // Each failed lookup breaks out here with id still naming that view; reaching the return means
    // all nine views were found.
    missingId: {
      // Checked first, so a layout lacking both the barrier and tvStatus reports only the barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivToDetailArrow;
      ImageView ivToDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToDetailArrow == null) {
        break missingId;
      }

      id = R.id.tvClinchUser;
      TextView tvClinchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvClinchUser == null) {
        break missingId;
      }

      id = R.id.tvCooperateUser;
      TextView tvCooperateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateUser == null) {
        break missingId;
      }

      id = R.id.tvDealNumber;
      TextView tvDealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelClinchUser;
      TextView tvLabelClinchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClinchUser == null) {
        break missingId;
      }

      id = R.id.tvLabelCooperateUser;
      TextView tvLabelCooperateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCooperateUser == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups have
      // passed.
      return new CardShdealTopBinding((FrameLayout) rootView, barrier, ivToDetailArrow,
          tvClinchUser, tvCooperateUser, tvDealNumber, tvLabelClinchUser, tvLabelCooperateUser,
          tvProjectName, tvStatus);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
