/*
 * Connects a record-list item to typed fields: a QMUIConstraintLayout root with six text views,
 * one of them a QMUITextView. inflate builds the view, optionally adds it to a parent, and returns
 * bind's result. bind looks up tvAgent, tvCreateTime, tvProject, tvStatus, tvTime and tvType in
 * that order, and the first one absent ends binding with a NullPointerException naming its id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Every field is non-null and final, set once by the private constructor after bind has found all
 * six views.
 */
public final class ItemCustomerDaikanRecordListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvProject;

  /**
   * Typed as QMUITextView rather than TextView, so the view with this id must be that class for
   * the assignment in bind to work.
   */
  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemCustomerDaikanRecordListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvAgent, @NonNull TextView tvCreateTime, @NonNull TextView tvProject,
      @NonNull QMUITextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAgent = tvAgent;
    this.tvCreateTime = tvCreateTime;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDaikanRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDaikanRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_customer_daikan_record_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDaikanRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAgent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Lookup order sets which id is reported. If tvStatus and tvType were both missing, the
      // message would name tvStatus.
      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException.
      return new ItemCustomerDaikanRecordListBinding((QMUIConstraintLayout) rootView, tvAgent,
          tvCreateTime, tvProject, tvStatus, tvTime, tvType);
    }
    // Turns the id that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
