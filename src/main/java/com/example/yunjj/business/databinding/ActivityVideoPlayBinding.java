/*
 * Binds activity_video_play: a VideoView and an ImageView stacked in a FrameLayout root. inflate
 * creates the tree and hands it to bind. bind checks video_view, then iv_back, and throws a
 * NullPointerException naming whichever is missing first. Otherwise it returns the holder.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Binds activity_video_play: the video and the back button over it.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root. Another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView ivBack;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached. Attachment happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only video_view is reported, since its lookup runs and breaks
    // first.
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((FrameLayout) rootView, videoView, ivBack);
    }
    // id is whichever lookup failed, turned into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
