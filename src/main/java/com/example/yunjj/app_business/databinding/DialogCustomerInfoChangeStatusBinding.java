/*
 * Holds typed references into the dialog_customer_info_change_status layout: a
 * NoScrollRecyclerView, cancel and OK TextViews, a MediumBoldTextView title and a plain View
 * beneath a ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which checks the five ids in order and either returns a binding with every field non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogCustomerInfoChangeStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view is the app's NoScrollRecyclerView class; nothing here sets its adapter, so a
   * caller must do that before it shows items.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogCustomerInfoChangeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull MediumBoldTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerInfoChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerInfoChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_info_change_status, parent, false);
    // Added explicitly because inflation never attaches; a true attachToParent with a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerInfoChangeStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with a ClassCastException if this layout's root is another
      // class.
      return new DialogCustomerInfoChangeStatusBinding((ConstraintLayout) rootView, recyclerView,
          tvCancel, tvOk, tvTitle, vLine);
    }
    // id still holds the id of the failed lookup; with recyclerView and tv_cancel present but
    // tv_ok absent, the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
