/*
 * Wraps the dialog_shdeal_check_close layout: a FrameLayout root holding a QMUIMediumTextView
 * btnOk and a RecyclerView rv. The static inflate methods create the view tree and delegate to
 * bind, which resolves btnOk then rv by id and passes them to the private constructor, so a
 * binding only exists when both views are present.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class DialogShdealCheckCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIMediumTextView btnOk;

  @NonNull
  public final RecyclerView rv;

  private DialogShdealCheckCloseBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIMediumTextView btnOk, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShdealCheckCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShdealCheckCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shdeal_check_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShdealCheckCloseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // btnOk is looked up before rv, so it is the one reported when both are missing.
      id = R.id.btnOk;
      QMUIMediumTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogShdealCheckCloseBinding((FrameLayout) rootView, btnOk, rv);
    }
    // The id here is whichever lookup failed; getResourceName turns it into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
