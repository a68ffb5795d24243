/*
 * Wraps activity_single_image, a title bar above a zoomable PhotoView in a LinearLayout. The
 * inflate overloads and bind share a single route: inflate, optionally add to a parent, then bind.
 * bind fills the two references or throws a NullPointerException that names the missing id.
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
import com.example.yunjj.business.widget.TopTitleView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds activity_single_image: the title bar over one zoomable picture.
 */
public final class ActivitySingleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * The class comes from the chrisbanes PhotoView library. The generic lookup's implied cast
   * throws ClassCastException if iv_image is some other view type.
   */
  @NonNull
  public final PhotoView ivImage;

  private ActivitySingleImageBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false. Otherwise the addView call below
    // throws.
    View root = inflater.inflate(R.layout.activity_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, so a missing title bar is reported even if iv_image is also
    // absent.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ActivitySingleImageBinding((LinearLayout) rootView, topTitleView, ivImage);
    }
    // The id left in place by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
