/*
 * Binds the withdrawal form layout: a ConstraintLayout root plus thirteen views under it,
 * including the etAccountInput field, the EditTextWithDel money field and the MediumBoldTextView
 * tvWithdrawal. inflate builds the tree from activity_my_wallet_withdrawal_money and passes it to
 * bind. bind checks the ids one by one and constructs the object only when all thirteen are
 * present, so no field is ever null. Otherwise it throws a NullPointerException naming the first
 * view it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.EditTextWithDel;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityMyWalletWithdrawalMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgAccount;

  @NonNull
  public final View bgMoney;

  @NonNull
  public final AppCompatEditText etAccountInput;

  /**
   * Declared as EditTextWithDel, so in bind the lookup result is cast to that class. A view with
   * this id but another type throws ClassCastException there.
   */
  @NonNull
  public final EditTextWithDel etMoney;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvAccountZhifubao;

  @NonNull
  public final AppCompatTextView tvMoneyDesc;

  @NonNull
  public final AppCompatTextView tvMoneyHint;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final MediumBoldTextView tvWithdrawal;

  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind creates instances, after confirming that every view exists.
   */
  private ActivityMyWalletWithdrawalMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAccount, @NonNull View bgMoney, @NonNull AppCompatEditText etAccountInput,
      @NonNull EditTextWithDel etMoney, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvAccountZhifubao,
      @NonNull AppCompatTextView tvMoneyDesc, @NonNull AppCompatTextView tvMoneyHint,
      @NonNull AppCompatTextView tvMoneyTitle, @NonNull AppCompatTextView tvSymbol,
      @NonNull MediumBoldTextView tvWithdrawal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bgAccount = bgAccount;
    this.bgMoney = bgMoney;
    this.etAccountInput = etAccountInput;
    this.etMoney = etMoney;
    this.topTitleView = topTitleView;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountZhifubao = tvAccountZhifubao;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvSymbol = tvSymbol;
    this.tvWithdrawal = tvWithdrawal;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityMyWalletWithdrawalMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; passing parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet_withdrawal_money, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletWithdrawalMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it holds the missing view's id. Because
    // lookups follow field order, if et_money and tv_symbol are both absent, et_money is the one
    // reported.
    missingId: {
      id = R.id.bg_account;
      View bgAccount = ViewBindings.findChildViewById(rootView, id);
      if (bgAccount == null) {
        break missingId;
      }

      id = R.id.bg_money;
      View bgMoney = ViewBindings.findChildViewById(rootView, id);
      if (bgMoney == null) {
        break missingId;
      }

      id = R.id.et_account_input;
      AppCompatEditText etAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditTextWithDel etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_zhifubao;
      AppCompatTextView tvAccountZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      AppCompatTextView tvMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      AppCompatTextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      AppCompatTextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      MediumBoldTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all views were
      // found.
      return new ActivityMyWalletWithdrawalMoneyBinding((ConstraintLayout) rootView, bgAccount,
          bgMoney, etAccountInput, etMoney, topTitleView, tvAccountTitle, tvAccountZhifubao,
          tvMoneyDesc, tvMoneyHint, tvMoneyTitle, tvSymbol, tvWithdrawal, viewDivider);
    }
    // Resolves the id to package:id/entry form. For example, a missing tv_withdrawal gives
    // "Missing required view with ID: <package>:id/tv_withdrawal".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no partly bound object or null result ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
