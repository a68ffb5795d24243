/*
 * Binds the fragment_customer_public_pool layout: a ConstraintLayout root with two RecyclerViews,
 * recyclerview and tabRecyclerView, and a SmartRefreshLayout. Either inflate overload creates the
 * view tree and hands it to bind. bind resolves the three children in a fixed order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCustomerPublicPoolBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the three public fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A second RecyclerView next to recyclerview; both have the same type, so swapping the two
   * fields still compiles but drives the wrong list.
   */
  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Reached only from bind, after every view has been found, so no field is ever null.
   */
  private FragmentCustomerPublicPoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tabRecyclerView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tabRecyclerView = tabRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerPublicPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPublicPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the optional addView below does that step,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_public_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast below. Lookups stop at the first null: if
   * refreshLayout and tabRecyclerView are both absent, the message names refreshLayout, and
   * tabRecyclerView is never searched.
   */
  @NonNull
  public static FragmentCustomerPublicPoolBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to build the error message.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      return new FragmentCustomerPublicPoolBinding((ConstraintLayout) rootView, recyclerview,
          refreshLayout, tabRecyclerView);
    }
    // The full resource name, such as package:id/tabRecyclerView, becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
