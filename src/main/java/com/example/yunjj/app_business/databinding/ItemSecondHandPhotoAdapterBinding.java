/*
 * Binds the photo grid cell, whose root is a ConstraintLayout, to three image views: delete,
 * picture and video play. inflate builds the tree and passes it to bind. bind looks up the three
 * image views in order and reuses the root as rlPic. A missing image view throws
 * NullPointerException naming its id; otherwise every field is set on the new instance.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemSecondHandPhotoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Same object as the root, set in bind after the three lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rlPic;

  private ItemSecondHandPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPic, @NonNull ImageView ivVideoPlay,
      @NonNull ConstraintLayout rlPic) {
    this.rootView = rootView;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; with attachToParent true, addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_second_hand_photo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandPhotoAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Searches iv_delete_photo, iv_pic, iv_video_play in that order. For example, if iv_pic is
    // absent, the message names iv_pic and iv_video_play is not checked.
    missingId: {
      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The cast for rlPic, and the one at the return, throw ClassCastException if the root is not
      // a ConstraintLayout. Both run only once all three images are found.
      ConstraintLayout rlPic = (ConstraintLayout) rootView;

      return new ItemSecondHandPhotoAdapterBinding((ConstraintLayout) rootView, ivDeletePhoto,
          ivPic, ivVideoPlay, rlPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
