/*
 * Binds the activity_report_and_visit layout: a LinearLayout root holding a search bar frame, back
 * and filter images, a toolbar, a SlidingTabLayout2 and a ViewPager2. Both inflate overloads end
 * in bind, which resolves the six children in field order and fails fast on the first one it
 * cannot find. The binding keeps only final references, so it reflects the views present at bind
 * time.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;

import com.example.yunjj.app_business.R;

public final class ActivityReportAndVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReportAndVisitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchBar, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlToolbar, @NonNull SlidingTabLayout2 tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flSearchBar = flSearchBar;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAndVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching happens afterwards
    // through addView, which is why a null parent with attachToParent set to true is not allowed.
    View root = inflater.inflate(R.layout.activity_report_and_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAndVisitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flSearchBar, ivBack, ivFilter, rlToolbar, tabLayout, viewPager, and
    // id is updated before each one. If ivFilter and tabLayout were both absent, id would stop at
    // R.id.ivFilter and only that name would appear in the exception.
    missingId: {
      id = R.id.flSearchBar;
      FrameLayout flSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (flSearchBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityReportAndVisitBinding((LinearLayout) rootView, flSearchBar, ivBack,
          ivFilter, rlToolbar, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
