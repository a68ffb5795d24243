/*
 * Holds typed references to the views of the activity_rent_house_entering layout, so callers reach
 * each view through a field instead of a repeated id lookup. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds every required child by id, stops at the first one
 * that is absent, and passes the views it found to the private constructor. Every field is final,
 * so the references stay fixed once the binding exists.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRentHouseEnteringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTab;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View editTabLine;

  @NonNull
  public final AppCompatTextView editTabTvOther;

  @NonNull
  public final AppCompatTextView editTabTvSource;

  @NonNull
  public final Guideline guidelineVertical;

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

  private ActivityRentHouseEnteringBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgTab, @NonNull ConstraintLayout container,
      @NonNull View editTabLine, @NonNull AppCompatTextView editTabTvOther,
      @NonNull AppCompatTextView editTabTvSource, @NonNull Guideline guidelineVertical,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvOperate, @NonNull MediumBoldTextView tvSaveIntoDraft,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTab = bgTab;
    this.container = container;
    this.editTabLine = editTabLine;
    this.editTabTvOther = editTabTvOther;
    this.editTabTvSource = editTabTvSource;
    this.guidelineVertical = guidelineVertical;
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
  public static ActivityRentHouseEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params and returns the
    // inflated root itself. Attaching is done by hand below, which keeps root pointing at the
    // layout rather than at the parent.
    View root = inflater.inflate(R.layout.activity_rent_house_entering, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseEnteringBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break straight to the error path below. Only the
    // success path returns from inside the block.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      // The checks run in this fixed order, so when several views are absent only the first is
      // reported.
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

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editTabLine;
      View editTabLine = ViewBindings.findChildViewById(rootView, id);
      if (editTabLine == null) {
        break missingId;
      }

      id = R.id.editTabTvOther;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not at the null check.
      AppCompatTextView editTabTvOther = ViewBindings.findChildViewById(rootView, id);
      if (editTabTvOther == null) {
        break missingId;
      }

      id = R.id.editTabTvSource;
      AppCompatTextView editTabTvSource = ViewBindings.findChildViewById(rootView, id);
      if (editTabTvSource == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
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

      return new ActivityRentHouseEnteringBinding((ConstraintLayout) rootView, bgBottom, bgTab,
          container, editTabLine, editTabTvOther, editTabTvSource, guidelineVertical, tabLayout,
          topTitleView, tvOperate, tvSaveIntoDraft, viewPager);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/editTabLine, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
