/*
 * Exposes a ConstraintLayout root with a TopTitleView and a ViewPager as typed fields. inflate
 * builds the tree and feeds it to bind, which looks up both children, top_title_view first, and
 * either stores them through the private constructor or throws.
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
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityProjectDetailMaterialPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ViewPager vp;

  private ActivityProjectDetailMaterialPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopTitleView topTitleView, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailMaterialPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailMaterialPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to parent happens only through the explicit branch
    // below.
    View root = inflater.inflate(R.layout.activity_project_detail_material_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailMaterialPictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        // If top_title_view is missing, vp is never searched, so the error names top_title_view
        // even when both are gone.
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast happens only here, after both children are found; a non-ConstraintLayout
      // root throws ClassCastException at this point.
      return new ActivityProjectDetailMaterialPictureBinding((ConstraintLayout) rootView,
          topTitleView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
