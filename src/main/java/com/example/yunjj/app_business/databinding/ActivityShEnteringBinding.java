/*
 * Binds the layout R.layout.activity_sh_entering to references for its root ConstraintLayout and
 * its required children. These are two plain background Views, a SlidingTabLayout2, a
 * TopTitleView, two MediumBoldTextViews and a ViewPager2. The container field is not a separate
 * child but the root itself. The inflate overloads build the tree and hand it to bind. bind looks
 * up the other seven children in field order, throws on the first missing one, and otherwise
 * passes all of them to the private constructor.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShEnteringBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to ConstraintLayout twice, so the
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTab;

  /**
   * Holds the same object as rootView, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvOperate;

  @NonNull
  public final MediumBoldTextView tvSaveIntoDraft;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShEnteringBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTab, @NonNull ConstraintLayout container,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvOperate, @NonNull MediumBoldTextView tvSaveIntoDraft,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTab = bgTab;
    this.container = container;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.tvOperate = tvOperate;
    this.tvSaveIntoDraft = tvSaveIntoDraft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. A non-null parent still shapes
    // the root's layout params before the manual addView below.
    View root = inflater.inflate(R.layout.activity_sh_entering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShEnteringBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTab;
      View bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      // No lookup is done for container because it is the root view itself. It is therefore never
      // reported as missing, and a non-ConstraintLayout root fails here with ClassCastException
      // instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.tvOperate;
      MediumBoldTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvSaveIntoDraft;
      MediumBoldTextView tvSaveIntoDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIntoDraft == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView is passed twice, once as the root
      // and once as container.
      return new ActivityShEnteringBinding((ConstraintLayout) rootView, bgBottom, bgTab, container,
          tabLayout, topTitleView, tvOperate, tvSaveIntoDraft, viewPager);
    }
    // Gives the resource name of the first id whose lookup failed. If bgTab and viewPager are both
    // absent, only bgTab appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
