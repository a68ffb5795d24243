/*
 * Binds the dialog_cloud_number_add_follow_up_record layout, whose root is a LinearLayout, to a
 * button, a close view of plain View type and an EditText. Inflating runs through bind, which
 * resolves the three views in declaration order and stops at the first one that is absent, so a
 * constructed binding always holds all three.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogCloudNumberAddFollowUpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCnAfur;

  /**
   * Typed only as View, so callers can set listeners or visibility on it but get no
   * Button-specific methods.
   */
  @NonNull
  public final View btnDialogCnAfurClose;

  @NonNull
  public final EditText etDialogCnAfur;

  private DialogCloudNumberAddFollowUpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCnAfur, @NonNull View btnDialogCnAfurClose,
      @NonNull EditText etDialogCnAfur) {
    this.rootView = rootView;
    this.btnDialogCnAfur = btnDialogCnAfur;
    this.btnDialogCnAfurClose = btnDialogCnAfurClose;
    this.etDialogCnAfur = etDialogCnAfur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudNumberAddFollowUpRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudNumberAddFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cloud_number_add_follow_up_record, parent, false);
    // Attachment is done here rather than by the inflater; if attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudNumberAddFollowUpRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_dialog_cn_afur;
      Button btnDialogCnAfur = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCnAfur == null) {
        break missingId;
      }

      id = R.id.btn_dialog_cn_afur_close;
      View btnDialogCnAfurClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCnAfurClose == null) {
        break missingId;
      }

      id = R.id.et_dialog_cn_afur;
      EditText etDialogCnAfur = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCnAfur == null) {
        break missingId;
      }

      return new DialogCloudNumberAddFollowUpRecordBinding((LinearLayout) rootView, btnDialogCnAfur,
          btnDialogCnAfurClose, etDialogCnAfur);
    }
    // id holds whichever lookup failed first; if both buttons resolve but the EditText is missing,
    // the message names the et_dialog_cn_afur resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
