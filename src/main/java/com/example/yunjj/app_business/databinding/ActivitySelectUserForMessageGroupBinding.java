/*
 * Binds the activity_select_user_for_message_group layout, a LinearLayout root holding a
 * FrameLayout container and a TopTitleView, to final fields. Both inflate overloads end in bind,
 * which throws if either view is missing and otherwise wraps the root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivitySelectUserForMessageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TopTitleView topTitleView;

  private ActivitySelectUserForMessageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TopTitleView topTitleView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserForMessageGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores layout_* attributes on the root, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserForMessageGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done afterwards with addView, so the inflated root,
    // not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_select_user_for_message_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserForMessageGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // fl_container is checked before top_title_view, so when both are absent the error names
    // fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; getRoot returns it with that
      // type.
      return new ActivitySelectUserForMessageGroupBinding((LinearLayout) rootView, flContainer,
          topTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
