/*
 * Binds a photo tile that has the video tile's three image views plus an upload label, all under a
 * ConstraintLayout root. inflate builds the tile and bind wires it, taking the root as container
 * and finding the four children by id in a fixed order. Every lookup is required, so a layout
 * without, say, tvUpload cannot be bound with this class.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShEnteringPhotoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root by a cast in bind; the same instance as getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivDeletePhoto;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final AppCompatTextView tvUpload;

  private ItemShEnteringPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivDeletePhoto,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.container = container;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShEnteringPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShEnteringPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so this method returns it whatever attachToParent is;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_sh_entering_photo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShEnteringPhotoAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before the lookups means a wrong root type fails with ClassCastException, not with
      // the missing-id message.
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

      id = R.id.ivVideoPlay;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // With the first three children present and tvUpload missing, the block exits here and the
      // exception names tvUpload.
      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ItemShEnteringPhotoAdapterBinding((ConstraintLayout) rootView, container,
          ivDeletePhoto, ivPic, ivVideoPlay, tvUpload);
    }
    // Only the break path reaches here, so id always refers to a child for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
