/*
 * Binds the views of the rent-house choice layout to typed fields, so callers reach them directly
 * instead of looking each one up by id. Callers get an instance from either inflate method, which
 * builds the view tree, or from bind when the tree already exists. Both paths end in bind. It
 * looks up every view listed in the class and only then calls the private constructor. If any view
 * is absent, bind throws, so a returned binding never holds a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRentHouseChoiceBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and handed out through getRoot. Every public
   * field below is a descendant of it found in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView btnConfirm;

  @NonNull
  public final ConstraintLayout containerSearchHistory;

  @NonNull
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUIFrameLayout rlBottom;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTopTag;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final MediumBoldTextView tvSelectedNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityRentHouseChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView btnConfirm, @NonNull ConstraintLayout containerSearchHistory,
      @NonNull DropDownMenuView dropdownMenuView, @NonNull AgentSearchEditText etSearch,
      @NonNull FrameLayout flMore, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull QMUIFrameLayout rlBottom,
      @NonNull QMUIRelativeLayout rlToolbar, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTopTag, @NonNull TagFlowLayout tagFlowLayoutHistory,
      @NonNull TextView tvLabel, @NonNull MediumBoldTextView tvSelectedNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerSearchHistory = containerSearchHistory;
    this.dropdownMenuView = dropdownMenuView;
    this.etSearch = etSearch;
    this.flMore = flMore;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlToolbar = rlToolbar;
    this.rvList = rvList;
    this.rvTopTag = rvTopTag;
    this.tagFlowLayoutHistory = tagFlowLayoutHistory;
    this.tvLabel = tvLabel;
    this.tvSelectedNum = tvSelectedNum;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached to nothing.
    // The caller must add it somewhere, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is still used to build the root's LayoutParams,
    // and attaching is done by hand below so both paths share the same bind step.
    View root = inflater.inflate(R.layout.activity_rent_house_choice, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced, so a null parent works only together with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // The order of the checks decides which id is reported when several views are missing.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView and yields null when the id is
      // absent.
      MediumBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerSearchHistory;
      ConstraintLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchHistory == null) {
        break missingId;
      }

      id = R.id.dropdownMenuView;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      QMUIFrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      id = R.id.tag_flow_layout_history;
      TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      MediumBoldTextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with ClassCastException rather than the missing-view error below.
      return new ActivityRentHouseChoiceBinding((ConstraintLayout) rootView, btnConfirm,
          containerSearchHistory, dropdownMenuView, etSearch, flMore, ivBack, ivClean,
          refreshLayout, rlBottom, rlToolbar, rvList, rvTopTag, tagFlowLayoutHistory, tvLabel,
          tvSelectedNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example package:id/btn_confirm, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
