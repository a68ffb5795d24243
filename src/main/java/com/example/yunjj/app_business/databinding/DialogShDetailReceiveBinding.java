/*
 * Holds typed references to the views of the dialog_sh_detail_receive layout so a dialog can use
 * them without repeated lookups. Both inflate overloads turn the layout into a view tree whose
 * root is a FrameLayout, then pass that root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up eight children by id in a fixed order and hands them to the
 * private constructor, so a returned binding has every field filled, and a missing id ends in an
 * exception instead.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogShDetailReceiveBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the incoming view to
   * FrameLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumBoldTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final CheckBox cbSyncShelves;

  @NonNull
  public final View centerLine;

  @NonNull
  public final QMUILinearLayout llSyncShelves;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already checked
   * against null.
   */
  private DialogShDetailReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull MediumBoldTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull CheckBox cbSyncShelves, @NonNull View centerLine,
      @NonNull QMUILinearLayout llSyncShelves, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbSyncShelves = cbSyncShelves;
    this.centerLine = centerLine;
    this.llSyncShelves = llSyncShelves;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return parent rather
    // than the new root; parent here only supplies LayoutParams, and attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_sh_detail_receive, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShDetailReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Ids are checked in the order below, so with both tv_message and vLine absent the exception
    // names only tv_message.
    missingId: {
      id = R.id.btn_cancel;
      MediumBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbSyncShelves;
      CheckBox cbSyncShelves = ViewBindings.findChildViewById(rootView, id);
      if (cbSyncShelves == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.llSyncShelves;
      QMUILinearLayout llSyncShelves = ViewBindings.findChildViewById(rootView, id);
      if (llSyncShelves == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogShDetailReceiveBinding((FrameLayout) rootView, btnCancel, btnOk, cbSyncShelves,
          centerLine, llSyncShelves, tvMessage, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
