/*
 * Binds the dialog_customer_info_pool_push layout, whose root is a ConstraintLayout, to six typed
 * child fields: an EditText, a FrameLayout, a QMUI relative layout, a QMUI medium text view, a
 * TextView and a MediumBoldTextView. Both inflate overloads inflate without attaching, add the
 * root to the parent only when asked, then hand it to bind. bind can also be called on a root
 * inflated elsewhere. Fields are final and set once in the private constructor, which bind reaches
 * only after every lookup succeeds.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogCustomerInfoPoolPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final QMUIRelativeLayout rlContent;

  @NonNull
  public final QMUIMediumTextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogCustomerInfoPoolPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull FrameLayout flCancel,
      @NonNull QMUIRelativeLayout rlContent, @NonNull QMUIMediumTextView tvConfirm,
      @NonNull TextView tvNumber, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flCancel = flCancel;
    this.rlContent = rlContent;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerInfoPoolPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerInfoPoolPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_info_pool_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a view is absent id still names it and the
   * exception reports that first gap; later ids are not checked. Example: with etContent and
   * flCancel present but rlContent absent, control breaks out at rlContent and the message ends in
   * a resource name of the form package:id/rlContent.
   */
  @NonNull
  public static DialogCustomerInfoPoolPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etContent;
      // findChildViewById is generic, so its result is cast to EditText at this assignment; a view
      // of another class under this id throws ClassCastException here rather than breaking out.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.rlContent;
      QMUIRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      QMUIMediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class passed to bind throws
      // ClassCastException even when every child was found.
      return new DialogCustomerInfoPoolPushBinding((ConstraintLayout) rootView, etContent, flCancel,
          rlContent, tvConfirm, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
