/*
 * Binds the college page layout to typed view references. inflate builds the view tree from
 * R.layout.activity_college_page, optionally adds it to a parent, and hands the root to bind. bind
 * looks up six required child views by id and stores them in final fields. A binding exists only
 * once every lookup has succeeded, so callers can use any field without null checks, and a missing
 * view stops bind with an exception that names its id.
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
import com.example.yunjj.app_business.view.AgentScrollIndicator;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.youth.banner.Banner;

public final class ActivityCollegePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final NoneDataView noneDataView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AgentScrollIndicator vIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way in, and bind calls it only after all six lookups returned
   * non-null views.
   */
  private ActivityCollegePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull NoneDataView noneDataView,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TopTitleView topTitleView,
      @NonNull AgentScrollIndicator vIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.noneDataView = noneDataView;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.vIndicator = vIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A non-null parent also gives the root its layout params even when nothing is
    // attached.
    View root = inflater.inflate(R.layout.activity_college_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegePageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can report it.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id but of another class fails on this assignment with ClassCastException instead of
      // reaching the null check.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.noneDataView;
      NoneDataView noneDataView = ViewBindings.findChildViewById(rootView, id);
      if (noneDataView == null) {
        break missingId;
      }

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

      id = R.id.v_indicator;
      AgentScrollIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCollegePageBinding((ConstraintLayout) rootView, bannerView, noneDataView,
          tabLayout, topTitleView, vIndicator, viewPager);
    }
    // Example: if tabLayout is absent, the two checks before it pass, id is R.id.tabLayout at the
    // break, and the message ends with ":id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
