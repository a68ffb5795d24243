/*
 * Keeps references to the eight required child views of the activity_data_center layout and its
 * ConstraintLayout root. Three of them, barTitle, statusBarView and vMarginStart, are typed as
 * plain View, so callers get only the View API for them. inflate builds the tree and passes its
 * root to bind. bind resolves all eight by ID before constructing the object and throws on the
 * first one it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ListSpinner;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;

@SuppressWarnings("deprecation")
public final class ActivityDataCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View barTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackEndDummy;

  @NonNull
  public final ListSpinner listSpinner;

  /**
   * Found under the ID status_bar_view, and the field name is the camel-case form of that ID.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final View vMarginStart;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes nine arguments in the same order as the fields, and only bind calls it.
   */
  private ActivityDataCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View barTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackEndDummy,
      @NonNull ListSpinner listSpinner, @NonNull View statusBarView,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull View vMarginStart,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivBack = ivBack;
    this.ivBackEndDummy = ivBackEndDummy;
    this.listSpinner = listSpinner;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.vMarginStart = vMarginStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root itself, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs eight lookups in field order. If, say, the first three are found and listSpinner is
    // missing, the block is left with id equal to R.id.listSpinner and later views are not
    // searched.
    missingId: {
      id = R.id.barTitle;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackEndDummy;
      AppCompatImageView ivBackEndDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEndDummy == null) {
        break missingId;
      }

      id = R.id.listSpinner;
      ListSpinner listSpinner = ViewBindings.findChildViewById(rootView, id);
      if (listSpinner == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vMarginStart;
      View vMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (vMarginStart == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and any other type
      // throws ClassCastException here.
      return new ActivityDataCenterBinding((ConstraintLayout) rootView, barTitle, ivBack,
          ivBackEndDummy, listSpinner, statusBarView, tabLayout, vMarginStart, viewPager);
    }
    // Resolves the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
