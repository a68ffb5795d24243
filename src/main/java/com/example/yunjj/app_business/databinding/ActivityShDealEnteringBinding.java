/*
 * Binds the views of the activity_sh_deal_entering layout, whose root is a ConstraintLayout, to
 * typed fields. inflate builds the view tree and hands its root to bind. bind looks up thirteen
 * child views by id in a fixed order, throws on the first absent one, and only then calls the
 * private constructor. The container field is not looked up: it is the root itself, so container
 * and getRoot() give the same object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShDealEnteringBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ConstraintLayout type; the container field refers to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final QMUIFrameLayout bgProject;

  @NonNull
  public final View bgTab;

  /**
   * Filled from the cast root rather than from a lookup, so no id check guards it and it can never
   * be missing on its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View decorProject;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references, while it draws no content of its own.
   */
  @NonNull
  public final Group groupProject;

  @NonNull
  public final View indicatorProject;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvOperate;

  @NonNull
  public final AppCompatTextView tvPartner;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvTransactor;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind, after its null checks, can create an instance; the arguments are
   * stored as given.
   */
  private ActivityShDealEnteringBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull QMUIFrameLayout bgProject, @NonNull View bgTab, @NonNull ConstraintLayout container,
      @NonNull View decorProject, @NonNull Group groupProject, @NonNull View indicatorProject,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvOperate, @NonNull AppCompatTextView tvPartner,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvTransactor,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgProject = bgProject;
    this.bgTab = bgTab;
    this.container = container;
    this.decorProject = decorProject;
    this.groupProject = groupProject;
    this.indicatorProject = indicatorProject;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.tvOperate = tvOperate;
    this.tvPartner = tvPartner;
    this.tvProject = tvProject;
    this.tvTransactor = tvTransactor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityShDealEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sh_deal_entering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds these ids. A root that is not a ConstraintLayout fails with
   * ClassCastException at the container cast.
   */
  @NonNull
  public static ActivityShDealEnteringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block with id holding the id that failed, so the
    // return below is reached only with every view present.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgProject;
      QMUIFrameLayout bgProject = ViewBindings.findChildViewById(rootView, id);
      if (bgProject == null) {
        break missingId;
      }

      id = R.id.bgTab;
      View bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      // This cast runs after three lookups but before the other ten. A non-ConstraintLayout root
      // that has bgBottom, bgProject and bgTab throws ClassCastException here, even when later
      // views are missing too.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.decorProject;
      View decorProject = ViewBindings.findChildViewById(rootView, id);
      if (decorProject == null) {
        break missingId;
      }

      id = R.id.groupProject;
      Group groupProject = ViewBindings.findChildViewById(rootView, id);
      if (groupProject == null) {
        break missingId;
      }

      id = R.id.indicatorProject;
      View indicatorProject = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProject == null) {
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

      id = R.id.tvOperate;
      MediumBoldTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvPartner;
      AppCompatTextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tvProject;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvTransactor;
      AppCompatTextView tvTransactor = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactor == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShDealEnteringBinding((ConstraintLayout) rootView, bgBottom, bgProject,
          bgTab, container, decorProject, groupProject, indicatorProject, tabLayout, topTitleView,
          tvOperate, tvPartner, tvProject, tvTransactor, viewPager);
    }
    // getResourceName yields the package:type/entry form. For example, if only viewPager is
    // missing, the message ends in :id/viewPager. If several views are missing, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
