/*
 * Binds an upload tile: a ConstraintLayout root with a plain background View and two text labels.
 * Unlike the other tiles, bind searches for bg before it takes the root as container. The outcome
 * is the same: every field set, or an exception naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShEnteringBatchUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvPicType;

  @NonNull
  public final AppCompatTextView tvUpload;

  private ItemShEnteringBatchUploadBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvPicType,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.bg = bg;
    this.container = container;
    this.tvPicType = tvPicType;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShEnteringBatchUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShEnteringBatchUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens separately below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sh_entering_batch_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShEnteringBatchUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If bg is absent the root is never cast, so a wrong root type then surfaces as the
      // missing-id exception rather than a ClassCastException.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvPicType;
      AppCompatTextView tvPicType = ViewBindings.findChildViewById(rootView, id);
      if (tvPicType == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast again here; this and the earlier cast act on the same object, so
      // container and rootView are identical.
      return new ItemShEnteringBatchUploadBinding((ConstraintLayout) rootView, bg, container,
          tvPicType, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
