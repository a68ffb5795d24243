/*
 * Binds the suggestion photo item. inflate builds R.layout.item_suggestion_photo_adapter and hands
 * its root to bind. bind finds two guideline views and two AppCompatImageViews by id and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. A missing id stops
 * bind with a NullPointerException that names it, so any binding that is returned has all four
 * children set.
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

public final class ItemSuggestionPhotoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on this guideline and on
   * guidelineVertical without a cast.
   */
  @NonNull
  public final View guidelineHorizontal;

  @NonNull
  public final View guidelineVertical;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPic;

  private ItemSuggestionPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guidelineHorizontal, @NonNull View guidelineVertical,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivPic) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item's own view rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_photo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionPhotoAdapterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order guidelineHorizontal, guidelineVertical, ivDelete, ivPic. If
      // ivDelete is missing, both guideline lookups pass, id stays at R.id.ivDelete, and the
      // exception below names that id.
      id = R.id.guidelineHorizontal;
      View guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      View guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemSuggestionPhotoAdapterBinding((ConstraintLayout) rootView,
          guidelineHorizontal, guidelineVertical, ivDelete, ivPic);
    }
    // id always holds the child whose lookup returned null, because each id is assigned before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
