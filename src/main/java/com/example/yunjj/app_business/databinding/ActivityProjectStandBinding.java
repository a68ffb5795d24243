/*
 * Gives typed access to a ConstraintLayout root holding a FrameLayout and a plain View. inflate
 * creates the tree and passes it to bind, which finds activity_main_content and then
 * status_bar_view before calling the private constructor. A missing child ends in an exception
 * naming its id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityProjectStandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityMainContent;

  @NonNull
  public final View statusBarView;

  private ActivityProjectStandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMainContent, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectStandBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added to parent at most once, in the
    // branch below.
    View root = inflater.inflate(R.layout.activity_project_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectStandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.activity_main_content;
      FrameLayout activityMainContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContent == null) {
        // The FrameLayout is checked before the other view, so with both missing the message names
        // activity_main_content.
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type then throws
      // ClassCastException here.
      return new ActivityProjectStandBinding((ConstraintLayout) rootView, activityMainContent,
          statusBarView);
    }
    // id holds whichever lookup failed last, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
