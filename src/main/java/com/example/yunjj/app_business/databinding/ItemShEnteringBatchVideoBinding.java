/*
 * Binds a video tile: a ConstraintLayout root with three AppCompatImageViews. bind takes the root
 * as container, then resolves the three image views in order and reports the first id it fails to
 * find. Both inflate overloads end in bind.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShEnteringBatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivDeletePhoto;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  private ItemShEnteringBatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivDeletePhoto,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivVideoPlay) {
    this.rootView = rootView;
    this.container = container;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShEnteringBatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShEnteringBatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_entering_batch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShEnteringBatchVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast first; a root that is not a ConstraintLayout throws ClassCastException before the
      // lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivDeletePhoto;
      AppCompatImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all three children were found. If ivPic exists
      // but ivVideoPlay does not, id still holds R.id.ivVideoPlay when the block is left.
      id = R.id.ivVideoPlay;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      return new ItemShEnteringBatchVideoBinding((ConstraintLayout) rootView, container,
          ivDeletePhoto, ivPic, ivVideoPlay);
    }
    // The numeric id becomes its resource name, so the message identifies the missing child by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
