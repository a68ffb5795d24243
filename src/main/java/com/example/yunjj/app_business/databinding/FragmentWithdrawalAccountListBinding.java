/*
 * Turns the fragment_withdrawal_account_list layout into typed references for a title bar, two
 * ShadowLayout cards and the two account text views placed on them. Both inflate overloads produce
 * the tree and hand it to bind. bind checks all five children by id, reports the first absent one
 * through a NullPointerException, and only then casts the root to ConstraintLayout. No container
 * field exists here, so getRoot() is the only handle on the root.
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
import com.lihang.ShadowLayout;

/**
 * 提现账号
 */
public final class FragmentWithdrawalAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cards and account texts come in pairs, one for Weixin and one for Zhifubao; each text view is
   * a separate lookup and is not reached through its card.
   */
  @NonNull
  public final ShadowLayout cardViewWeixin;

  @NonNull
  public final ShadowLayout cardViewZhifubao;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvWeixinAccount;

  @NonNull
  public final AppCompatTextView tvZhifubaoAccount;

  /**
   * Private; bind calls it only once all five views are non-null.
   */
  private FragmentWithdrawalAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewWeixin, @NonNull ShadowLayout cardViewZhifubao,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvWeixinAccount,
      @NonNull AppCompatTextView tvZhifubaoAccount) {
    this.rootView = rootView;
    this.cardViewWeixin = cardViewWeixin;
    this.cardViewZhifubao = cardViewZhifubao;
    this.topTitleView = topTitleView;
    this.tvWeixinAccount = tvWeixinAccount;
    this.tvZhifubaoAccount = tvZhifubaoAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so attaching happens only in the addView call below.
    // parent is used for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountListBinding bind(@NonNull View rootView) {
    int id;
    // The order is card_view_weixin, card_view_zhifubao, top_title_view, tv_weixin_account,
    // tv_zhifubao_account. With both cards missing, only card_view_weixin is reported, because the
    // first break ends the search.
    missingId: {
      id = R.id.card_view_weixin;
      ShadowLayout cardViewWeixin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWeixin == null) {
        break missingId;
      }

      id = R.id.card_view_zhifubao;
      ShadowLayout cardViewZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZhifubao == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_weixin_account;
      AppCompatTextView tvWeixinAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinAccount == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao_account;
      AppCompatTextView tvZhifubaoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifubaoAccount == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new FragmentWithdrawalAccountListBinding((ConstraintLayout) rootView, cardViewWeixin,
          cardViewZhifubao, topTitleView, tvWeixinAccount, tvZhifubaoAccount);
    }
    // The id left by the last assignment before the break is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
