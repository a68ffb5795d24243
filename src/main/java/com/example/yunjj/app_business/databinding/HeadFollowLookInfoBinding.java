/*
 * Wraps the views of the head_follow_look_info layout so callers reach each one through a typed
 * final field instead of repeated id lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up 31 child views under that root in a fixed order and either
 * returns a binding with every field filled or throws naming the first id it could not find. Each
 * instance keeps the root it was bound to, and getRoot returns that same root.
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
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class HeadFollowLookInfoBinding implements ViewBinding {
  /**
   * Root view passed to bind and returned by getRoot; every public field below was found somewhere
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null whenever a binding
   * exists, because bind throws rather than build one with a missing view.
   */
  @NonNull
  public final LinearLayout llApplyLabel;

  @NonNull
  public final LinearLayout llApplyVisitTime;

  @NonNull
  public final LinearLayout llCheckLabel;

  @NonNull
  public final QMUILinearLayout llLogTitle;

  @NonNull
  public final QMUILinearLayout llLookDetail;

  @NonNull
  public final QMUILinearLayout llReportReason;

  @NonNull
  public final RelativeLayout llUploadPic;

  @NonNull
  public final LinearLayout llVisitReason;

  @NonNull
  public final LinearLayout llVisitTime;

  @NonNull
  public final QMUIRelativeLayout rlProjectCard;

  @NonNull
  public final NoScrollRecyclerView rvPic1;

  @NonNull
  public final NoScrollRecyclerView rvPic2;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNameLabel;

  @NonNull
  public final TextView tvApplyLabel;

  @NonNull
  public final TextView tvApplyPicNone;

  @NonNull
  public final TextView tvApplyVisitTime;

  @NonNull
  public final TextView tvCheckLabel;

  @NonNull
  public final TextView tvCheckPicNone;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptNameLabel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUITextView tvUploadPic;

  @NonNull
  public final TextView tvVisitReason;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final NoScrollRecyclerView userInfoRecyclerView;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null; arguments follow the field order.
   */
  private HeadFollowLookInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyLabel, @NonNull LinearLayout llApplyVisitTime,
      @NonNull LinearLayout llCheckLabel, @NonNull QMUILinearLayout llLogTitle,
      @NonNull QMUILinearLayout llLookDetail, @NonNull QMUILinearLayout llReportReason,
      @NonNull RelativeLayout llUploadPic, @NonNull LinearLayout llVisitReason,
      @NonNull LinearLayout llVisitTime, @NonNull QMUIRelativeLayout rlProjectCard,
      @NonNull NoScrollRecyclerView rvPic1, @NonNull NoScrollRecyclerView rvPic2,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentNameLabel,
      @NonNull TextView tvApplyLabel, @NonNull TextView tvApplyPicNone,
      @NonNull TextView tvApplyVisitTime, @NonNull TextView tvCheckLabel,
      @NonNull TextView tvCheckPicNone, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameLabel, @NonNull TextView tvDeptName,
      @NonNull TextView tvDeptNameLabel, @NonNull TextView tvNumber,
      @NonNull TextView tvReportReason, @NonNull QMUITextView tvStatus, @NonNull TextView tvTitle,
      @NonNull QMUITextView tvUploadPic, @NonNull TextView tvVisitReason,
      @NonNull TextView tvVisitTime, @NonNull NoScrollRecyclerView userInfoRecyclerView) {
    this.rootView = rootView;
    this.llApplyLabel = llApplyLabel;
    this.llApplyVisitTime = llApplyVisitTime;
    this.llCheckLabel = llCheckLabel;
    this.llLogTitle = llLogTitle;
    this.llLookDetail = llLookDetail;
    this.llReportReason = llReportReason;
    this.llUploadPic = llUploadPic;
    this.llVisitReason = llVisitReason;
    this.llVisitTime = llVisitTime;
    this.rlProjectCard = rlProjectCard;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameLabel = tvAgentNameLabel;
    this.tvApplyLabel = tvApplyLabel;
    this.tvApplyPicNone = tvApplyPicNone;
    this.tvApplyVisitTime = tvApplyVisitTime;
    this.tvCheckLabel = tvCheckLabel;
    this.tvCheckPicNone = tvCheckPicNone;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvDeptName = tvDeptName;
    this.tvDeptNameLabel = tvDeptNameLabel;
    this.tvNumber = tvNumber;
    this.tvReportReason = tvReportReason;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUploadPic = tvUploadPic;
    this.tvVisitReason = tvVisitReason;
    this.tvVisitTime = tvVisitTime;
    this.userInfoRecyclerView = userInfoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers need no cast to use layout-specific
    // methods on the root.
    return rootView;
  }

  @NonNull
  public static HeadFollowLookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFollowLookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it, while
    // false stops the inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.head_follow_look_info, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand only when asked, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    // Binding right after inflation means a layout without any of the required ids fails here,
    // before the caller touches a field.
    return bind(root);
  }

  @NonNull
  public static HeadFollowLookInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // Falling out of this labelled block is the only way to reach the throw; the return at its end
    // runs only after all 31 lookups found a view.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.llApplyLabel;
      // The view's class is fixed by the variable type, so a view found under this id that is not
      // a LinearLayout fails the assignment with a ClassCastException instead of returning null.
      LinearLayout llApplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (llApplyLabel == null) {
        break missingId;
      }

      id = R.id.llApplyVisitTime;
      LinearLayout llApplyVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (llApplyVisitTime == null) {
        break missingId;
      }

      id = R.id.llCheckLabel;
      LinearLayout llCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLabel == null) {
        break missingId;
      }

      id = R.id.llLogTitle;
      // Declared as QMUILinearLayout, so the view found under this id must be that QMUI type, not
      // just any LinearLayout.
      QMUILinearLayout llLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLogTitle == null) {
        break missingId;
      }

      id = R.id.llLookDetail;
      QMUILinearLayout llLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookDetail == null) {
        break missingId;
      }

      id = R.id.llReportReason;
      QMUILinearLayout llReportReason = ViewBindings.findChildViewById(rootView, id);
      if (llReportReason == null) {
        break missingId;
      }

      id = R.id.llUploadPic;
      // The layout holds a RelativeLayout under this id, so the field keeps that type whatever its
      // name suggests.
      RelativeLayout llUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPic == null) {
        break missingId;
      }

      id = R.id.llVisitReason;
      LinearLayout llVisitReason = ViewBindings.findChildViewById(rootView, id);
      if (llVisitReason == null) {
        break missingId;
      }

      id = R.id.llVisitTime;
      LinearLayout llVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTime == null) {
        break missingId;
      }

      id = R.id.rlProjectCard;
      QMUIRelativeLayout rlProjectCard = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCard == null) {
        break missingId;
      }

      id = R.id.rvPic1;
      // Both picture lists and userInfoRecyclerView share the NoScrollRecyclerView type and are
      // all required like any other view.
      NoScrollRecyclerView rvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic1 == null) {
        break missingId;
      }

      id = R.id.rvPic2;
      NoScrollRecyclerView rvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic2 == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentNameLabel;
      TextView tvAgentNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNameLabel == null) {
        break missingId;
      }

      id = R.id.tvApplyLabel;
      TextView tvApplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLabel == null) {
        break missingId;
      }

      id = R.id.tvApplyPicNone;
      TextView tvApplyPicNone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPicNone == null) {
        break missingId;
      }

      id = R.id.tvApplyVisitTime;
      TextView tvApplyVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyVisitTime == null) {
        break missingId;
      }

      id = R.id.tvCheckLabel;
      TextView tvCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckPicNone;
      TextView tvCheckPicNone = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPicNone == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameLabel;
      TextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvDeptNameLabel;
      TextView tvDeptNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptNameLabel == null) {
        break missingId;
      }

      // Example: if the layout lacks tvNumber, the 23 lookups before it succeed, id is set to
      // R.id.tvNumber, this check breaks, and the exception names tvNumber without any later id
      // being read.
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReportReason;
      TextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // tvStatus and tvUploadPic are the only QMUITextView lookups; the other text fields accept
      // any TextView.
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadPic;
      QMUITextView tvUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPic == null) {
        break missingId;
      }

      id = R.id.tvVisitReason;
      TextView tvVisitReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitReason == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Last lookup; once it passes, no break can happen and the return below runs.
      id = R.id.userInfoRecyclerView;
      NoScrollRecyclerView userInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the top of head_follow_look_info;
      // another root type throws ClassCastException here even when all children were found.
      return new HeadFollowLookInfoBinding((LinearLayout) rootView, llApplyLabel, llApplyVisitTime,
          llCheckLabel, llLogTitle, llLookDetail, llReportReason, llUploadPic, llVisitReason,
          llVisitTime, rlProjectCard, rvPic1, rvPic2, tvAgentName, tvAgentNameLabel, tvApplyLabel,
          tvApplyPicNone, tvApplyVisitTime, tvCheckLabel, tvCheckPicNone, tvCompanyName,
          tvCompanyNameLabel, tvDeptName, tvDeptNameLabel, tvNumber, tvReportReason, tvStatus,
          tvTitle, tvUploadPic, tvVisitReason, tvVisitTime, userInfoRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/tvNumber, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null, so callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
