/*
 * Holds typed references to the views of the activity_college_course layout: a header frame, a
 * RecyclerView, three header text views and a QJTVideoView. The inflate overloads inflate the
 * layout and hand the root to bind, which looks up the six child ids in order. A missing id stops
 * the lookups and raises a NullPointerException naming it, so a returned binding has no null
 * field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ActivityCollegeCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout bgHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderBrief;

  @NonNull
  public final AppCompatTextView tvHeaderCollect;

  @NonNull
  public final AppCompatTextView tvHeaderLikes;

  @NonNull
  public final QJTVideoView videoView;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ActivityCollegeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout bgHeader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvHeaderBrief, @NonNull AppCompatTextView tvHeaderCollect,
      @NonNull AppCompatTextView tvHeaderLikes, @NonNull QJTVideoView videoView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.recyclerView = recyclerView;
    this.tvHeaderBrief = tvHeaderBrief;
    this.tvHeaderCollect = tvHeaderCollect;
    this.tvHeaderLikes = tvHeaderLikes;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, addView attaches the root separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_college_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the exception uses after a break.
    int id;
    // A null from any lookup breaks out here, skipping the rest and the constructor.
    missingId: {
      id = R.id.bgHeader;
      QMUIFrameLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHeaderBrief;
      AppCompatTextView tvHeaderBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBrief == null) {
        break missingId;
      }

      id = R.id.tvHeaderCollect;
      AppCompatTextView tvHeaderCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCollect == null) {
        break missingId;
      }

      id = R.id.tvHeaderLikes;
      AppCompatTextView tvHeaderLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLikes == null) {
        break missingId;
      }

      id = R.id.videoView;
      QJTVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only once all six views were found; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityCollegeCourseBinding((ConstraintLayout) rootView, bgHeader, recyclerView,
          tvHeaderBrief, tvHeaderCollect, tvHeaderLikes, videoView);
    }
    // For example, a layout without videoView breaks with id set to R.id.videoView, and the
    // message ends with id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
