/*
 * Maps the activity_certification_result layout onto typed fields: an AppCompatImageView, a
 * TopTitleView and four TextViews under a LinearLayout root. The inflate overloads only create the
 * tree and optionally attach it, leaving all lookups to bind. bind resolves the six children in
 * declaration order and throws on the first missing one, so a returned holder has every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityCertificationResultBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; its type fixes the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  private ActivityCertificationResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivResult, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvOk, @NonNull TextView tvRejectReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.topTitleView = topTitleView;
    this.tvOk = tvOk;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, execution reaches addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_certification_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_result;
      // The generic return type adapts to the variable, so the view with this id must be an
      // AppCompatImageView or this assignment throws ClassCastException.
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order here must follow the
      // constructor's. Otherwise fields would be wired to the wrong views without any compile
      // error.
      return new ActivityCertificationResultBinding((LinearLayout) rootView, ivResult, topTitleView,
          tvOk, tvRejectReason, tvStatus, tvTip);
    }
    // Example: a missing tv_status leaves id at R.id.tv_status after four successful lookups and
    // skips tv_tip. The message then ends with the tv_status resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
