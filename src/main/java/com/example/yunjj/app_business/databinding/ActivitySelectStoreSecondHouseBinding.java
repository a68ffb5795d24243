/*
 * Gives typed access to the eleven child views of the activity_select_store_second_house layout
 * under its ConstraintLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each view by ID in a fixed order and throws on the first one that is absent;
 * when all are found it hands them to the private constructor. Every field is final and set once
 * there, so an instance always describes the single tree it was built from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivitySelectStoreSecondHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final Group bottomConfirmGroup;

  @NonNull
  public final MediumBoldTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View ivMoreOnClick;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTopTag;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final MediumBoldTextView tvSelectedNum;

  @NonNull
  public final View vLine;

  private ActivitySelectStoreSecondHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull Group bottomConfirmGroup,
      @NonNull MediumBoldTextView btnConfirm, @NonNull AppCompatImageView ivMore,
      @NonNull View ivMoreOnClick, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTopTag, @NonNull TopTitleView titleView,
      @NonNull MediumBoldTextView tvSelectedNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bottomConfirmGroup = bottomConfirmGroup;
    this.btnConfirm = btnConfirm;
    this.ivMore = ivMore;
    this.ivMoreOnClick = ivMoreOnClick;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTopTag = rvTopTag;
    this.titleView = titleView;
    this.tvSelectedNum = tvSelectedNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStoreSecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStoreSecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach forced to false even when the caller asked to attach.
    // parent is still passed so that the root's layout params are built for it. Attaching is then
    // done by hand below, so the value handed to bind is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_select_store_second_house, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStoreSecondHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so after a break id still names the view
    // that was not found. The check order decides which ID is reported; for example, if both
    // rvList and titleView are absent, the message names rvList.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bottomConfirmGroup;
      Group bottomConfirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomConfirmGroup == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreOnClick;
      View ivMoreOnClick = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOnClick == null) {
        break missingId;
      }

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

      id = R.id.rvTopTag;
      RecyclerView rvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTag == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      MediumBoldTextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the passed root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivitySelectStoreSecondHouseBinding((ConstraintLayout) rootView, bgBottom,
          bottomConfirmGroup, btnConfirm, ivMore, ivMoreOnClick, refreshLayout, rvList, rvTopTag,
          titleView, tvSelectedNum, vLine);
    }
    // Turns the numeric ID into its resource name for the message. This String variable and the
    // block label share a name but live in separate Java namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
