/*
 * Wraps one inflated item_customer_info_top layout in an object whose final fields hold direct
 * references to its ConstraintLayout root and twenty-three child views, so callers never search
 * the tree themselves. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first id it could not find. A built binding shares no state with other objects; each call to
 * inflate or bind creates a new instance.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCustomerInfoTopBinding implements ViewBinding {
  /**
   * Kept private so callers reach the hierarchy only through getRoot; typed ConstraintLayout
   * because bind casts the bound view to that type before passing it in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a non-null lookup result,
   * so after construction none of them is null.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final QMUIFrameLayout flFrame;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final Space sBottomWithHead;

  @NonNull
  public final Space spaceBottom1;

  @NonNull
  public final Space spaceFrame;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final QMUITextView tvDeal;

  @NonNull
  public final QMUITextView tvDiscarded;

  @NonNull
  public final MediumBoldTextView tvFollowNum;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final QMUITextView tvLevelLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MediumBoldTextView tvPhone;

  @NonNull
  public final QMUITextView tvPlatformLabel;

  @NonNull
  public final QMUITextView tvStepLabel;

  @NonNull
  public final QMUITextView tvWxLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been found in the hierarchy.
   */
  private ItemCustomerInfoTopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull QMUIFrameLayout flFrame, @NonNull ImageView ivHead, @NonNull ImageView ivInfoBg,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llLabel, @NonNull Space sBottomWithHead,
      @NonNull Space spaceBottom1, @NonNull Space spaceFrame, @NonNull TextView tvAgentName,
      @NonNull QMUITextView tvDeal, @NonNull QMUITextView tvDiscarded,
      @NonNull MediumBoldTextView tvFollowNum, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfo4, @NonNull QMUITextView tvLevelLabel,
      @NonNull TextView tvName, @NonNull MediumBoldTextView tvPhone,
      @NonNull QMUITextView tvPlatformLabel, @NonNull QMUITextView tvStepLabel,
      @NonNull QMUITextView tvWxLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flFrame = flFrame;
    this.ivHead = ivHead;
    this.ivInfoBg = ivInfoBg;
    this.ivPhone = ivPhone;
    this.llLabel = llLabel;
    this.sBottomWithHead = sBottomWithHead;
    this.spaceBottom1 = spaceBottom1;
    this.spaceFrame = spaceFrame;
    this.tvAgentName = tvAgentName;
    this.tvDeal = tvDeal;
    this.tvDiscarded = tvDiscarded;
    this.tvFollowNum = tvFollowNum;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvLevelLabel = tvLevelLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlatformLabel = tvPlatformLabel;
    this.tvStepLabel = tvStepLabel;
    this.tvWxLabel = tvWxLabel;
  }

  /**
   * Returns the same root instance on every call; this is the view to attach or display, since the
   * fields below all live inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to produce
   * LayoutParams, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemCustomerInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams for the root; attachToParent true requires a
   * non-null parent, because the parent is dereferenced to add the view.
   */
  @NonNull
  public static ItemCustomerInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than the
    // parent, which is the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_customer_info_top, parent, false);
    // addView appends the root as the parent's last child, keeping the LayoutParams produced
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first absent one; views after it are
   * never looked up.
   */
  @NonNull
  public static ItemCustomerInfoTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The success path returns from inside this labelled block, so reaching the code after the
    // block always means some lookup failed.
    missingId: {
      // id is set before each lookup so that on a break it still holds the failing id; e.g. if
      // ivHead is absent, id equals R.id.ivHead and the error names ivHead even though barrier and
      // flFrame were found.
      id = R.id.barrier;
      // The result type is taken from the local variable, so a view with this id but a different
      // class fails with ClassCastException at this assignment, not with the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flFrame;
      QMUIFrameLayout flFrame = ViewBindings.findChildViewById(rootView, id);
      if (flFrame == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivInfoBg;
      ImageView ivInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBg == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.sBottomWithHead;
      Space sBottomWithHead = ViewBindings.findChildViewById(rootView, id);
      if (sBottomWithHead == null) {
        break missingId;
      }

      id = R.id.spaceBottom1;
      Space spaceBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom1 == null) {
        break missingId;
      }

      id = R.id.spaceFrame;
      Space spaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (spaceFrame == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      QMUITextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvDiscarded;
      QMUITextView tvDiscarded = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscarded == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      MediumBoldTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfo4;
      TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tvLevelLabel;
      QMUITextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MediumBoldTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlatformLabel;
      QMUITextView tvPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformLabel == null) {
        break missingId;
      }

      id = R.id.tvStepLabel;
      QMUITextView tvStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel == null) {
        break missingId;
      }

      id = R.id.tvWxLabel;
      QMUITextView tvWxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLabel == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemCustomerInfoTopBinding((ConstraintLayout) rootView, barrier, flFrame, ivHead,
          ivInfoBg, ivPhone, llLabel, sBottomWithHead, spaceBottom1, spaceFrame, tvAgentName,
          tvDeal, tvDiscarded, tvFollowNum, tvInfo1, tvInfo2, tvInfo3, tvInfo4, tvLevelLabel,
          tvName, tvPhone, tvPlatformLabel, tvStepLabel, tvWxLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of the absent view, e.g. one
    // ending in id/tvInfo3 when only that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
