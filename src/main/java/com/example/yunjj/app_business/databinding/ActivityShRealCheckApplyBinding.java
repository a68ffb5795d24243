/*
 * Wraps the view tree inflated from R.layout.activity_sh_real_check_apply, rooted in a
 * ConstraintLayout, and keeps six of its descendants in final fields, two of them Guideline views.
 * The inflate methods build the tree and call bind. bind finds each id in a set order and throws a
 * NullPointerException that names the first missing id, or else builds the instance through the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShRealCheckApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view that only anchors constraints and draws nothing;
   * it is still looked up and required like any other view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvRealCheckVideos;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Every argument here has already passed a null check in bind, which is this constructor's only
   * caller.
   */
  private ActivityShRealCheckApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView rvRealCheckVideos, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rvRealCheckVideos = rvRealCheckVideos;
    this.topTitleView = topTitleView;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShRealCheckApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so it never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShRealCheckApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root, which is what bind expects
    // to receive and cast.
    View root = inflater.inflate(R.layout.activity_sh_real_check_apply, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so that combination needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShRealCheckApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The two guidelines are checked first; if either is absent, none of the other four ids are
      // looked up.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rvRealCheckVideos;
      RecyclerView rvRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws a ClassCastException when bind is given a root of
      // another type.
      return new ActivityShRealCheckApplyBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, rvRealCheckVideos, topTitleView, tvDesc, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
