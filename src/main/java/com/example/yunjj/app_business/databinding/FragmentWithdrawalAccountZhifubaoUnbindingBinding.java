/*
 * Turns the fragment_withdrawal_account_zhifubao_unbinding layout into typed references for eight
 * children: two background views, a title bar, and five text views for the account, the phone
 * number, their labels and a confirm action. Both inflate overloads produce the tree and call
 * bind. bind resolves each id in a fixed order and stops with a NullPointerException naming the
 * first missing one. The root cast to ConstraintLayout comes only after all lookups. Unlike the
 * binding layout for the same account, this one has no editable fields; the account and phone
 * number are AppCompatTextView.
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

/**
 * 解绑提现账号
 */
public final class FragmentWithdrawalAccountZhifubaoUnbindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgAccount and bgPhoneNumber are plain View references; callers get only View methods on them
   * without casting.
   */
  @NonNull
  public final View bgAccount;

  @NonNull
  public final View bgPhoneNumber;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Shown as AppCompatTextView here, while the binding screen uses an AppCompatEditText for
   * account entry, so text set here is not user-editable through this type.
   */
  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPhoneNumberName;

  /**
   * Private; reached only from bind, after all eight null checks have passed.
   */
  private FragmentWithdrawalAccountZhifubaoUnbindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAccount, @NonNull View bgPhoneNumber,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAccountName, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvPhoneNumberName) {
    this.rootView = rootView;
    this.bgAccount = bgAccount;
    this.bgPhoneNumber = bgPhoneNumber;
    this.topTitleView = topTitleView;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvConfirm = tvConfirm;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberName = tvPhoneNumberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoUnbindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoUnbindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the only attachment is the addView below. parent must be
    // non-null when attachToParent is true, or that call fails.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account_zhifubao_unbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoUnbindingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bg_account, bg_phone_number, top_title_view, tv_account, tv_account_name,
    // tv_confirm, tv_phone_number, tv_phone_number_name. For example, if only tv_confirm is
    // absent, the first five succeed and the message names tv_confirm.
    missingId: {
      // Assigning id before each search is what lets the code after the block know which view was
      // missing.
      id = R.id.bg_account;
      View bgAccount = ViewBindings.findChildViewById(rootView, id);
      if (bgAccount == null) {
        break missingId;
      }

      id = R.id.bg_phone_number;
      View bgPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bgPhoneNumber == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_name;
      AppCompatTextView tvPhoneNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberName == null) {
        break missingId;
      }

      // Casting here, after all lookups, means a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new FragmentWithdrawalAccountZhifubaoUnbindingBinding((ConstraintLayout) rootView,
          bgAccount, bgPhoneNumber, topTitleView, tvAccount, tvAccountName, tvConfirm, tvPhoneNumber,
          tvPhoneNumberName);
    }
    // Maps the id left at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
