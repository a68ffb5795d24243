/*
 * Binds the store-banner selection screen, rooted in a ConstraintLayout. It holds a
 * SlidingTabLayout, a HackyViewPager, a TopTitleView, two MediumBoldTextViews and two plain Views.
 * inflate builds the tree and calls bind. bind locates seven children in a fixed order and throws
 * a NullPointerException naming the first missing id, so any binding it returns has every field
 * set.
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

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.HackyViewPager;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivitySelectStoreBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final MediumBoldTextView btnConfirm;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final MediumBoldTextView tvSelectedNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivitySelectStoreBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull MediumBoldTextView btnConfirm,
      @NonNull SlidingTabLayout tabLayout, @NonNull TopTitleView titleView,
      @NonNull MediumBoldTextView tvSelectedNum, @NonNull View vLine,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.btnConfirm = btnConfirm;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvSelectedNum = tvSelectedNum;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStoreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not converted into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the layout params, and the
    // branch below adds the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_store_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStoreBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg_bottom and v_line are bound as plain View, so the layout may use any view class for
      // them without a cast failure.
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      // btn_confirm and tv_selected_num are also looked up by the second-house binding, but each
      // search runs only under its own root, so the two layouts do not interfere.
      id = R.id.btn_confirm;
      MediumBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // view_pager is checked last, so it is reported only when all six earlier views were found.
      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivitySelectStoreBannerBinding((ConstraintLayout) rootView, bgBottom, btnConfirm,
          tabLayout, titleView, tvSelectedNum, vLine, viewPager);
    }
    // id still holds the value set by the step that broke out, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
