/*
 * Binds the second-house selection screen, rooted in a ConstraintLayout, and exposes twelve
 * required children. These include QMUI layout containers, a RecyclerView and several
 * MediumBoldTextView labels. inflate produces the view tree and passes it to bind, or bind is
 * called on a root inflated elsewhere. bind resolves the ids in a fixed sequence and stops at the
 * first id with no matching descendant, throwing a NullPointerException that carries its resource
 * name. The binding is built only when all twelve resolve, so its fields are never null. The ids
 * mix camelCase and snake_case entries, and each one must match the layout exactly.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivitySelectSecondHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout boxSheet;

  @NonNull
  public final MediumBoldTextView btnConfirm;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * The element with id ivSheetClean must be an AppCompatTextView or a subclass of it; otherwise
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivSheetClean;

  @NonNull
  public final QMUILinearLayout rlBottom;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSheetList;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MediumBoldTextView tvSelectedNum;

  private ActivitySelectSecondHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout boxSheet, @NonNull MediumBoldTextView btnConfirm,
      @NonNull FrameLayout flList, @NonNull FrameLayout flSearch, @NonNull ImageView ivBack,
      @NonNull AppCompatTextView ivSheetClean, @NonNull QMUILinearLayout rlBottom,
      @NonNull QMUIRelativeLayout rlToolbar, @NonNull RecyclerView rvSheetList,
      @NonNull MediumBoldTextView title, @NonNull TextView tvSearch,
      @NonNull MediumBoldTextView tvSelectedNum) {
    this.rootView = rootView;
    this.boxSheet = boxSheet;
    this.btnConfirm = btnConfirm;
    this.flList = flList;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivSheetClean = ivSheetClean;
    this.rlBottom = rlBottom;
    this.rlToolbar = rlToolbar;
    this.rvSheetList = rvSheetList;
    this.title = title;
    this.tvSearch = tvSearch;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not turned into layout params, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and false keeps the inflater from
    // attaching. Attaching happens in the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_second_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSecondHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing.
      // With boxSheet present and btn_confirm absent, the error names btn_confirm and the later
      // ids are never searched.
      id = R.id.boxSheet;
      QMUIConstraintLayout boxSheet = ViewBindings.findChildViewById(rootView, id);
      if (boxSheet == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSheetClean;
      AppCompatTextView ivSheetClean = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClean == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      QMUILinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvSheetList;
      RecyclerView rvSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSheetList == null) {
        break missingId;
      }

      // R.id.title is looked up only beneath rootView, so a view with the same id elsewhere in the
      // window is not picked up.
      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      MediumBoldTextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with a ClassCastException after
      // every lookup has already succeeded.
      return new ActivitySelectSecondHouseBinding((ConstraintLayout) rootView, boxSheet, btnConfirm,
          flList, flSearch, ivBack, ivSheetClean, rlBottom, rlToolbar, rvSheetList, title, tvSearch,
          tvSelectedNum);
    }
    // The id left by the failed step is resolved to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
