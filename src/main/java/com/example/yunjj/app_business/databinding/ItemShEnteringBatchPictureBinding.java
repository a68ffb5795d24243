/*
 * Binds a picture tile laid out in a ConstraintLayout with three AppCompatImageViews and two
 * AppCompatTextViews. bind maps the root onto container, then finds the five children by id and
 * stops at the first that cannot be found. inflate only builds the tile and delegates to bind.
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

public final class ItemShEnteringBatchPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root: bind fills it from rootView by a cast, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivDeletePhoto;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvPicType;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemShEnteringBatchPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivDeletePhoto,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvPicType, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.container = container;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvPicType = tvPicType;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShEnteringBatchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the tile comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShEnteringBatchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_entering_batch_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShEnteringBatchPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Five lookups follow, each setting id before searching so the exception below can name the
      // one that failed; for example, a layout lacking ivSelect leaves the block after
      // ivDeletePhoto and ivPic were found, with id equal to R.id.ivSelect.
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

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvPicType;
      AppCompatTextView tvPicType = ViewBindings.findChildViewById(rootView, id);
      if (tvPicType == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemShEnteringBatchPictureBinding((ConstraintLayout) rootView, container,
          ivDeletePhoto, ivPic, ivSelect, tvPicType, tvTag);
    }
    // Reached only by breaking out of the labeled block, so a returned binding always has every
    // field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
