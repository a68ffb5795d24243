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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRentHouseEditRentalTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottom;

  /**
   * A Guideline is a real child view of ConstraintLayout, so it is bound and checked like any
   * other view.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvWhole;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, after all seven lookups have succeeded.
   */
  private ActivityRentHouseEditRentalTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull Guideline guidelineVertical,
      @NonNull TopTitleView topTitleView, @NonNull MediumBoldTextView tvConfirm,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvWhole,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineVertical = guidelineVertical;
    this.topTitleView = topTitleView;
    this.tvConfirm = tvConfirm;
    this.tvShare = tvShare;
    this.tvWhole = tvWhole;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseEditRentalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent LayoutParams. Adding it to a window or
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseEditRentalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams to the root without attaching it. The explicit addView
    // below does the attaching, so the root gets a parent at most once.
    View root = inflater.inflate(R.layout.activity_rent_house_edit_rental_type, parent, false);
    if (attachToParent) {
      // Only this line touches parent, so a null parent requires attachToParent to be false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseEditRentalTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every check breaks out of this block with id already set to the view just searched for. For
    // example, if tvShare is missing, id equals R.id.tvShare when control reaches the throw.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWhole;
      AppCompatTextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Another root type causes a ClassCastException at
      // this cast.
      return new ActivityRentHouseEditRentalTypeBinding((ConstraintLayout) rootView, bottom,
          guidelineVertical, topTitleView, tvConfirm, tvShare, tvWhole, viewPager);
    }
    // getResourceName expands the id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
