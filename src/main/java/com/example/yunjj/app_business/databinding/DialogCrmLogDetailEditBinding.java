/*
 * Gives typed access to the dialog_crm_log_detail_edit layout: a RecyclerView, an OK TextView, a
 * MediumBoldTextView title and a plain View inside a FrameLayout root. Both inflate overloads pass
 * the new tree to bind, which resolves rvEdit, tv_ok, tv_title and v_line in that order and
 * constructs the binding only when all four exist.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogCrmLogDetailEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller has to supply
   * them.
   */
  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogCrmLogDetailEditBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEdit, @NonNull TextView tvOk, @NonNull MediumBoldTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvEdit = rvEdit;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrmLogDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrmLogDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below when requested, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_crm_log_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrmLogDetailEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvEdit;
      RecyclerView rvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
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

      // The root cast needs a FrameLayout; another root class raises a ClassCastException.
      return new DialogCrmLogDetailEditBinding((FrameLayout) rootView, rvEdit, tvOk, tvTitle,
          vLine);
    }
    // If rvEdit and tv_ok resolve but tv_title does not, id equals R.id.tv_title here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
