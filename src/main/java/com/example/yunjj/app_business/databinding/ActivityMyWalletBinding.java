/*
 * Binds the wallet screen layout to typed references: the root LinearLayout plus sixteen views
 * found under it. Callers use inflate, which builds the tree and passes it to bind, or call bind
 * on a tree they already hold. bind looks up every id first and only then runs the private
 * constructor, so a built object never holds a null field. If any one view is absent, construction
 * stops with a NullPointerException naming that view's resource. All fields are final and set
 * once, so each instance stays tied to one inflated tree.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgMyBalance;

  @NonNull
  public final AppCompatCheckBox cbMyBalance;

  @NonNull
  public final ShadowLayout containerLottery;

  @NonNull
  public final ItemLayout ilTransactionQuery;

  @NonNull
  public final ItemLayout ilWithdrawalAccount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvExchangeAmountMoney;

  @NonNull
  public final TextView tvExchangeAmountTitle;

  @NonNull
  public final AppCompatTextView tvMyBalanceMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawalMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawalMoneyTip;

  @NonNull
  public final View vArrow;

  @NonNull
  public final View vClickArea;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so every instance comes from bind, directly or via inflate, after each argument was
   * already found to be non-null.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull View bgMyBalance,
      @NonNull AppCompatCheckBox cbMyBalance, @NonNull ShadowLayout containerLottery,
      @NonNull ItemLayout ilTransactionQuery, @NonNull ItemLayout ilWithdrawalAccount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvExchangeAmountMoney, @NonNull TextView tvExchangeAmountTitle,
      @NonNull AppCompatTextView tvMyBalanceMoney, @NonNull AppCompatTextView tvWithdrawalMoney,
      @NonNull AppCompatTextView tvWithdrawalMoneyTip, @NonNull View vArrow,
      @NonNull View vClickArea, @NonNull View viewDivider, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.bgMyBalance = bgMyBalance;
    this.cbMyBalance = cbMyBalance;
    this.containerLottery = containerLottery;
    this.ilTransactionQuery = ilTransactionQuery;
    this.ilWithdrawalAccount = ilWithdrawalAccount;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvExchangeAmountMoney = tvExchangeAmountMoney;
    this.tvExchangeAmountTitle = tvExchangeAmountTitle;
    this.tvMyBalanceMoney = tvMyBalanceMoney;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
    this.tvWithdrawalMoneyTip = tvWithdrawalMoneyTip;
    this.vArrow = vArrow;
    this.vClickArea = vClickArea;
    this.viewDivider = viewDivider;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true: with true,
    // LayoutInflater returns the parent rather than the new root, and bind needs the root. Passing
    // parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break the variable holds the id of the
    // view that was absent. Lookups run in field order, so if both bg_my_balance and v_arrow are
    // missing, only bg_my_balance is reported.
    missingId: {
      id = R.id.bg_my_balance;
      View bgMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (bgMyBalance == null) {
        break missingId;
      }

      id = R.id.cb_my_balance;
      AppCompatCheckBox cbMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (cbMyBalance == null) {
        break missingId;
      }

      id = R.id.container_lottery;
      ShadowLayout containerLottery = ViewBindings.findChildViewById(rootView, id);
      if (containerLottery == null) {
        break missingId;
      }

      id = R.id.il_transaction_query;
      ItemLayout ilTransactionQuery = ViewBindings.findChildViewById(rootView, id);
      if (ilTransactionQuery == null) {
        break missingId;
      }

      id = R.id.il_withdrawal_account;
      ItemLayout ilWithdrawalAccount = ViewBindings.findChildViewById(rootView, id);
      if (ilWithdrawalAccount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount_money;
      TextView tvExchangeAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAmountMoney == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount_title;
      TextView tvExchangeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_money;
      AppCompatTextView tvMyBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money;
      AppCompatTextView tvWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money_tip;
      AppCompatTextView tvWithdrawalMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoneyTip == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_click_area;
      View vClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vClickArea == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // sixteen views were found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, bgMyBalance, cbMyBalance,
          containerLottery, ilTransactionQuery, ilWithdrawalAccount, refreshLayout, topTitleView,
          tvExchangeAmountMoney, tvExchangeAmountTitle, tvMyBalanceMoney, tvWithdrawalMoney,
          tvWithdrawalMoneyTip, vArrow, vClickArea, viewDivider, viewIndicator);
    }
    // Turns the numeric id into its full name in package:id/entry form. For example, a missing
    // tv_withdrawal_money_tip gives "Missing required view with ID:
    // <package>:id/tv_withdrawal_money_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
