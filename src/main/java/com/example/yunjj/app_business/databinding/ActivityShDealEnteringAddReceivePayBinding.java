/*
 * Binds the views of the activity_sh_deal_entering_add_receive_pay layout to typed fields so
 * callers reach them without repeated lookups. Both inflate methods build the view tree and pass
 * its root to bind, the only caller of the private constructor. bind looks up twelve child views
 * by id in a fixed order and throws on the first one absent, so any binding that exists holds all
 * of them. The root itself must be a ConstraintLayout. Every field is final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInput;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShDealEnteringAddReceivePayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnteringViewPicPdf attachments;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EnteringViewInput inputAmount;

  /**
   * Typed as EnteringViewSelect, like the select fields, and not EnteringViewInput as inputAmount
   * is, so code using it calls the select view's methods.
   */
  @NonNull
  public final EnteringViewSelect inputRemark;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EnteringViewSelect selectReceiveTime;

  @NonNull
  public final EnteringViewSelect selectSource;

  @NonNull
  public final EnteringViewSelect selectSubject;

  @NonNull
  public final EnteringViewSelect selectType;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final View vLineBottomWithTitle;

  @NonNull
  public final View vLineTopWithBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor stores them without further checks.
   */
  private ActivityShDealEnteringAddReceivePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnteringViewPicPdf attachments, @NonNull Button btnSubmit,
      @NonNull EnteringViewInput inputAmount, @NonNull EnteringViewSelect inputRemark,
      @NonNull LinearLayout llContent, @NonNull EnteringViewSelect selectReceiveTime,
      @NonNull EnteringViewSelect selectSource, @NonNull EnteringViewSelect selectSubject,
      @NonNull EnteringViewSelect selectType, @NonNull TopTitleView title,
      @NonNull View vLineBottomWithTitle, @NonNull View vLineTopWithBtn) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.btnSubmit = btnSubmit;
    this.inputAmount = inputAmount;
    this.inputRemark = inputRemark;
    this.llContent = llContent;
    this.selectReceiveTime = selectReceiveTime;
    this.selectSource = selectSource;
    this.selectSubject = selectSubject;
    this.selectType = selectType;
    this.title = title;
    this.vLineBottomWithTitle = vLineBottomWithTitle;
    this.vLineTopWithBtn = vLineTopWithBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityShDealEnteringAddReceivePayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealEnteringAddReceivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the addView below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sh_deal_entering_add_receive_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one the caller inflated itself. The
   * cast at the end throws ClassCastException if rootView is not a ConstraintLayout, but only
   * after all twelve lookups have passed.
   */
  @NonNull
  public static ActivityShDealEnteringAddReceivePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id
    // and skips the return, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.attachments;
      EnteringViewPicPdf attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      EnteringViewInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputRemark;
      EnteringViewSelect inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.selectReceiveTime;
      EnteringViewSelect selectReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiveTime == null) {
        break missingId;
      }

      id = R.id.selectSource;
      EnteringViewSelect selectSource = ViewBindings.findChildViewById(rootView, id);
      if (selectSource == null) {
        break missingId;
      }

      id = R.id.selectSubject;
      EnteringViewSelect selectSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectSubject == null) {
        break missingId;
      }

      id = R.id.selectType;
      EnteringViewSelect selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLineBottomWithTitle;
      View vLineBottomWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomWithTitle == null) {
        break missingId;
      }

      id = R.id.vLineTopWithBtn;
      View vLineTopWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLineTopWithBtn == null) {
        break missingId;
      }

      return new ActivityShDealEnteringAddReceivePayBinding((ConstraintLayout) rootView,
          attachments, btnSubmit, inputAmount, inputRemark, llContent, selectReceiveTime,
          selectSource, selectSubject, selectType, title, vLineBottomWithTitle, vLineTopWithBtn);
    }
    // getResourceName gives the id in package:type/entry form. For example, if attachments is
    // found but btnSubmit is not, the message ends in :id/btnSubmit. When several views are
    // missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
