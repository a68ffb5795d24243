/*
 * Gives typed access to the commission list screen: inflate builds activity_commission_case and
 * hands it to bind, which finds the empty view, the refresh layout and the list by id. If any of
 * the three is missing, bind throws a NullPointerException naming it, and the root must be a
 * LinearLayout.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_commission_case: the list of commission plans under the title bar, or emptyView
 * in its place when there are none.
 */
public final class ActivityCommissionCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommissionContent;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityCommissionCaseBinding(@NonNull LinearLayout rootView,
      @NonNull NoneDataView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCommissionContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvCommissionContent = rvCommissionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater give the root layout params for that
    // parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_commission_case, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionCaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out here, leaving id set to the missing view's id.
    missingId: {
      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Lookups search the tree under the root, not only its direct children, so these views may
      // sit inside one another.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_commission_content;
      RecyclerView rvCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCommissionContent == null) {
        break missingId;
      }

      return new ActivityCommissionCaseBinding((LinearLayout) rootView, emptyView, refreshLayout,
          rvCommissionContent);
    }
    // With rv_commission_content missing, for example, id still equals R.id.rv_commission_content,
    // and the message ends in id/rv_commission_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
