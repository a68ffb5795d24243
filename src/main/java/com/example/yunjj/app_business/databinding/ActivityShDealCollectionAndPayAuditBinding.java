/*
 * Holds references to the root and the forty-nine child views of
 * R.layout.activity_sh_deal_collection_and_pay_audit, so callers can reach its buttons, lists,
 * title bar and text fields without repeating lookups. Control enters through one of the two
 * inflate methods, which build the view tree and pass its root to bind, or directly through bind
 * when a caller already has the tree. bind looks up each child in the same order as the fields and
 * either hands them all to the private constructor or throws, naming the first one it could not
 * find. Once built, an instance holds only final references and does no further work.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Instances come only from bind, which leaves no field null. All fields are final, so one binding
 * belongs to one inflated tree for its whole life, and a new tree needs a new binding.
 */
public final class ActivityShDealCollectionAndPayAuditBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
    * the root it receives to that class.
    */
   private final ConstraintLayout rootView;

  public final Button btnAbandon;

  public final Button btnPass;

  public final Button btnReject;

  public final ConstraintLayout clRejectReason;

  public final LinearLayout llBtn;

  public final RecyclerView rvAttachments;

  public final RecyclerView rvPay;

  /**
   * Typed as the app's own TopTitleView rather than a platform widget, so the layout element under
   * this ID must be that class or a subclass, or bind fails with a cast error.
   */
  public final TopTitleView title;

  public final TextView tvAmount;

  public final TextView tvAmountHint;

  public final TextView tvAmountHintAppend;

  public final TextView tvAttachmentsHint;

  public final TextView tvAttachmentsHintAppend;

  public final TextView tvAttachmentsNullTip;

  public final TextView tvAuditCode;

  public final TextView tvAuditCodeCopy;

  public final TextView tvAuditStatus;

  public final TextView tvBusinessHint;

  public final TextView tvDealCode;

  public final TextView tvDealCodeHint;

  public final TextView tvInfoTitle;

  public final TextView tvPayType;

  public final TextView tvPayTypeHint;

  public final TextView tvPayTypeHintAppend;

  public final TextView tvPaymentType;

  public final TextView tvPaymentTypeHint;

  public final TextView tvPaymentTypeHintAppend;

  public final TextView tvRejectInfoTitle;

  public final TextView tvRejectReason;

  public final TextView tvRejectReasonHint;

  public final TextView tvRemark;

  public final TextView tvRemarkHint;

  public final TextView tvRemarkHintAppend;

  public final TextView tvReviewer;

  public final TextView tvReviewerHint;

  public final TextView tvSource;

  public final TextView tvSourceHint;

  public final TextView tvSourceHintAppend;

  public final TextView tvSubject;

  public final TextView tvSubjectHint;

  public final TextView tvSubjectHintAppend;

  public final TextView tvTradeInfoTitle;

  public final TextView tvTradeType;

  public final TextView tvTradeTypeHint;

  public final TextView tvTransactor;

  public final TextView tvTransactorHint;

  public final TextView tvType;

  public final TextView tvTypeHint;

  /**
   * Declared as plain View, so any view class under this ID satisfies bind, as long as the ID is
   * present.
   */
  public final View vLineOfPaymentInfo;

  /**
   * Private, so that only bind can create an instance, and only after it has null-checked every
   * lookup. Arguments are stored exactly as given, each into the field of the same name.
   */
  private ActivityShDealCollectionAndPayAuditBinding(ConstraintLayout rootView, Button btnAbandon,
      Button btnPass, Button btnReject, ConstraintLayout clRejectReason, LinearLayout llBtn,
      RecyclerView rvAttachments, RecyclerView rvPay, TopTitleView title, TextView tvAmount,
      TextView tvAmountHint, TextView tvAmountHintAppend, TextView tvAttachmentsHint,
      TextView tvAttachmentsHintAppend, TextView tvAttachmentsNullTip, TextView tvAuditCode,
      TextView tvAuditCodeCopy, TextView tvAuditStatus, TextView tvBusinessHint, TextView tvDealCode,
      TextView tvDealCodeHint, TextView tvInfoTitle, TextView tvPayType, TextView tvPayTypeHint,
      TextView tvPayTypeHintAppend, TextView tvPaymentType, TextView tvPaymentTypeHint,
      TextView tvPaymentTypeHintAppend, TextView tvRejectInfoTitle, TextView tvRejectReason,
      TextView tvRejectReasonHint, TextView tvRemark, TextView tvRemarkHint,
      TextView tvRemarkHintAppend, TextView tvReviewer, TextView tvReviewerHint, TextView tvSource,
      TextView tvSourceHint, TextView tvSourceHintAppend, TextView tvSubject, TextView tvSubjectHint,
      TextView tvSubjectHintAppend, TextView tvTradeInfoTitle, TextView tvTradeType,
      TextView tvTradeTypeHint, TextView tvTransactor, TextView tvTransactorHint, TextView tvType,
      TextView tvTypeHint, View vLineOfPaymentInfo) {
    this.rootView = rootView;
    this.btnAbandon = btnAbandon;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.clRejectReason = clRejectReason;
    this.llBtn = llBtn;
    this.rvAttachments = rvAttachments;
    this.rvPay = rvPay;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvAmountHintAppend = tvAmountHintAppend;
    this.tvAttachmentsHint = tvAttachmentsHint;
    this.tvAttachmentsHintAppend = tvAttachmentsHintAppend;
    this.tvAttachmentsNullTip = tvAttachmentsNullTip;
    this.tvAuditCode = tvAuditCode;
    this.tvAuditCodeCopy = tvAuditCodeCopy;
    this.tvAuditStatus = tvAuditStatus;
    this.tvBusinessHint = tvBusinessHint;
    this.tvDealCode = tvDealCode;
    this.tvDealCodeHint = tvDealCodeHint;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPayType = tvPayType;
    this.tvPayTypeHint = tvPayTypeHint;
    this.tvPayTypeHintAppend = tvPayTypeHintAppend;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeHint = tvPaymentTypeHint;
    this.tvPaymentTypeHintAppend = tvPaymentTypeHintAppend;
    this.tvRejectInfoTitle = tvRejectInfoTitle;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectReasonHint = tvRejectReasonHint;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRemarkHintAppend = tvRemarkHintAppend;
    this.tvReviewer = tvReviewer;
    this.tvReviewerHint = tvReviewerHint;
    this.tvSource = tvSource;
    this.tvSourceHint = tvSourceHint;
    this.tvSourceHintAppend = tvSourceHintAppend;
    this.tvSubject = tvSubject;
    this.tvSubjectHint = tvSubjectHint;
    this.tvSubjectHintAppend = tvSubjectHintAppend;
    this.tvTradeInfoTitle = tvTradeInfoTitle;
    this.tvTradeType = tvTradeType;
    this.tvTradeTypeHint = tvTradeTypeHint;
    this.tvTransactor = tvTransactor;
    this.tvTransactorHint = tvTransactorHint;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
    this.vLineOfPaymentInfo = vLineOfPaymentInfo;
  }

  /**
   * Returns the same root view that was passed to bind. The ConstraintLayout return type narrows
   * the interface's View type, so callers need no cast to use layout-specific methods.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. Because no parent is
   * given, the root element's layout_ attributes from XML are not turned into LayoutParams.
   */
  public static ActivityShDealCollectionAndPayAuditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. Passing attachToParent as true with a null parent
   * throws NullPointerException from addView.
   */
  public static ActivityShDealCollectionAndPayAuditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so parent only supplies the type of layout
    // parameters. Attaching is done by hand below, which keeps root as the inflated view itself
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_sh_deal_collection_and_pay_audit, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated root has already been
      // placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShDealCollectionAndPayAuditBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures. Any null lookup breaks out to the code
    // after the block, while the success path returns from inside it, so the lines after the block
    // run only when a view is missing.
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break, id still names the view
      // that was not found. For example, if tvAuditCode is absent, the earlier steps pass, id
      // becomes R.id.tvAuditCode, the lookup returns null, and that ID is the one used in the
      // error message. Moving an assignment after its lookup would report the wrong name.
      id = R.id.btnAbandon;
      // findChildViewById returns a generic type, so a view that exists under this ID but is not a
      // Button fails here with ClassCastException, not with the missing-view message.
      Button btnAbandon = ViewBindings.findChildViewById(rootView, id);
      if (btnAbandon == null) {
        break missingId;
      }

      id = R.id.btnPass;
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.clRejectReason;
      ConstraintLayout clRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (clRejectReason == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.title;
      // This assignment casts to TopTitleView, so a differently typed element under this ID throws
      // ClassCastException at this step.
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountHint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tvAmountHintAppend;
      TextView tvAmountHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHintAppend == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsHint;
      TextView tvAttachmentsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsHint == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsHintAppend;
      TextView tvAttachmentsHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsHintAppend == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsNullTip;
      TextView tvAttachmentsNullTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsNullTip == null) {
        break missingId;
      }

      id = R.id.tvAuditCode;
      TextView tvAuditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditCode == null) {
        break missingId;
      }

      id = R.id.tvAuditCodeCopy;
      TextView tvAuditCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvAuditStatus;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvBusinessHint;
      TextView tvBusinessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHint == null) {
        break missingId;
      }

      id = R.id.tvDealCode;
      TextView tvDealCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCode == null) {
        break missingId;
      }

      id = R.id.tvDealCodeHint;
      TextView tvDealCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCodeHint == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeHint;
      TextView tvPayTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeHint == null) {
        break missingId;
      }

      id = R.id.tvPayTypeHintAppend;
      TextView tvPayTypeHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeHintAppend == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeHint;
      TextView tvPaymentTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeHint == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeHintAppend;
      TextView tvPaymentTypeHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeHintAppend == null) {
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

      id = R.id.tvRejectReasonHint;
      TextView tvRejectReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReasonHint == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkHint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tvRemarkHintAppend;
      TextView tvRemarkHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHintAppend == null) {
        break missingId;
      }

      id = R.id.tvReviewer;
      TextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tvReviewerHint;
      TextView tvReviewerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerHint == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceHint;
      TextView tvSourceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceHint == null) {
        break missingId;
      }

      id = R.id.tvSourceHintAppend;
      TextView tvSourceHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceHintAppend == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectHint;
      TextView tvSubjectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectHint == null) {
        break missingId;
      }

      id = R.id.tvSubjectHintAppend;
      TextView tvSubjectHintAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectHintAppend == null) {
        break missingId;
      }

      id = R.id.tvTradeInfoTitle;
      TextView tvTradeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeType;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tvTradeTypeHint;
      TextView tvTradeTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTypeHint == null) {
        break missingId;
      }

      id = R.id.tvTransactor;
      TextView tvTransactor = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactor == null) {
        break missingId;
      }

      id = R.id.tvTransactorHint;
      TextView tvTransactorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactorHint == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      id = R.id.vLineOfPaymentInfo;
      // Because the target type is View, this lookup checks only that the ID is present, never its
      // class.
      View vLineOfPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLineOfPaymentInfo == null) {
        break missingId;
      }

      // Reached only when all forty-nine lookups returned non-null. The cast here is the only
      // check on the root's own class: a root that is not a ConstraintLayout throws
      // ClassCastException. Argument order must match the constructor's parameter order. Most
      // arguments share the type TextView, so swapping two of them would still compile but would
      // bind the wrong views.
      return new ActivityShDealCollectionAndPayAuditBinding((ConstraintLayout) rootView, btnAbandon,
          btnPass, btnReject, clRejectReason, llBtn, rvAttachments, rvPay, title, tvAmount,
          tvAmountHint, tvAmountHintAppend, tvAttachmentsHint, tvAttachmentsHintAppend,
          tvAttachmentsNullTip, tvAuditCode, tvAuditCodeCopy, tvAuditStatus, tvBusinessHint,
          tvDealCode, tvDealCodeHint, tvInfoTitle, tvPayType, tvPayTypeHint, tvPayTypeHintAppend,
          tvPaymentType, tvPaymentTypeHint, tvPaymentTypeHintAppend, tvRejectInfoTitle,
          tvRejectReason, tvRejectReasonHint, tvRemark, tvRemarkHint, tvRemarkHintAppend, tvReviewer,
          tvReviewerHint, tvSource, tvSourceHint, tvSourceHintAppend, tvSubject, tvSubjectHint,
          tvSubjectHintAppend, tvTradeInfoTitle, tvTradeType, tvTradeTypeHint, tvTransactor,
          tvTransactorHint, tvType, tvTypeHint, vLineOfPaymentInfo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:id/name, and throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first name that failed in lookup order. Any later missing views
    // are reported one at a time, after each earlier one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
