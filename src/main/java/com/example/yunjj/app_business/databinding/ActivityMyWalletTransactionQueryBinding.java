/*
 * Binds the transaction query layout: a LinearLayout root plus five views under it, among them a
 * RecyclerView, a SmartRefreshLayout, a NoneDataView and a DropDownMenuView. inflate builds the
 * tree from activity_my_wallet_transaction_query and hands it to bind. bind checks each id in turn
 * and builds the object only when all five exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletTransactionQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final NoneDataView layoutNoneResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Private; instances come only from bind, once every argument has passed its null check.
   */
  private ActivityMyWalletTransactionQueryBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuView dropdownMenuView, @NonNull NoneDataView layoutNoneResult,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleView topTitleView) {
    this.rootView = rootView;
    this.dropdownMenuView = dropdownMenuView;
    this.layoutNoneResult = layoutNoneResult;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
  }

  /**
   * Covariant override that returns the LinearLayout root, so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletTransactionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletTransactionQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, not the parent; parent is still
    // passed so its layout params apply. Attaching is then done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet_transaction_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletTransactionQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so if recycler_view and top_title_view are both absent, the
    // exception names recycler_view.
    missingId: {
      id = R.id.dropdown_menu_view;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
        break missingId;
      }

      id = R.id.layout_none_result;
      NoneDataView layoutNoneResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoneResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyWalletTransactionQueryBinding((LinearLayout) rootView, dropdownMenuView,
          layoutNoneResult, recyclerView, refreshLayout, topTitleView);
    }
    // getResourceName yields package:id/entry, for example "<package>:id/layout_none_result" when
    // the empty-result view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
