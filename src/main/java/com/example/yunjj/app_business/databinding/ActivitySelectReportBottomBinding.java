/*
 * Gives typed access to the eight named views under the activity_select_report_bottom layout root,
 * and to that ConstraintLayout root. inflate inflates that layout and passes the root to bind; a
 * caller can also run bind on an already inflated tree. bind finds every id before it builds the
 * object, so a returned instance has no null field, and any absent id makes it throw.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivitySelectReportBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Bound as a FrameLayout; the view with id ll_mark must be one or a subclass.
   */
  @NonNull
  public final FrameLayout llMark;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View vTopLine;

  /**
   * Private: only bind creates instances, after each view has been found.
   */
  private ActivitySelectReportBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout llMark,
      @NonNull RecyclerView selectRecyclerView, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvNumber,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMark = llMark;
    this.selectRecyclerView = selectRecyclerView;
    this.tvBottomTitle = tvBottomTitle;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReportBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReportBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent, if given, still builds its
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_report_bottom, parent, false);
    // Manual attach; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent id, so a tree missing both
   * tv_close and v_top_line reports only tv_close.
   */
  @NonNull
  public static ActivitySelectReportBottomBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      FrameLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.select_recycler_view;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // A view with id tv_confirm that is not a TextView fails with ClassCastException here, not
      // with a null.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws.
      return new ActivitySelectReportBottomBinding((ConstraintLayout) rootView, llBottom, llMark,
          selectRecyclerView, tvBottomTitle, tvClose, tvConfirm, tvNumber, vTopLine);
    }
    // id is the failed lookup; getResourceName yields its package:type/entry name, e.g. ending in
    // id/tv_number when only tv_number is missing, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
