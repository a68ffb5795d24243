/*
 * Binds the activity_sh_deal_split_bill_audit_detail layout, whose root is a ConstraintLayout, to
 * twenty-eight child view fields: three button-like views, a reject-info group, two lists and many
 * text views. inflate builds the tree and passes it to bind, and bind may also be called on a tree
 * the caller already has. bind resolves every field by id in declaration order and only then calls
 * the private constructor, so an instance exists only when all twenty-eight views were found. On
 * the first missing id it stops and throws a NullPointerException carrying that id's resource
 * name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ActivityShDealSplitBillAuditDetailBinding implements ViewBinding {
  /**
   * The ConstraintLayout the layout was inflated into; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnPass and btnReject are QMUITextViews while btnWithDraw is a plain Button;
   * findChildViewById's result is cast to these declared types at assignment, so a layout with
   * another class under one of these ids throws ClassCastException in bind rather than the
   * missing-view exception.
   */
  @NonNull
  public final QMUITextView btnPass;

  @NonNull
  public final QMUITextView btnReject;

  @NonNull
  public final Button btnWithDraw;

  /**
   * clRejectInfo and the tvReject views are required in every tree whether or not they are shown,
   * since findViewById matches by id and ignores visibility.
   */
  @NonNull
  public final ConstraintLayout clRejectInfo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Both RecyclerViews are only looked up; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvSettlementList;

  /**
   * Typed as TopTitleView from the business widget package; bind only finds it and does not
   * configure it.
   */
  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvClinchUser;

  @NonNull
  public final TextView tvCooperateUser;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvOperationBy;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvRejectBy;

  @NonNull
  public final TextView tvRejectByTitle;

  @NonNull
  public final TextView tvRejectInfoTitle;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectReasonTitle;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvRejectTimeTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShDealNum;

  @NonNull
  public final TextView tvShDealTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotleAmount;

  /**
   * Private and called only from bind, after every argument has passed its null check; it only
   * stores references and does no view work.
   */
  private ActivityShDealSplitBillAuditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITextView btnPass, @NonNull QMUITextView btnReject, @NonNull Button btnWithDraw,
      @NonNull ConstraintLayout clRejectInfo, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvAttachments, @NonNull RecyclerView rvSettlementList,
      @NonNull TopTitleView title, @NonNull TextView tvAttachments, @NonNull TextView tvClinchUser,
      @NonNull TextView tvCooperateUser, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreator, @NonNull TextView tvDeptName, @NonNull TextView tvOperationBy,
      @NonNull TextView tvOperationTime, @NonNull TextView tvRejectBy,
      @NonNull TextView tvRejectByTitle, @NonNull TextView tvRejectInfoTitle,
      @NonNull TextView tvRejectReason, @NonNull TextView tvRejectReasonTitle,
      @NonNull TextView tvRejectTime, @NonNull TextView tvRejectTimeTitle,
      @NonNull TextView tvRemark, @NonNull TextView tvShDealNum, @NonNull TextView tvShDealTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTotleAmount) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.btnWithDraw = btnWithDraw;
    this.clRejectInfo = clRejectInfo;
    this.llBottom = llBottom;
    this.rvAttachments = rvAttachments;
    this.rvSettlementList = rvSettlementList;
    this.title = title;
    this.tvAttachments = tvAttachments;
    this.tvClinchUser = tvClinchUser;
    this.tvCooperateUser = tvCooperateUser;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvDeptName = tvDeptName;
    this.tvOperationBy = tvOperationBy;
    this.tvOperationTime = tvOperationTime;
    this.tvRejectBy = tvRejectBy;
    this.tvRejectByTitle = tvRejectByTitle;
    this.tvRejectInfoTitle = tvRejectInfoTitle;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectReasonTitle = tvRejectReasonTitle;
    this.tvRejectTime = tvRejectTime;
    this.tvRejectTimeTitle = tvRejectTimeTitle;
    this.tvRemark = tvRemark;
    this.tvShDealNum = tvShDealNum;
    this.tvShDealTitle = tvShDealTitle;
    this.tvStatus = tvStatus;
    this.tvTotleAmount = tvTotleAmount;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealSplitBillAuditDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealSplitBillAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when attachToParent is true, so the parent only supplies
    // LayoutParams; the add happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sh_deal_split_bill_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree just inflated, so a layout file lacking any required id fails here, at
    // inflation, rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityShDealSplitBillAuditDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Twenty-eight lookups follow in field order, each setting id before searching. For example,
    // if tvCreator and tvStatus are both absent, the error names tvCreator.
    missingId: {
      id = R.id.btnPass;
      // A null from findChildViewById means either that no child has this id or that the root is
      // not a ViewGroup, since findChildViewById returns null for a root that is not a ViewGroup.
      QMUITextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnReject;
      QMUITextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnWithDraw;
      Button btnWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.clRejectInfo;
      ConstraintLayout clRejectInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRejectInfo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rvSettlementList;
      RecyclerView rvSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementList == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAttachments;
      TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tvClinchUser;
      TextView tvClinchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvClinchUser == null) {
        break missingId;
      }

      id = R.id.tvCooperateUser;
      TextView tvCooperateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateUser == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvOperationBy;
      TextView tvOperationBy = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationBy == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvRejectBy;
      TextView tvRejectBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectBy == null) {
        break missingId;
      }

      id = R.id.tvRejectByTitle;
      TextView tvRejectByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectByTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectInfoTitle;
      TextView tvRejectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRejectReasonTitle;
      TextView tvRejectReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectTime;
      TextView tvRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tvRejectTimeTitle;
      TextView tvRejectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShDealNum;
      TextView tvShDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShDealNum == null) {
        break missingId;
      }

      id = R.id.tvShDealTitle;
      TextView tvShDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShDealTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last required view; reaching past this check means every earlier lookup also succeeded,
      // since any failure leaves the block before this point.
      id = R.id.tvTotleAmount;
      TextView tvTotleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotleAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class throws ClassCastException even when every child is present.
      return new ActivityShDealSplitBillAuditDetailBinding((ConstraintLayout) rootView, btnPass,
          btnReject, btnWithDraw, clRejectInfo, llBottom, rvAttachments, rvSettlementList, title,
          tvAttachments, tvClinchUser, tvCooperateUser, tvCreateTime, tvCreator, tvDeptName,
          tvOperationBy, tvOperationTime, tvRejectBy, tvRejectByTitle, tvRejectInfoTitle,
          tvRejectReason, tvRejectReasonTitle, tvRejectTime, tvRejectTimeTitle, tvRemark,
          tvShDealNum, tvShDealTitle, tvStatus, tvTotleAmount);
    }
    // Reached only by a break; getResourceName gives the id in package:type/entry form, so the
    // message shows the layout's id name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
