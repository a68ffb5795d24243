/*
 * Binds the views of one inflated layout to typed, non-null fields so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which finds fourteen required views by id in a fixed order and only then calls the private
 * constructor. If any one is missing, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityMyWalletWithdrawalMoneyResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type
   * matches the cast to ConstraintLayout that bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvWaitAudit;

  @NonNull
  public final AppCompatTextView tvWithdrawalAccount;

  @NonNull
  public final AppCompatTextView tvWithdrawalAccountTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawalFailReason;

  @NonNull
  public final AppCompatTextView tvWithdrawalFailReasonTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawalMethod;

  @NonNull
  public final AppCompatTextView tvWithdrawalMethodTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawalMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawalMoneyTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawalResult;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMyWalletWithdrawalMoneyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvWaitAudit, @NonNull AppCompatTextView tvWithdrawalAccount,
      @NonNull AppCompatTextView tvWithdrawalAccountTitle,
      @NonNull AppCompatTextView tvWithdrawalFailReason,
      @NonNull AppCompatTextView tvWithdrawalFailReasonTitle,
      @NonNull AppCompatTextView tvWithdrawalMethod,
      @NonNull AppCompatTextView tvWithdrawalMethodTitle,
      @NonNull AppCompatTextView tvWithdrawalMoney,
      @NonNull AppCompatTextView tvWithdrawalMoneyTitle,
      @NonNull AppCompatTextView tvWithdrawalResult, @NonNull View viewDivider,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvConfirm = tvConfirm;
    this.tvWaitAudit = tvWaitAudit;
    this.tvWithdrawalAccount = tvWithdrawalAccount;
    this.tvWithdrawalAccountTitle = tvWithdrawalAccountTitle;
    this.tvWithdrawalFailReason = tvWithdrawalFailReason;
    this.tvWithdrawalFailReasonTitle = tvWithdrawalFailReasonTitle;
    this.tvWithdrawalMethod = tvWithdrawalMethod;
    this.tvWithdrawalMethodTitle = tvWithdrawalMethodTitle;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
    this.tvWithdrawalMoneyTitle = tvWithdrawalMoneyTitle;
    this.tvWithdrawalResult = tvWithdrawalResult;
    this.viewDivider = viewDivider;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same root that was passed to bind; after inflate this is the layout's top view,
   * not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the root gets
   * no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityMyWalletWithdrawalMoneyResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityMyWalletWithdrawalMoneyResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; with true, LayoutInflater
    // would return parent and bind would search under the wrong view. The parent is still passed
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_my_wallet_withdrawal_money_result, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds these ids, inflated here or elsewhere; the root must also be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMyWalletWithdrawalMoneyResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the variable id names exactly
      // the view that was not found. Lookups follow field order: if tv_confirm and tv_wait_audit
      // were both absent, the error would name tv_confirm.
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wait_audit;
      AppCompatTextView tvWaitAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitAudit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_account;
      AppCompatTextView tvWithdrawalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_account_title;
      AppCompatTextView tvWithdrawalAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_fail_reason;
      AppCompatTextView tvWithdrawalFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFailReason == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_fail_reason_title;
      AppCompatTextView tvWithdrawalFailReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFailReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_method;
      AppCompatTextView tvWithdrawalMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_method_title;
      AppCompatTextView tvWithdrawalMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money;
      AppCompatTextView tvWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money_title;
      AppCompatTextView tvWithdrawalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_result;
      AppCompatTextView tvWithdrawalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalResult == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, which is what lets every field
      // carry @NonNull.
      return new ActivityMyWalletWithdrawalMoneyResultBinding((ConstraintLayout) rootView,
          topTitleView, tvConfirm, tvWaitAudit, tvWithdrawalAccount, tvWithdrawalAccountTitle,
          tvWithdrawalFailReason, tvWithdrawalFailReasonTitle, tvWithdrawalMethod,
          tvWithdrawalMethodTitle, tvWithdrawalMoney, tvWithdrawalMoneyTitle, tvWithdrawalResult,
          viewDivider, viewStatus);
    }
    // Turns the numeric id left by the break into its full resource name, so the message shows the
    // id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
