/*
 * Binds the item_rh_role_owner layout, a QMUIConstraintLayout root with ten required children: a
 * Barrier, two image views, three text views, three QMUITextViews and a plain View. The inflate
 * overloads create the root and pass it to bind, which looks up each child by id in the order the
 * constructor takes them. A binding is built only after all ten lookups return non-null, so every
 * public field is non-null once construction finishes.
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

public final class ItemRhRoleOwnerBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet still required, so a layout
   * without it makes bind throw.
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
   * Looked up as a plain View, so any widget type carrying this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemRhRoleOwnerBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Barrier barrier,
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
  public static ItemRhRoleOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhRoleOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating detached, so a true value requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rh_role_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhRoleOwnerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup first stores its id in id, and a null result breaks with id left on that view;
    // for example, if tvCall is absent but barrier and both images were found, the message names
    // tvCall and the later views are never searched.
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

      // The root is cast to QMUIConstraintLayout only here, after all children are found, so a
      // root of the wrong type surfaces as ClassCastException rather than a missing-id error.
      return new ItemRhRoleOwnerBinding((QMUIConstraintLayout) rootView, barrier, ivPeopleHead,
          ivPeopleStatus, tvCall, tvDelete, tvEdit, tvName, tvPhone, tvStick, vLine);
    }
    // The exception carries the resource name, not the raw integer, so the missing view can be
    // read straight from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
