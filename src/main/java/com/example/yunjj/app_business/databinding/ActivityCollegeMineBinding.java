/*
 * Holds typed references to the three views of the activity_college_mine layout: a
 * SlidingTabLayout2, a TopTitleView and a ViewPager2 under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the ids in order and throws
 * a NullPointerException naming the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;

public final class ActivityCollegeMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, after all three views were found.
   */
  private ActivityCollegeMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TopTitleView topTitleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_college_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeMineBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCollegeMineBinding((ConstraintLayout) rootView, tabLayout, topTitleView,
          viewPager);
    }
    // For example, a missing topTitleView leaves id at R.id.topTitleView, and the message ends
    // with id/topTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
