/*
 * Binds a ConstraintLayout-rooted layout to six required child views, including a
 * SmartRefreshLayout, a RecyclerView and an EditText. Both inflate methods end in bind, which
 * checks the IDs in the order of its lookups and only then constructs the binding, so a returned
 * instance never has a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each call to bind makes a new instance, so binding the same tree twice yields two wrappers
 * around the same views.
 */
public final class ActivityKnotCommissionSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarView;

  /**
   * The field is typed EditText, so the layout's view with this ID must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText tvSearchBox;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vTopBg;

  private ActivityKnotCommissionSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull View statusBarView, @NonNull EditText tvSearchBox, @NonNull View vBack,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvSearchBox = tvSearchBox;
    this.vBack = vBack;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnotCommissionSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnotCommissionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView still returns the inflated root.
    // Attaching inside inflate would instead return the parent.
    View root = inflater.inflate(R.layout.activity_knot_commission_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnotCommissionSearchListBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the failing ID. On success the return leaves the method, so control reaches the code
    // after the block only on a failure.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvSearchBox;
      EditText tvSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBox == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      return new ActivityKnotCommissionSearchListBinding((ConstraintLayout) rootView, refreshLayout,
          rvList, statusBarView, tvSearchBox, vBack, vTopBg);
    }
    // getResourceName turns the integer ID into a readable name. For example, if refreshLayout is
    // found but rvList is missing, the message ends in package:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
