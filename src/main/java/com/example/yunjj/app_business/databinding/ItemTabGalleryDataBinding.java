/*
 * Binds the gallery data item. inflate builds R.layout.item_tab_gallery_data, and bind resolves a
 * Guideline, three AppCompatImageViews, a TextView and an AppCompatTextView under the root. The
 * root serves twice: as the private rootView returned by getRoot and as the public data field, so
 * both refer to the same ConstraintLayout. bind must find every child or it throws, which makes
 * all fields non-null on any returned instance.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemTabGalleryDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child. Changes made through data apply to the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout data;

  @NonNull
  public final Guideline guidelineVer;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivSnapshot;

  @NonNull
  public final AppCompatImageView ivVideoOrVr;

  /**
   * Declared as plain TextView, while tvSaveVideo is an AppCompatTextView. Code that needs
   * AppCompat methods on tvPos has to cast.
   */
  @NonNull
  public final TextView tvPos;

  @NonNull
  public final AppCompatTextView tvSaveVideo;

  private ItemTabGalleryDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout data, @NonNull Guideline guidelineVer,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivSnapshot,
      @NonNull AppCompatImageView ivVideoOrVr, @NonNull TextView tvPos,
      @NonNull AppCompatTextView tvSaveVideo) {
    this.rootView = rootView;
    this.data = data;
    this.guidelineVer = guidelineVer;
    this.ivSelect = ivSelect;
    this.ivSnapshot = ivSnapshot;
    this.ivVideoOrVr = ivVideoOrVr;
    this.tvPos = tvPos;
    this.tvSaveVideo = tvSaveVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabGalleryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabGalleryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so bind receives the item root. With attachToParent true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tab_gallery_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabGalleryDataBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException here, ahead of the missing-view message.
      final ConstraintLayout data = (ConstraintLayout) rootView;

      // Resource ids here are snake_case while the fields are camelCase. A failure reports the
      // resource name, e.g. iv_snapshot, not the field name.
      id = R.id.guideline_ver;
      Guideline guidelineVer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVer == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      AppCompatImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_video_or_vr;
      AppCompatImageView ivVideoOrVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOrVr == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_save_video;
      AppCompatTextView tvSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveVideo == null) {
        break missingId;
      }

      return new ItemTabGalleryDataBinding((ConstraintLayout) rootView, data, guidelineVer,
          ivSelect, ivSnapshot, ivVideoOrVr, tvPos, tvSaveVideo);
    }
    // Reached only by a break. If tv_pos is absent, the four earlier lookups succeed and the
    // message names tv_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
