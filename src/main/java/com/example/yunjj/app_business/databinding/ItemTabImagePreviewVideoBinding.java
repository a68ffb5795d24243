/*
 * Binds the video preview page. inflate builds R.layout.item_tab_image_preview_video and hands its
 * root to bind. bind casts the root to ConstraintLayout, keeps it as both rootView and
 * containerVideo, and finds the QJTVideoView video_view. If that view is missing, bind throws a
 * NullPointerException naming it, so a returned binding always holds the video view.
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

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;

public final class ItemTabImagePreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final QJTVideoView videoView;

  private ItemTabImagePreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerVideo, @NonNull QJTVideoView videoView) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabImagePreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabImagePreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives this item's root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tab_image_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabImagePreviewVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException rather
      // than with the missing-view message.
      final ConstraintLayout containerVideo = (ConstraintLayout) rootView;

      id = R.id.video_view;
      // findChildViewById is generic, so a view with this id that is not a QJTVideoView fails with
      // ClassCastException at this assignment.
      QJTVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemTabImagePreviewVideoBinding((ConstraintLayout) rootView, containerVideo,
          videoView);
    }
    // video_view is the only lookup, so this message can only name video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
