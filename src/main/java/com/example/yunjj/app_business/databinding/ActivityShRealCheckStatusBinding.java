/*
 * Wraps the view tree inflated from R.layout.activity_sh_real_check_status, rooted in a
 * LinearLayoutCompat, and exposes sixteen descendants as final fields. Among them are
 * ConstraintLayout helpers (two Barrier, two Guideline and a Group), a SmartRefreshLayout and a
 * RecyclerView. The inflate methods build the tree and pass its root to bind. bind looks up all
 * sixteen ids in a fixed order and either builds the instance or throws a NullPointerException
 * naming the first id it could not find, so a constructed binding holds no null view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShRealCheckStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the farthest edge of the views
   * it references; it draws nothing but must still be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierReason;

  @NonNull
  public final Barrier barrierResult;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only checks that it is
   * present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTopReason;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references, so changing its visibility changes those views together.
   */
  @NonNull
  public final Group groupReason;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRealCheckVideos;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvEditAgain;

  @NonNull
  public final AppCompatTextView tvReasonContent;

  @NonNull
  public final AppCompatTextView tvReasonTitle;

  @NonNull
  public final AppCompatTextView tvResultContent;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  /**
   * Takes the sixteen views in bind's lookup order, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityShRealCheckStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrierReason, @NonNull Barrier barrierResult, @NonNull View divider,
      @NonNull View dividerTopReason, @NonNull Group groupReason, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRealCheckVideos, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvDesc, @NonNull MediumBoldTextView tvEditAgain,
      @NonNull AppCompatTextView tvReasonContent, @NonNull AppCompatTextView tvReasonTitle,
      @NonNull AppCompatTextView tvResultContent, @NonNull AppCompatTextView tvResultTitle) {
    this.rootView = rootView;
    this.barrierReason = barrierReason;
    this.barrierResult = barrierResult;
    this.divider = divider;
    this.dividerTopReason = dividerTopReason;
    this.groupReason = groupReason;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.refreshLayout = refreshLayout;
    this.rvRealCheckVideos = rvRealCheckVideos;
    this.topTitleView = topTitleView;
    this.tvDesc = tvDesc;
    this.tvEditAgain = tvEditAgain;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
    this.tvResultContent = tvResultContent;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShRealCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShRealCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind then casts;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sh_real_check_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShRealCheckStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The barriers, divider views, group and guidelines are checked before the text and list
      // views, so a missing helper id is reported even if later views are also absent.
      id = R.id.barrierReason;
      Barrier barrierReason = ViewBindings.findChildViewById(rootView, id);
      if (barrierReason == null) {
        break missingId;
      }

      id = R.id.barrierResult;
      Barrier barrierResult = ViewBindings.findChildViewById(rootView, id);
      if (barrierResult == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTopReason;
      View dividerTopReason = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopReason == null) {
        break missingId;
      }

      // If groupReason is the first missing view, id stays R.id.groupReason at the break, the
      // eleven lookups after it are skipped, and the message names groupReason's resource.
      id = R.id.groupReason;
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRealCheckVideos;
      RecyclerView rvRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEditAgain;
      MediumBoldTextView tvEditAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAgain == null) {
        break missingId;
      }

      id = R.id.tvReasonContent;
      AppCompatTextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      AppCompatTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvResultContent;
      AppCompatTextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      AppCompatTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Arguments follow the field order; the cast throws a ClassCastException if the root is not
      // a LinearLayoutCompat, even after all sixteen ids were found.
      return new ActivityShRealCheckStatusBinding((LinearLayoutCompat) rootView, barrierReason,
          barrierResult, divider, dividerTopReason, groupReason, guidelineEnd, guidelineStart,
          refreshLayout, rvRealCheckVideos, topTitleView, tvDesc, tvEditAgain, tvReasonContent,
          tvReasonTitle, tvResultContent, tvResultTitle);
    }
    // getResourceName maps the numeric id to its full name in package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
