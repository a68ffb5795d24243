/*
 * Gives typed access to the photo crop screen, whose root is a FrameLayout: inflate builds
 * activity_photo_crop and passes it to bind, which finds the crop frame, the PhotoView and the two
 * buttons by id. The first missing view ends bind with a NullPointerException naming its id.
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
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds activity_photo_crop: the picture to crop in its frame's container, cancel and confirm.
 */
public final class ActivityPhotoCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCrop;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind builds this, after all four lookups succeed.
   */
  private ActivityPhotoCropBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCrop, @NonNull PhotoView ivPhoto, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flCrop = flCrop;
    this.ivPhoto = ivPhoto;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes wait for a container to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; addView below attaches the view and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed.
    missingId: {
      id = R.id.fl_crop;
      FrameLayout flCrop = ViewBindings.findChildViewById(rootView, id);
      if (flCrop == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching getRoot().
      return new ActivityPhotoCropBinding((FrameLayout) rootView, flCrop, ivPhoto, tvCancel, tvConfirm);
    }
    // If iv_photo is missing, for example, the message ends in id/iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
