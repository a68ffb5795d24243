/*
 * Builds the binding for activity_web: a title bar above a ProgressWebView inside a LinearLayout.
 * Both inflate overloads inflate the layout and then call bind. bind verifies each required child
 * in order and throws a NullPointerException naming the first one that is absent. Otherwise it
 * returns an immutable holder.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.ProgressWebView;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Binds activity_web: the title bar over the page's web view.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind's cast makes it a LinearLayout, and a different root type
   * raises ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation only to build layout params. The following addView
    // attaches the root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title bar first, so a layout missing both children reports top_title_view.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views, so both public fields are always
      // set.
      return new ActivityWebBinding((LinearLayout) rootView, topTitleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
