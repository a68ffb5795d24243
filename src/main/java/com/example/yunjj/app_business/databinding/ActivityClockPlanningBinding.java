/*
 * Maps the clock planning layout, which has an app bar, a calendar, tabs and a pager, onto typed
 * fields whose root is a LinearLayout. Callers inflate it through one of the two inflate methods
 * or pass an existing tree to bind. Either way, bind checks twelve child ids in order. It returns
 * a binding only when all twelve exist and throws a NullPointerException naming the first absent
 * one otherwise.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityClockPlanningBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot returns it without
   * any further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in camel case, so appbarLayout is bound from appbar_layout. Each
   * field is set once from a successful lookup and is never null in a built instance.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flLastMonth;

  @NonNull
  public final FrameLayout flNextMonth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreatePlan;

  @NonNull
  public final NestedScrollView noData;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final MediumBoldTextView tvCurrentDay;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance exists only after bind has found every one of the twelve views.
   */
  private ActivityClockPlanningBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CalendarView calendarView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flLastMonth,
      @NonNull FrameLayout flNextMonth, @NonNull ImageView ivBack, @NonNull ImageView ivCreatePlan,
      @NonNull NestedScrollView noData, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull MediumBoldTextView tvCurrentDay,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.calendarView = calendarView;
    this.collapsing = collapsing;
    this.flLastMonth = flLastMonth;
    this.flNextMonth = flNextMonth;
    this.ivBack = ivBack;
    this.ivCreatePlan = ivCreatePlan;
    this.noData = noData;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.tvCurrentDay = tvCurrentDay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static ActivityClockPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself, so bind receives the
    // tree it expects. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_clock_planning, parent, false);
    // Attaching is done here by hand. It needs parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockPlanningBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that is reported.
    int id;
    missingId: {
      // The id resource is appbar_layout, with an underscore, while the field is appbarLayout. The
      // checks proceed alphabetically by id, and the first failure ends them.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.flLastMonth;
      FrameLayout flLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (flLastMonth == null) {
        break missingId;
      }

      id = R.id.flNextMonth;
      FrameLayout flNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (flNextMonth == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCreatePlan;
      ImageView ivCreatePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePlan == null) {
        break missingId;
      }

      id = R.id.noData;
      NestedScrollView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      MediumBoldTextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityClockPlanningBinding((LinearLayout) rootView, appbarLayout, calendarView,
          collapsing, flLastMonth, flNextMonth, ivBack, ivCreatePlan, noData, rlToolbar, tabLayout,
          tvCurrentDay, viewPager);
    }
    // Runs only after a break, so id is the failed lookup. If viewPager were missing, the eleven
    // earlier checks pass, id is R.id.viewPager, and its package:id/viewPager name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
