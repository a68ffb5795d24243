/*
 * Binds the item_foot_print_layout view tree, which has a ConstraintLayout root, to eleven typed
 * fields. These include library and app views such as QMUIFrameLayout, ImageFilterView and
 * CirclePrintView. Callers either inflate through inflate, which hands the new root to bind, or
 * call bind on a root they already have. bind looks up each id below the root in declaration order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.CirclePrintView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemFootPrintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the fl_content_bg view to be a QMUIFrameLayout, and a plain FrameLayout there
   * fails the assignment cast.
   */
  @NonNull
  public final QMUIFrameLayout flContentBg;

  @NonNull
  public final ImageFilterView ivCndBtCover;

  @NonNull
  public final MediumBoldTextView mtvCndBtName;

  /**
   * Uses the same R.id.spaceBottom constant as ItemExclusiveUserListBinding. This works because
   * each lookup is confined to the views below the given root, so the same id in two layouts never
   * collides.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCndBtHin1;

  @NonNull
  public final TextView tvCndBtHin2;

  @NonNull
  public final TextView tvCndBtTimes;

  @NonNull
  public final MediumBoldTextView tvItemCndBtSource;

  /**
   * vBottomLine and vTopLine are typed as plain View, so any view class under those ids passes the
   * lookup.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Typed as CirclePrintView, so the view under v_holo_circle must be of that class or the
   * assignment cast in bind fails.
   */
  @NonNull
  public final CirclePrintView vHoloCircle;

  @NonNull
  public final View vTopLine;

  /**
   * Reached only from bind after all eleven views are found, so no field is null.
   */
  private ItemFootPrintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout flContentBg, @NonNull ImageFilterView ivCndBtCover,
      @NonNull MediumBoldTextView mtvCndBtName, @NonNull Space spaceBottom,
      @NonNull TextView tvCndBtHin1, @NonNull TextView tvCndBtHin2, @NonNull TextView tvCndBtTimes,
      @NonNull MediumBoldTextView tvItemCndBtSource, @NonNull View vBottomLine,
      @NonNull CirclePrintView vHoloCircle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flContentBg = flContentBg;
    this.ivCndBtCover = ivCndBtCover;
    this.mtvCndBtName = mtvCndBtName;
    this.spaceBottom = spaceBottom;
    this.tvCndBtHin1 = tvCndBtHin1;
    this.tvCndBtHin2 = tvCndBtHin2;
    this.tvCndBtTimes = tvCndBtTimes;
    this.tvItemCndBtSource = tvItemCndBtSource;
    this.vBottomLine = vBottomLine;
    this.vHoloCircle = vHoloCircle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs to cast.
    // Attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_foot_print_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the failing id out of the block. For
    // example, if tv_cnd_bt_times is absent, the six lookups before it pass, id holds
    // R.id.tv_cnd_bt_times, and the message ends with id/tv_cnd_bt_times.
    missingId: {
      id = R.id.fl_content_bg;
      QMUIFrameLayout flContentBg = ViewBindings.findChildViewById(rootView, id);
      if (flContentBg == null) {
        break missingId;
      }

      id = R.id.iv_cnd_bt_cover;
      ImageFilterView ivCndBtCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCndBtCover == null) {
        break missingId;
      }

      id = R.id.mtv_cnd_bt_name;
      MediumBoldTextView mtvCndBtName = ViewBindings.findChildViewById(rootView, id);
      if (mtvCndBtName == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_cnd_bt_hin1;
      TextView tvCndBtHin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCndBtHin1 == null) {
        break missingId;
      }

      id = R.id.tv_cnd_bt_hin2;
      TextView tvCndBtHin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCndBtHin2 == null) {
        break missingId;
      }

      id = R.id.tv_cnd_bt_times;
      TextView tvCndBtTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCndBtTimes == null) {
        break missingId;
      }

      id = R.id.tv_item_cnd_bt_source;
      MediumBoldTextView tvItemCndBtSource = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCndBtSource == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_holo_circle;
      CirclePrintView vHoloCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHoloCircle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root tag is a ConstraintLayout.
      return new ItemFootPrintLayoutBinding((ConstraintLayout) rootView, flContentBg, ivCndBtCover,
          mtvCndBtName, spaceBottom, tvCndBtHin1, tvCndBtHin2, tvCndBtTimes, tvItemCndBtSource,
          vBottomLine, vHoloCircle, vTopLine);
    }
    // Turns the integer id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
