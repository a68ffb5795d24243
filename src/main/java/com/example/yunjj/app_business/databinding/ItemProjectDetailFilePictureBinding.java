/*
 * Wraps the item_project_detail_file_picture layout: a ConstraintLayout root with one image child.
 * inflate builds the view and passes it to bind. bind casts the root, finds the image by id, and
 * throws if the image is absent. The binding exposes the root twice, through getRoot and through
 * clPicture.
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

public final class ItemProjectDetailFilePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final AppCompatImageView ivPicture;

  private ItemProjectDetailFilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPicture, @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.clPicture = clPicture;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailFilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailFilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attaching happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_detail_file_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailFilePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clPicture, and this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout clPicture = (ConstraintLayout) rootView;

      id = R.id.iv_picture;
      // Searches below the root only. A null result sends control to the error path with id still
      // equal to R.id.iv_picture.
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemProjectDetailFilePictureBinding((ConstraintLayout) rootView, clPicture,
          ivPicture);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
