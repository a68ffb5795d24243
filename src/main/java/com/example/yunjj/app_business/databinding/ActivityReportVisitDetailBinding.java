/*
 * Holds typed references to the views of the activity_report_visit_detail layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by id, casts the root to
 * ConstraintLayout and passes everything to the private constructor. Only bind creates instances,
 * so every public field is set once and is non-null after construction. A layout lacking any of
 * the eight ids makes bind throw instead of returning a partial binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityReportVisitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvSendMsg;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final QMUIMediumTextView tvUrge;

  /**
   * Private so that only bind can create an instance, and only after it has checked every view for
   * null.
   */
  private ActivityReportVisitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivQrCode,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvSendMsg,
      @NonNull TextView tvToolBarTitle, @NonNull QMUIMediumTextView tvUrge) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.tvCall = tvCall;
    this.tvSendMsg = tvSendMsg;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvUrge = tvUrge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for it, while attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_report_visit_detail, parent, false);
    if (attachToParent) {
      // Adding by hand here attaches the root only when asked, and only after it was inflated with
      // the parent's layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportVisitDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so only the first absent one is reported; if both tvCall
      // and tvUrge were missing, the message would name tvCall.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      AppCompatTextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tvUrge;
      QMUIMediumTextView tvUrge = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge == null) {
        break missingId;
      }

      return new ActivityReportVisitDetailBinding((ConstraintLayout) rootView, ivBack, ivQrCode,
          recyclerView, rlToolbar, tvCall, tvSendMsg, tvToolBarTitle, tvUrge);
    }
    // Reached only through a break, so id holds the view that was not found, and getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
