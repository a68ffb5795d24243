/*
 * Binds the activity_exclusive_user_list layout to seven typed views, among them a RecyclerView
 * and a SmartRefreshLayout, plus its ConstraintLayout root. inflate creates the tree and hands the
 * root to bind, which looks up each child by id. An instance is built only when every child is
 * found; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExclusiveUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgFilterDate;

  @NonNull
  public final AppCompatImageView ivFilterDate;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  /**
   * Private, so bind is the only caller, and it passes values only after all seven lookups are
   * non-null.
   */
  private ActivityExclusiveUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgFilterDate, @NonNull AppCompatImageView ivFilterDate,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvFilterDate) {
    this.rootView = rootView;
    this.bgFilterDate = bgFilterDate;
    this.ivFilterDate = ivFilterDate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvCount = tvCount;
    this.tvFilterDate = tvFilterDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned itself and parent only supplies layout
    // params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_exclusive_user_list, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveUserListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks here with id still holding that lookup's value, so the lines after
    // the block report exactly which view was missing.
    missingId: {
      id = R.id.bgFilterDate;
      View bgFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (bgFilterDate == null) {
        break missingId;
      }

      id = R.id.ivFilterDate;
      AppCompatImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast to SmartRefreshLayout happens at this assignment; another view class under this
      // id throws ClassCastException instead of breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; arguments follow the
      // constructor's parameter order.
      return new ActivityExclusiveUserListBinding((ConstraintLayout) rootView, bgFilterDate,
          ivFilterDate, recyclerView, refreshLayout, topTitleView, tvCount, tvFilterDate);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
