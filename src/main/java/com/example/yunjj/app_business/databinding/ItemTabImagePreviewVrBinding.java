/*
 * Binds the VR preview page. inflate builds R.layout.item_tab_image_preview_vr and hands its root
 * to bind. bind casts the root to ConstraintLayout, keeps it as both rootView and containerVr, and
 * finds two AppCompatImageViews, iv_snapshot_vr and iv_vr_icon. The first missing id makes bind
 * throw a NullPointerException naming it, so returned instances hold both image views.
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

public final class ItemTabImagePreviewVrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout containerVr;

  @NonNull
  public final AppCompatImageView ivSnapshotVr;

  @NonNull
  public final AppCompatImageView ivVrIcon;

  private ItemTabImagePreviewVrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerVr, @NonNull AppCompatImageView ivSnapshotVr,
      @NonNull AppCompatImageView ivVrIcon) {
    this.rootView = rootView;
    this.containerVr = containerVr;
    this.ivSnapshotVr = ivSnapshotVr;
    this.ivVrIcon = ivVrIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabImagePreviewVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabImagePreviewVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be built; attaching happens afterwards so that bind
    // gets the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_tab_image_preview_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabImagePreviewVrBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails before either image view is searched.
      final ConstraintLayout containerVr = (ConstraintLayout) rootView;

      id = R.id.iv_snapshot_vr;
      AppCompatImageView ivSnapshotVr = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshotVr == null) {
        break missingId;
      }

      // Runs only after iv_snapshot_vr is found. If iv_vr_icon is then missing, id stays at
      // R.id.iv_vr_icon and the exception below names it.
      id = R.id.iv_vr_icon;
      AppCompatImageView ivVrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVrIcon == null) {
        break missingId;
      }

      return new ItemTabImagePreviewVrBinding((ConstraintLayout) rootView, containerVr,
          ivSnapshotVr, ivVrIcon);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
