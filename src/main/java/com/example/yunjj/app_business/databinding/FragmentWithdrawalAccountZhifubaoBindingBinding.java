/*
 * Turns the fragment_withdrawal_account_zhifubao_binding layout into typed references for thirteen
 * children. These are three background views, two editable fields for the account and a
 * verification code, a title bar, and seven text views for labels, the phone number, the code
 * request, the bind action and a tips line. Both inflate overloads delegate to bind, which checks
 * every id in a fixed sequence and throws a NullPointerException naming the first missing one. The
 * root is cast to ConstraintLayout only after all thirteen lookups succeed. All references are
 * final and set once, so a binding reflects the tree it was built from and never rebinds.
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
import com.example.yunjj.business.widget.TopTitleView;

/**
 * 绑定支付宝
 */
public final class FragmentWithdrawalAccountZhifubaoBindingBinding implements ViewBinding {
  /**
   * Set only from the cast at the end of bind, so it is non-null and a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three bg views are typed as plain View, so only View methods are available on them without
   * a further cast.
   */
  @NonNull
  public final View bgAccount;

  @NonNull
  public final View bgPhoneNumber;

  @NonNull
  public final View bgVerificationCode;

  /**
   * The only two fields typed as AppCompatEditText: the account entry and the verification code
   * entry. All other text fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  /**
   * Same widget type and id as the title bars in the other withdrawal account layouts, though each
   * binding looks it up only in its own tree.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvBinding;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPhoneNumberName;

  @NonNull
  public final AppCompatTextView tvVerificationCodeGet;

  @NonNull
  public final AppCompatTextView tvVerificationCodeName;

  @NonNull
  public final AppCompatTextView tvWarmTips;

  private FragmentWithdrawalAccountZhifubaoBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAccount, @NonNull View bgPhoneNumber, @NonNull View bgVerificationCode,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etVerificationCode,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvAccountName,
      @NonNull AppCompatTextView tvBinding, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvPhoneNumberName,
      @NonNull AppCompatTextView tvVerificationCodeGet,
      @NonNull AppCompatTextView tvVerificationCodeName, @NonNull AppCompatTextView tvWarmTips) {
    this.rootView = rootView;
    this.bgAccount = bgAccount;
    this.bgPhoneNumber = bgPhoneNumber;
    this.bgVerificationCode = bgVerificationCode;
    this.etAccount = etAccount;
    this.etVerificationCode = etVerificationCode;
    this.topTitleView = topTitleView;
    this.tvAccountName = tvAccountName;
    this.tvBinding = tvBinding;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberName = tvPhoneNumberName;
    this.tvVerificationCodeGet = tvVerificationCodeGet;
    this.tvVerificationCodeName = tvVerificationCodeName;
    this.tvWarmTips = tvWarmTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach. The returned root has no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by addView below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account_zhifubao_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoBindingBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order, from bg_account to tv_warm_tips. For example, if
    // et_account and tv_binding were both absent, the search stops at et_account, and the message
    // names only that id.
    missingId: {
      // Each id is written to id before its search, so the break leaves the failing id in place
      // for the message built after the block.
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

      id = R.id.bg_verification_code;
      View bgVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (bgVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      AppCompatTextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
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

      id = R.id.tv_verification_code_get;
      AppCompatTextView tvVerificationCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_name;
      AppCompatTextView tvVerificationCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeName == null) {
        break missingId;
      }

      id = R.id.tv_warm_tips;
      AppCompatTextView tvWarmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTips == null) {
        break missingId;
      }

      // Cast performed last, so a tree with every child but a root of the wrong type throws
      // ClassCastException here and not the missing-view exception.
      return new FragmentWithdrawalAccountZhifubaoBindingBinding((ConstraintLayout) rootView,
          bgAccount, bgPhoneNumber, bgVerificationCode, etAccount, etVerificationCode,
          topTitleView, tvAccountName, tvBinding, tvPhoneNumber, tvPhoneNumberName,
          tvVerificationCodeGet, tvVerificationCodeName, tvWarmTips);
    }
    // getResourceName maps the numeric id back to its declared name, so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
