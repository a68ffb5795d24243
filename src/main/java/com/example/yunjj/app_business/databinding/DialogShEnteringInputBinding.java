/*
 * Binds the dialog_sh_entering_input layout, whose root is a ConstraintLayout, to five typed view
 * fields: bg, etInput, tvCancel, tvConfirm and tvCount. Each inflate overload builds the tree and
 * ends in bind, which finds every child by id. bind throws if one is absent and otherwise calls
 * the private constructor, so a returned binding has no null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 输入弹窗
 */
public final class DialogShEnteringInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCount;

  private DialogShEnteringInputBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvCancel,
      @NonNull MediumBoldTextView tvConfirm, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShEnteringInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShEnteringInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, while parent still
    // provides the root's LayoutParams when given.
    View root = inflater.inflate(R.layout.dialog_sh_entering_input, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShEnteringInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run from bg to tvCount; only the first absent id reaches the message, e.g. etInput
    // when both etInput and tvCount are missing.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so none of the constructor arguments can be
      // null.
      return new DialogShEnteringInputBinding((ConstraintLayout) rootView, bg, etInput, tvCancel,
          tvConfirm, tvCount);
    }
    // getResourceName yields the package:type/entry name of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
