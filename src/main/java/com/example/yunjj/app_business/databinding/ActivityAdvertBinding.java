/*
 * Gives typed, non-null access to the views of the activity_advert layout, whose root must be a
 * ConstraintLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each required child by id and passes them to the private constructor only when all
 * seven are found. The resulting object holds final references, so each field keeps pointing at
 * the same view for its lifetime. A missing view instead ends bind with a NullPointerException
 * that names its id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollViewPager;

public final class ActivityAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barTitle;

  @NonNull
  public final View dividerBetweenTxt;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvAdvertImg;

  @NonNull
  public final AppCompatTextView tvAdvertWord;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null
   * argument before calling this.
   */
  private ActivityAdvertBinding(@NonNull ConstraintLayout rootView, @NonNull View barTitle,
      @NonNull View dividerBetweenTxt, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvAdvertImg,
      @NonNull AppCompatTextView tvAdvertWord, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.dividerBetweenTxt = dividerBetweenTxt;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvAdvertImg = tvAdvertImg;
    this.tvAdvertWord = tvAdvertWord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually below. With attach set to true the inflater
    // would return the parent, so bind would get the wrong root. If attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id, so later views are never searched. For example, if bar_title and divider_between_txt are
    // found but iv_back is absent, id holds R.id.iv_back when the block is left.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.divider_between_txt;
      View dividerBetweenTxt = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_advert_img;
      AppCompatTextView tvAdvertImg = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertImg == null) {
        break missingId;
      }

      id = R.id.tv_advert_word;
      AppCompatTextView tvAdvertWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertWord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityAdvertBinding((ConstraintLayout) rootView, barTitle, dividerBetweenTxt,
          ivBack, statusBarView, tvAdvertImg, tvAdvertWord, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full
    // "package:id/name" form, so the example above would end in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
