/*
 * Gives typed access to nine views of the activity_app_map_find_room layout under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * each view by resource ID and builds the binding only when all nine are present, while a missing
 * view makes it throw with that view's resource name. getRoot returns the root to the caller.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.ResizableImageView;
import com.lihang.ShadowLayout;

public final class ActivityAppMapFindRoomBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCooperationProject;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNoCooperationProject;

  @NonNull
  public final ResizableImageView ivZoomControlsAdd;

  @NonNull
  public final ResizableImageView ivZoomControlsReduce;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ShadowLayout slCooperationBg;

  /**
   * Typed as a plain View, so callers get no subclass methods from it.
   */
  @NonNull
  public final View statusBar;

  /**
   * Private: bind is the only way to build one, and it passes only non-null views.
   */
  private ActivityAppMapFindRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCooperationProject,
      @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivNoCooperationProject,
      @NonNull ResizableImageView ivZoomControlsAdd,
      @NonNull ResizableImageView ivZoomControlsReduce, @NonNull FrameLayout mapLayout,
      @NonNull ShadowLayout slCooperationBg, @NonNull View statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCooperationProject = ivCooperationProject;
    this.ivLocation = ivLocation;
    this.ivNoCooperationProject = ivNoCooperationProject;
    this.ivZoomControlsAdd = ivZoomControlsAdd;
    this.ivZoomControlsReduce = ivZoomControlsReduce;
    this.mapLayout = mapLayout;
    this.slCooperationBg = slCooperationBg;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMapFindRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMapFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root even when a parent is supplied. The
    // optional addView below performs the attach and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_app_map_find_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMapFindRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so if the search fails the ID points at the
    // view that was missing.
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase; the lookups go by these
      // IDs, not the field names.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cooperation_project;
      AppCompatImageView ivCooperationProject = ViewBindings.findChildViewById(rootView, id);
      if (ivCooperationProject == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_no_cooperation_project;
      AppCompatImageView ivNoCooperationProject = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCooperationProject == null) {
        break missingId;
      }

      id = R.id.iv_zoom_controls_add;
      ResizableImageView ivZoomControlsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomControlsAdd == null) {
        break missingId;
      }

      id = R.id.iv_zoom_controls_reduce;
      ResizableImageView ivZoomControlsReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomControlsReduce == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.sl_cooperation_bg;
      ShadowLayout slCooperationBg = ViewBindings.findChildViewById(rootView, id);
      if (slCooperationBg == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAppMapFindRoomBinding((ConstraintLayout) rootView, ivBack,
          ivCooperationProject, ivLocation, ivNoCooperationProject, ivZoomControlsAdd,
          ivZoomControlsReduce, mapLayout, slCooperationBg, statusBar);
    }
    // Example: if every view through map_layout is found but sl_cooperation_bg is not, id is
    // R.id.sl_cooperation_bg and the thrown message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
