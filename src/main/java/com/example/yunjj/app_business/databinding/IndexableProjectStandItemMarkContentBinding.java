/*
 * Binds the indexable_project_stand_item_mark_content layout, a row with an avatar, name, location
 * and status text, and a horizontal divider. inflate creates the tree and calls bind. bind finds
 * five children by id and returns a binding only when all are present; otherwise it throws with
 * the missing id's name. rootViewProjectStand is the root itself, so it and getRoot refer to one
 * ConstraintLayout.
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

public final class IndexableProjectStandItemMarkContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootViewProjectStand;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private IndexableProjectStandItemMarkContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull AppCompatImageView ivAvatar,
      @NonNull ConstraintLayout rootViewProjectStand, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.ivAvatar = ivAvatar;
    this.rootViewProjectStand = rootViewProjectStand;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexableProjectStandItemMarkContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexableProjectStandItemMarkContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the check below decides whether the
    // root joins the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.indexable_project_stand_item_mark_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexableProjectStandItemMarkContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the first child that was not
      // found.
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Unlike the lookups, this cast sits after two of them: if divider_horizontal or iv_avatar
      // is missing, the NullPointerException is raised before a wrong root type could cause
      // ClassCastException.
      ConstraintLayout rootViewProjectStand = (ConstraintLayout) rootView;

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new IndexableProjectStandItemMarkContentBinding((ConstraintLayout) rootView,
          dividerHorizontal, ivAvatar, rootViewProjectStand, tvLocation, tvName, tvStatus);
    }
    // getResourceName gives the readable name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
