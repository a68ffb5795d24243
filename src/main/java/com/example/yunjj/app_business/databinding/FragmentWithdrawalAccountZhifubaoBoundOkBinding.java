/*
 * Turns the fragment_withdrawal_account_zhifubao_bound_ok layout into typed references for a title
 * bar, two result texts, a confirm text and a success view. The inflate overloads build the tree
 * and pass it to bind. bind checks the five children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout only when
 * the binding is constructed, after every child has been found.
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
 * 绑定支付宝成功
 */
public final class FragmentWithdrawalAccountZhifubaoBoundOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvBoundSuccess;

  @NonNull
  public final AppCompatTextView tvBoundSuccessDesc;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Typed as plain View, so nothing beyond View methods is exposed for it.
   */
  @NonNull
  public final View viewSuccess;

  /**
   * Private, so instances exist only for trees in which all five ids were found.
   */
  private FragmentWithdrawalAccountZhifubaoBoundOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvBoundSuccess,
      @NonNull AppCompatTextView tvBoundSuccessDesc, @NonNull AppCompatTextView tvConfirm,
      @NonNull View viewSuccess) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvBoundSuccess = tvBoundSuccess;
    this.tvBoundSuccessDesc = tvBoundSuccessDesc;
    this.tvConfirm = tvConfirm;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoBoundOkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root still has to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoBoundOkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so it happens once. parent supplies layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account_zhifubao_bound_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoBoundOkBinding bind(@NonNull View rootView) {
    int id;
    // The search order is top_title_view, tv_bound_success, tv_bound_success_desc, tv_confirm,
    // view_success. A break leaves id on the first one that returned null, and later ids are not
    // searched.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_bound_success;
      AppCompatTextView tvBoundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bound_success_desc;
      AppCompatTextView tvBoundSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_success;
      View viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The cast comes last, so missing children are reported before a root of the wrong type can
      // throw ClassCastException.
      return new FragmentWithdrawalAccountZhifubaoBoundOkBinding((ConstraintLayout) rootView,
          topTitleView, tvBoundSuccess, tvBoundSuccessDesc, tvConfirm, viewSuccess);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
