/*
 * Binds the item_sh_role_owner layout, a QMUIConstraintLayout with ten children: a Barrier, two
 * image views, two TextViews, a MediumBoldTextView, three QMUITextViews and a plain View named
 * vLine. Callers get an instance only through inflate or bind. inflate builds the view tree, and
 * bind resolves each child by id and throws on the first one missing, so every public field is
 * non-null once an instance exists.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShRoleOwnerBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the outer edge of the views it
   * references; it has no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView ivPeopleHead;

  @NonNull
  public final AppCompatImageView ivPeopleStatus;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final QMUITextView tvDelete;

  @NonNull
  public final QMUITextView tvEdit;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final QMUITextView tvStick;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so only bind can call it, and bind does so only after every lookup has succeeded.
   */
  private ItemShRoleOwnerBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageFilterView ivPeopleHead, @NonNull AppCompatImageView ivPeopleStatus,
      @NonNull TextView tvCall, @NonNull QMUITextView tvDelete, @NonNull QMUITextView tvEdit,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvPhone, @NonNull QMUITextView tvStick,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivPeopleHead = ivPeopleHead;
    this.ivPeopleStatus = ivPeopleStatus;
    this.tvCall = tvCall;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStick = tvStick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShRoleOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShRoleOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, and the inflater is not allowed to attach it.
    // Attachment happens through addView below, so the view passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.item_sh_role_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShRoleOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left either by returning a new binding or by a break, and id is
    // reassigned before each lookup. Example: if barrier through tvEdit are found and tvName is
    // absent, id is R.id.tvName after the break and the three later lookups do not run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivPeopleHead;
      ImageFilterView ivPeopleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleHead == null) {
        break missingId;
      }

      id = R.id.ivPeopleStatus;
      AppCompatImageView ivPeopleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleStatus == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      QMUITextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      QMUITextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStick;
      QMUITextView tvStick = ViewBindings.findChildViewById(rootView, id);
      if (tvStick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemShRoleOwnerBinding((QMUIConstraintLayout) rootView, barrier, ivPeopleHead,
          ivPeopleStatus, tvCall, tvDelete, tvEdit, tvName, tvPhone, tvStick, vLine);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
