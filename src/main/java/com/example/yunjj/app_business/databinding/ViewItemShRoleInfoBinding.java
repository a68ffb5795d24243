/*
 * Binds the fifteen child views of the view_item_sh_role_info layout to typed final fields, using
 * the same field set and lookup order as ViewItemRhRoleInfoBinding but a different layout
 * resource. Each inflate overload builds the tree and passes its root to bind. bind finds each id
 * in turn and throws a NullPointerException naming the first missing one. Only bind reaches the
 * private constructor, so every field of an instance is non-null and the root is a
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewItemShRoleInfoBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the root before constructing;
   * getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEmpty;

  @NonNull
  public final View bgRoleMan;

  /**
   * Visibility and elevation set on a ConstraintLayout Group are applied to each view it
   * references, so its members change state together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupRoleMan;

  /**
   * Guidelines position other views through constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDescRoleMan;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final MediumBoldTextView tvTitleRoleMan;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ViewItemShRoleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEmpty,
      @NonNull View bgRoleMan, @NonNull Group groupEmpty, @NonNull Group groupRoleMan,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvBrand,
      @NonNull AppCompatTextView tvDescRoleMan, @NonNull MediumBoldTextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvRole,
      @NonNull MediumBoldTextView tvTitleRoleMan) {
    this.rootView = rootView;
    this.bgEmpty = bgEmpty;
    this.bgRoleMan = bgRoleMan;
    this.groupEmpty = groupEmpty;
    this.groupRoleMan = groupRoleMan;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.tvAdd = tvAdd;
    this.tvBrand = tvBrand;
    this.tvDescRoleMan = tvDescRoleMan;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvTitleRoleMan = tvTitleRoleMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent LayoutParams during inflation and the caller
   * must add it to a container.
   */
  @NonNull
  public static ViewItemShRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the parent only supplies LayoutParams; any attaching happens in
    // the addView call below.
    View root = inflater.inflate(R.layout.view_item_sh_role_info, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree from this layout that was inflated elsewhere; a root that is not a
   * ConstraintLayout passes every lookup but then fails the cast with ClassCastException.
   */
  @NonNull
  public static ViewItemShRoleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id and the block exits at the first null, so after a break id
    // names the missing view and later ids are not searched.
    missingId: {
      id = R.id.bgEmpty;
      View bgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bgEmpty == null) {
        break missingId;
      }

      id = R.id.bgRoleMan;
      View bgRoleMan = ViewBindings.findChildViewById(rootView, id);
      if (bgRoleMan == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupRoleMan;
      Group groupRoleMan = ViewBindings.findChildViewById(rootView, id);
      if (groupRoleMan == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDescRoleMan;
      AppCompatTextView tvDescRoleMan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRoleMan == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTitleRoleMan;
      MediumBoldTextView tvTitleRoleMan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoleMan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new ViewItemShRoleInfoBinding((ConstraintLayout) rootView, bgEmpty, bgRoleMan,
          groupEmpty, groupRoleMan, guidelineEnd, guidelineStart, ivAvatar, ivDelete, tvAdd, tvBrand,
          tvDescRoleMan, tvName, tvPhone, tvRole, tvTitleRoleMan);
    }
    // getResourceName renders the id as package:id/name; for example a missing tvBrand gives a
    // message ending in ":id/tvBrand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
