/*
 * Binds the activity_exclusive_illustration layout to typed fields so callers reach each view
 * without looking it up themselves. Either inflate method builds the view tree from the layout and
 * hands its root to bind. bind finds every required child by id, checks that each one is present,
 * and passes them all to the private constructor. The constructor is only reached after every
 * lookup succeeds, so an instance never holds a null view. If an id is absent, bind throws a
 * NullPointerException that names the id instead.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Each public field has a matching constructor parameter and a matching lookup in bind, so all
 * three must change together.
 */
public final class ActivityExclusiveIllustrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHow;

  @NonNull
  public final View bgWhy;

  @NonNull
  public final AppCompatImageView ivClickToGenerate;

  @NonNull
  public final AppCompatImageView ivDataVisualization;

  @NonNull
  public final AppCompatImageView ivLongProtectionPeriod;

  @NonNull
  public final AppCompatImageView ivPersonalization;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivPlatformPrivateUse;

  @NonNull
  public final AppCompatImageView ivSpecialization;

  @NonNull
  public final AppCompatImageView ivTitleHow;

  @NonNull
  public final AppCompatImageView ivTitleWhy;

  @NonNull
  public final View lineDataVisualization;

  @NonNull
  public final View lineLongProtectionPeriod;

  @NonNull
  public final View linePlatformPrivateUse;

  @NonNull
  public final View lineSpecialization;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceWhy;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvDataVisualization;

  @NonNull
  public final AppCompatTextView tvLongProtectionPeriod;

  @NonNull
  public final AppCompatTextView tvPS;

  @NonNull
  public final AppCompatTextView tvPersonalization;

  @NonNull
  public final AppCompatTextView tvPlatformPrivateUse;

  @NonNull
  public final MediumBoldTextView tvShare1;

  @NonNull
  public final MediumBoldTextView tvShare2;

  @NonNull
  public final MediumBoldTextView tvShare3;

  @NonNull
  public final AppCompatTextView tvSpecialization;

  private ActivityExclusiveIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHow, @NonNull View bgWhy, @NonNull AppCompatImageView ivClickToGenerate,
      @NonNull AppCompatImageView ivDataVisualization,
      @NonNull AppCompatImageView ivLongProtectionPeriod,
      @NonNull AppCompatImageView ivPersonalization, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivPlatformPrivateUse,
      @NonNull AppCompatImageView ivSpecialization, @NonNull AppCompatImageView ivTitleHow,
      @NonNull AppCompatImageView ivTitleWhy, @NonNull View lineDataVisualization,
      @NonNull View lineLongProtectionPeriod, @NonNull View linePlatformPrivateUse,
      @NonNull View lineSpecialization, @NonNull Space spaceBottom, @NonNull Space spaceWhy,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvDataVisualization,
      @NonNull AppCompatTextView tvLongProtectionPeriod, @NonNull AppCompatTextView tvPS,
      @NonNull AppCompatTextView tvPersonalization, @NonNull AppCompatTextView tvPlatformPrivateUse,
      @NonNull MediumBoldTextView tvShare1, @NonNull MediumBoldTextView tvShare2,
      @NonNull MediumBoldTextView tvShare3, @NonNull AppCompatTextView tvSpecialization) {
    this.rootView = rootView;
    this.bgHow = bgHow;
    this.bgWhy = bgWhy;
    this.ivClickToGenerate = ivClickToGenerate;
    this.ivDataVisualization = ivDataVisualization;
    this.ivLongProtectionPeriod = ivLongProtectionPeriod;
    this.ivPersonalization = ivPersonalization;
    this.ivPhone = ivPhone;
    this.ivPlatformPrivateUse = ivPlatformPrivateUse;
    this.ivSpecialization = ivSpecialization;
    this.ivTitleHow = ivTitleHow;
    this.ivTitleWhy = ivTitleWhy;
    this.lineDataVisualization = lineDataVisualization;
    this.lineLongProtectionPeriod = lineLongProtectionPeriod;
    this.linePlatformPrivateUse = linePlatformPrivateUse;
    this.lineSpecialization = lineSpecialization;
    this.spaceBottom = spaceBottom;
    this.spaceWhy = spaceWhy;
    this.topTitleView = topTitleView;
    this.tvDataVisualization = tvDataVisualization;
    this.tvLongProtectionPeriod = tvLongProtectionPeriod;
    this.tvPS = tvPS;
    this.tvPersonalization = tvPersonalization;
    this.tvPlatformPrivateUse = tvPlatformPrivateUse;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvShare3 = tvShare3;
    this.tvSpecialization = tvSpecialization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the root detached. That way the call returns the layout's own
    // root, not the parent it would return if it attached.
    View root = inflater.inflate(R.layout.activity_exclusive_illustration, parent, false);
    // The add happens here, after inflation, so the root joins parent as its last child and keeps
    // the params set above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveIllustrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block acts as a jump. Any failed check breaks to the code after the block,
    // while the success path returns from inside it, so reaching the line after the block always
    // means a lookup failed.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it holds the one that just
      // failed; for example, if bgHow is found but bgWhy is not, id equals R.id.bgWhy when the
      // block exits.
      id = R.id.bgHow;
      View bgHow = ViewBindings.findChildViewById(rootView, id);
      if (bgHow == null) {
        break missingId;
      }

      id = R.id.bgWhy;
      View bgWhy = ViewBindings.findChildViewById(rootView, id);
      if (bgWhy == null) {
        break missingId;
      }

      id = R.id.ivClickToGenerate;
      // findChildViewById is generic in its return type, so the cast to the declared type happens
      // at this assignment; a view of another class under this id throws ClassCastException here
      // instead of yielding null.
      AppCompatImageView ivClickToGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivClickToGenerate == null) {
        break missingId;
      }

      // Ids in the layout mix snake_case and camelCase, but the fields are camelCase either way,
      // so R.id.iv_data_visualization lands in ivDataVisualization.
      id = R.id.iv_data_visualization;
      AppCompatImageView ivDataVisualization = ViewBindings.findChildViewById(rootView, id);
      if (ivDataVisualization == null) {
        break missingId;
      }

      id = R.id.iv_long_protection_period;
      AppCompatImageView ivLongProtectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivLongProtectionPeriod == null) {
        break missingId;
      }

      id = R.id.iv_personalization;
      AppCompatImageView ivPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalization == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_platform_private_use;
      AppCompatImageView ivPlatformPrivateUse = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformPrivateUse == null) {
        break missingId;
      }

      id = R.id.iv_specialization;
      AppCompatImageView ivSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialization == null) {
        break missingId;
      }

      id = R.id.ivTitleHow;
      AppCompatImageView ivTitleHow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHow == null) {
        break missingId;
      }

      id = R.id.ivTitleWhy;
      AppCompatImageView ivTitleWhy = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleWhy == null) {
        break missingId;
      }

      id = R.id.line_data_visualization;
      View lineDataVisualization = ViewBindings.findChildViewById(rootView, id);
      if (lineDataVisualization == null) {
        break missingId;
      }

      id = R.id.line_long_protection_period;
      View lineLongProtectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lineLongProtectionPeriod == null) {
        break missingId;
      }

      id = R.id.line_platform_private_use;
      View linePlatformPrivateUse = ViewBindings.findChildViewById(rootView, id);
      if (linePlatformPrivateUse == null) {
        break missingId;
      }

      id = R.id.line_specialization;
      View lineSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (lineSpecialization == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceWhy;
      Space spaceWhy = ViewBindings.findChildViewById(rootView, id);
      if (spaceWhy == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_data_visualization;
      AppCompatTextView tvDataVisualization = ViewBindings.findChildViewById(rootView, id);
      if (tvDataVisualization == null) {
        break missingId;
      }

      id = R.id.tv_long_protection_period;
      AppCompatTextView tvLongProtectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLongProtectionPeriod == null) {
        break missingId;
      }

      id = R.id.tvPS;
      AppCompatTextView tvPS = ViewBindings.findChildViewById(rootView, id);
      if (tvPS == null) {
        break missingId;
      }

      id = R.id.tv_personalization;
      AppCompatTextView tvPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalization == null) {
        break missingId;
      }

      id = R.id.tv_platform_private_use;
      AppCompatTextView tvPlatformPrivateUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformPrivateUse == null) {
        break missingId;
      }

      // The three share views are checked in order 1, 2, 3; if more than one is absent, only the
      // first absent in that order is named in the exception.
      id = R.id.tvShare1;
      MediumBoldTextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tvShare2;
      MediumBoldTextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tvShare3;
      MediumBoldTextView tvShare3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare3 == null) {
        break missingId;
      }

      // This is the last check; passing it means all 27 lookups returned non-null, the only
      // condition under which the constructor below is reached.
      id = R.id.tv_specialization;
      AppCompatTextView tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share a type, such as the
      // AppCompatImageView and View ones, so swapping two would still compile yet bind the wrong
      // view to a field.
      return new ActivityExclusiveIllustrationBinding((ConstraintLayout) rootView, bgHow, bgWhy,
          ivClickToGenerate, ivDataVisualization, ivLongProtectionPeriod, ivPersonalization, ivPhone,
          ivPlatformPrivateUse, ivSpecialization, ivTitleHow, ivTitleWhy, lineDataVisualization,
          lineLongProtectionPeriod, linePlatformPrivateUse, lineSpecialization, spaceBottom,
          spaceWhy, topTitleView, tvDataVisualization, tvLongProtectionPeriod, tvPS,
          tvPersonalization, tvPlatformPrivateUse, tvShare1, tvShare2, tvShare3, tvSpecialization);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. Throwing instead of returning null means callers of bind and
    // inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
