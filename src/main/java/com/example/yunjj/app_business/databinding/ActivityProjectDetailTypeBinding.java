/*
 * Binds a ConstraintLayout-rooted layout with a TabPageIndicator, a TopTitleView and a ViewPager,
 * giving each a typed final field. inflate produces the view tree and hands it to bind. bind
 * searches the ids in the order indicator, top_title_view, vp and throws on the first absent one,
 * so the constructor only receives found views.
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
import com.example.yunjj.app_business.view.TabPageIndicator;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityProjectDetailTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held separately from vp; any linking of the indicator to the pager has to be done by the code
   * using this binding.
   */
  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ViewPager vp;

  private ActivityProjectDetailTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull TopTitleView topTitleView,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.topTitleView = topTitleView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_project_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        // Hitting this break leaves id at the indicator id, so the message names it and the later
        // two ids are never checked.
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityProjectDetailTypeBinding((ConstraintLayout) rootView, indicator,
          topTitleView, vp);
    }
    // Only the first missing id is reported; a layout missing all three children yields a message
    // naming indicator alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
