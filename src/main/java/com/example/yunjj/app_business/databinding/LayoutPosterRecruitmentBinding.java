/*
 * Binds the recruitment poster layout by holding typed references to its eight required child
 * views under a ConstraintLayout root. Both inflate overloads inflate the layout detached and pass
 * the root to bind. bind finds each child by id in order, throws naming the first one it cannot
 * find, and builds the binding only after all eight are found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutPosterRecruitmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means only a ConstraintLayout root can produce a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvScanHint;

  @NonNull
  public final View vBg;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private LayoutPosterRecruitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull TextView tvContactInfo,
      @NonNull TextView tvContactName, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvSalary, @NonNull TextView tvScanHint, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvContactInfo = tvContactInfo;
    this.tvContactName = tvContactName;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSalary = tvSalary;
    this.tvScanHint = tvScanHint;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the explicit addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_poster_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterRecruitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Single exit for failures: a null lookup breaks out here with id naming that view, which
    // skips the return.
    missingId: {
      // Order matters for reporting: if ivQrCode and vBg are both missing, the exception names
      // ivQrCode because the lookups stop at the first null.
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvScanHint;
      TextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutPosterRecruitmentBinding((ConstraintLayout) rootView, ivQrCode,
          tvContactInfo, tvContactName, tvInfo, tvName, tvSalary, tvScanHint, vBg);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
