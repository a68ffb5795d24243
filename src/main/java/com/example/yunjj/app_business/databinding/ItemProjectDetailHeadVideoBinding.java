/*
 * Wraps the item_project_detail_head_video layout, a FrameLayout root holding a cover image and a
 * play image. Either inflate overload builds the tree and hands it to bind. bind requires both
 * images and throws naming the first one missing. Only after both are found does it cast the root
 * and create the binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemProjectDetailHeadVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemPdhvCover;

  @NonNull
  public final ImageView ivVideoPlay;

  private ItemProjectDetailHeadVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemPdhvCover, @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivItemPdhvCover = ivItemPdhvCover;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailHeadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams, so the container that adds it
    // must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailHeadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the view is added to it
    // explicitly on the next line.
    View root = inflater.inflate(R.layout.item_project_detail_head_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailHeadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cover is checked before the play icon. If both are missing, only iv_item_pdhv_cover is
    // named, because id keeps that first failing value.
    missingId: {
      id = R.id.iv_item_pdhv_cover;
      ImageView ivItemPdhvCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPdhvCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // when both children were found.
      return new ItemProjectDetailHeadVideoBinding((FrameLayout) rootView, ivItemPdhvCover,
          ivVideoPlay);
    }
    // Turns the stored numeric id into its package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
