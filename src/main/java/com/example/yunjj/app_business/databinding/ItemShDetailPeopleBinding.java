/*
 * Holds the six child views of the item_sh_detail_people layout under a QMUIConstraintLayout root:
 * three image views (ivCallPeople, ivMsg, ivPeopleHead) and three text views. inflate builds the
 * tree from the layout and passes it to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The holder exposes the
 * children as public final fields and the root through getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShDetailPeopleBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The three image fields have different types: ImageView, AppCompatImageView and
   * ImageFilterView. Each view in the layout must match its field's type or a subclass of it, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivCallPeople;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ImageFilterView ivPeopleHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, and each one has every field
   * non-null.
   */
  private ItemShDetailPeopleBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivCallPeople, @NonNull AppCompatImageView ivMsg,
      @NonNull ImageFilterView ivPeopleHead, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvIdentity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCallPeople = ivCallPeople;
    this.ivMsg = ivMsg;
    this.ivPeopleHead = ivPeopleHead;
    this.tvContent = tvContent;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is not attached here, but passing a non-null parent lets the inflater give the
    // root layout params of the parent's type.
    View root = inflater.inflate(R.layout.item_sh_detail_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDetailPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order runs from ivCallPeople to tvName, and that order decides which id is
      // reported when several views are missing.
      id = R.id.ivCallPeople;
      ImageView ivCallPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPeople == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      MediumBoldTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a QMUIConstraintLayout throws
      // ClassCastException here, after all six children have already been found.
      return new ItemShDetailPeopleBinding((QMUIConstraintLayout) rootView, ivCallPeople, ivMsg,
          ivPeopleHead, tvContent, tvIdentity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
