/*
 * Holds typed references to the eleven children of the item_exclusive_user_list layout, whose root
 * is a ConstraintLayout, so list code can set text, images and visibility without repeated
 * lookups. The two inflate methods create the view tree and pass its root to bind, and bind may
 * also be called directly on an existing root. bind resolves ids in a fixed order. It either
 * builds the binding with every view present or throws a NullPointerException naming the first one
 * missing. Three of the fields are Space views, and two are typed as plain View.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemExclusiveUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under dividerBottom. Changing that
   * widget's class in the layout needs no change here.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Space draws nothing, but these views are still required, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceRead;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vRead;

  /**
   * Called only from bind once all eleven views were found, so every field is non-null for the
   * life of the binding.
   */
  private ItemExclusiveUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAvatar, @NonNull Space spaceBottom, @NonNull Space spaceRead,
      @NonNull Space spaceTop, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle, @NonNull View vRead) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.spaceBottom = spaceBottom;
    this.spaceRead = spaceRead;
    this.spaceTop = spaceTop;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view, not the parent that inflate would
    // otherwise return. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_exclusive_user_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before searching, so a break leaves the failing id behind. For
    // example, a layout lacking spaceRead gets past dividerBottom, ivAdd, ivAvatar and
    // spaceBottom, then breaks with id equal to R.id.spaceRead. spaceTop through vRead are not
    // searched.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceRead;
      Space spaceRead = ViewBindings.findChildViewById(rootView, id);
      if (spaceRead == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRead;
      // vRead is checked last, so if both it and an earlier view are missing, the message names
      // the earlier one.
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root tag is not a ConstraintLayout.
      return new ItemExclusiveUserListBinding((ConstraintLayout) rootView, dividerBottom, ivAdd,
          ivAvatar, spaceBottom, spaceRead, spaceTop, tvPhone, tvStatus, tvSummary, tvTitle, vRead);
    }
    // The resource name replaces the raw integer, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
