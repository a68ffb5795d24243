/*
 * Keeps references to the four required child views of the activity_dialog_report_red_envelope
 * layout, together with its ConstraintLayout root. The children are three AppCompatImageView and
 * one MediumBoldTextView. inflate inflates the layout and hands the root to bind. bind looks up
 * each child by ID and either returns a fully filled instance or throws for the first ID it cannot
 * find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

@SuppressWarnings("deprecation")
public final class ActivityDialogReportRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnReportRedEnvelope;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivReportRedEnvelope;

  @NonNull
  public final MediumBoldTextView tvRedEnvelope;

  /**
   * Private, the argument order matches the field order, and bind is the only caller.
   */
  private ActivityDialogReportRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnReportRedEnvelope, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivReportRedEnvelope, @NonNull MediumBoldTextView tvRedEnvelope) {
    this.rootView = rootView;
    this.ivBtnReportRedEnvelope = ivBtnReportRedEnvelope;
    this.ivClose = ivClose;
    this.ivReportRedEnvelope = ivReportRedEnvelope;
    this.tvRedEnvelope = tvRedEnvelope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogReportRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogReportRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root, and the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_dialog_report_red_envelope, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogReportRedEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_btn_report_red_envelope, iv_close, iv_report_red_envelope, tv_red_envelope.
    // If only iv_close is absent, the first lookup passes and the block is left with id set to
    // R.id.iv_close.
    missingId: {
      id = R.id.iv_btn_report_red_envelope;
      AppCompatImageView ivBtnReportRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnReportRedEnvelope == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_report_red_envelope;
      AppCompatImageView ivReportRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivReportRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      MediumBoldTextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      // All four views were found, so every field of the new instance is non-null.
      return new ActivityDialogReportRedEnvelopeBinding((ConstraintLayout) rootView,
          ivBtnReportRedEnvelope, ivClose, ivReportRedEnvelope, tvRedEnvelope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
