/*
 * Binds the item_sh_role_user layout, a QMUIConstraintLayout with twelve children: two Barriers,
 * three image views, three TextViews, a MediumBoldTextView, two QMUITextViews and a plain View
 * named vLine. Both inflate overloads end in the three-argument one, which hands the inflated root
 * to bind. bind resolves all twelve ids in field order and throws NullPointerException naming the
 * first id it cannot find, so a returned binding has every field set.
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

public final class ItemShRoleUserBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * This Barrier is separate from barrier, and each Barrier follows its own set of referenced
   * views; both ids must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ImageFilterView ivPeopleHead;

  @NonNull
  public final AppCompatImageView ivPeopleStatus;

  @NonNull
  public final TextView tvCallNumber1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final QMUITextView tvRemove;

  @NonNull
  public final QMUITextView tvUpdate;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private ItemShRoleUserBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierEnd, @NonNull AppCompatImageView ivMsg,
      @NonNull ImageFilterView ivPeopleHead, @NonNull AppCompatImageView ivPeopleStatus,
      @NonNull TextView tvCallNumber1, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvPhoneNumber1,
      @NonNull QMUITextView tvRemove, @NonNull QMUITextView tvUpdate, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierEnd = barrierEnd;
    this.ivMsg = ivMsg;
    this.ivPeopleHead = ivPeopleHead;
    this.ivPeopleStatus = ivPeopleStatus;
    this.tvCallNumber1 = tvCallNumber1;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvRemove = tvRemove;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShRoleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes yield no
    // LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShRoleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given, so that it returns the item
    // root; the attachment it would have done is done by addView below.
    View root = inflater.inflate(R.layout.item_sh_role_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShRoleUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the lookup that failed. Example: if barrier, barrierEnd and ivMsg
    // are found but ivPeopleHead is absent, id holds R.id.ivPeopleHead, the eight later lookups
    // are skipped, and the exception below names that id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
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

      id = R.id.tvCallNumber1;
      TextView tvCallNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      QMUITextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      QMUITextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to QMUIConstraintLayout only after all children are found, so a wrong
      // root type surfaces as ClassCastException rather than a missing-id error.
      return new ItemShRoleUserBinding((QMUIConstraintLayout) rootView, barrier, barrierEnd, ivMsg,
          ivPeopleHead, ivPeopleStatus, tvCallNumber1, tvContent, tvName, tvPhoneNumber1, tvRemove,
          tvUpdate, vLine);
    }
    // The numeric id is converted to its resource name so that the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
