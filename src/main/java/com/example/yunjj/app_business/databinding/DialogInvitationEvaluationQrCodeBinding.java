/*
 * Gives typed access to the dialog_invitation_evaluation_qr_code layout: a ConstraintLayout root
 * holding a plain View and an AppCompatImageView. inflate always inflates detached, optionally
 * adds the root to the given parent, and then delegates to bind. bind requires both children and
 * throws, naming whichever id it failed to find first.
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

public final class DialogInvitationEvaluationQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Only bind constructs this, after both lookups have succeeded.
   */
  private DialogInvitationEvaluationQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull AppCompatImageView ivQrCode) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationEvaluationQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationEvaluationQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView call below; attachToRoot
    // stays false, so the layout root is what gets returned and bound.
    View root = inflater.inflate(R.layout.dialog_invitation_evaluation_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationEvaluationQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bg is checked before ivQrCode, so when both are missing the message names bg.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new DialogInvitationEvaluationQrCodeBinding((ConstraintLayout) rootView, bg,
          ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
