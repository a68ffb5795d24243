/*
 * Binds a layout whose only referenced view is its FrameLayout root. bind does no id lookups, so
 * it cannot fail on a missing child, and getRoot and activityMainContent both return that same
 * view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class ActivityMyWalletWithdrawalAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final FrameLayout activityMainContent;

  private ActivityMyWalletWithdrawalAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMainContent) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletWithdrawalAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet_withdrawal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletWithdrawalAccountBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check fails at once with the message
    // "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout activityMainContent = (FrameLayout) rootView;

    return new ActivityMyWalletWithdrawalAccountBinding((FrameLayout) rootView,
        activityMainContent);
  }
}
