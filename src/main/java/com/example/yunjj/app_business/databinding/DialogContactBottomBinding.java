/*
 * Provides typed fields for the dialog_contact_bottom layout: three LinearLayout rows, a cancel
 * TextView, a title TextView and a plain View named vLine, under a ConstraintLayout root. Callers
 * inflate through either inflate overload or bind an existing tree; bind resolves the six ids one
 * after another, stops at the first missing one and either returns a complete binding or throws,
 * so no field of a returned binding is null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogContactBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCopyWx;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so only View-level operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View vLine;

  private DialogContactBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llCopyWx,
      @NonNull LinearLayout llOnline, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llCallPhone = llCallPhone;
    this.llCopyWx = llCopyWx;
    this.llOnline = llOnline;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_bottom, parent, false);
    if (attachToParent) {
      // Adds the root here because the inflater was told not to attach; a null parent with
      // attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried; if the three
    // rows resolve but tv_cancel does not, control jumps below with id equal to R.id.tv_cancel.
    missingId: {
      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_copy_wx;
      LinearLayout llCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (llCopyWx == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogContactBottomBinding((ConstraintLayout) rootView, llCallPhone, llCopyWx,
          llOnline, tvCancel, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
