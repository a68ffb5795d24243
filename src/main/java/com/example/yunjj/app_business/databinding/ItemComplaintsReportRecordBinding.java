/*
 * Connects a record-row layout to typed fields: two dividers, a RelativeLayout container and three
 * text views. inflate creates the view, optionally adds it to a parent, then calls bind. bind
 * looks up the six children in a fixed order, and the first one missing stops binding with a
 * NullPointerException naming its id. getRoot hands back the LinearLayout root to whatever hosts
 * the row.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Each field is set once in the private constructor and is non-null. bind constructs the object
 * only after all six lookups succeed.
 */
public final class ItemComplaintsReportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final MediumBoldTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemComplaintsReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View divider0, @NonNull RelativeLayout llContainer,
      @NonNull TextView tvDetail, @NonNull MediumBoldTextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider0 = divider0;
    this.llContainer = llContainer;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintsReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintsReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because attaching is done by addView below. This way inflate
    // returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_complaints_report_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintsReportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If, for example, divider0 is absent, id holds R.id.divider0
      // when the block is left, so the message names that view and not any later one.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MediumBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemComplaintsReportRecordBinding((LinearLayout) rootView, divider, divider0,
          llContainer, tvDetail, tvStatus, tvTime);
    }
    // Reached only through a break, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
