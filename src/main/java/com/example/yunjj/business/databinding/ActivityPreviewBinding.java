/*
 * Inflates or wraps the activity_preview layout and returns typed references to its pager and
 * index text. Both inflate overloads end in bind. bind looks up each required child by id and
 * stops with a NullPointerException naming the first one that is missing. Otherwise it builds an
 * immutable holder around the FrameLayout root.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.HackyViewPager;

/**
 * Binds activity_preview: the pager of full-screen pictures and the index under it.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this view. Because bind casts it, a layout whose root is not a FrameLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final TextView tvIndex;

  private ActivityPreviewBinding(@NonNull FrameLayout rootView, @NonNull HackyViewPager viewPager, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params
    // without adding it. The add happens only when asked for. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // break skips the return and goes to the throw, and id still holds the lookup that failed. For
    // example, a layout without tv_index gives a message ending in id/tv_index.
    missingId: {
      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((FrameLayout) rootView, viewPager, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
