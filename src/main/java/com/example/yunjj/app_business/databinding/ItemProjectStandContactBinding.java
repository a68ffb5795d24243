/*
 * Holds typed references to the views of the item_project_stand_contact layout, so callers can
 * reach them without repeated lookups. Callers get an instance from either inflate overload or
 * from bind on a view that is already inflated, and inflate always ends in bind. bind resolves
 * each child by id and throws with the id's resource name if any child is absent, so a constructed
 * instance has all nine view fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemProjectStandContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final Group gMsg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final View ivMsgClickArea;

  @NonNull
  public final ConstraintLayout rootViewProjectStand;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemProjectStandContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull Group gMsg, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMsg, @NonNull View ivMsgClickArea,
      @NonNull ConstraintLayout rootViewProjectStand, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.gMsg = gMsg;
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.ivMsgClickArea = ivMsgClickArea;
    this.rootViewProjectStand = rootViewProjectStand;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectStandContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStandContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // below, so the view is added at most once, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_project_stand_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child still throws after
    // addView.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, and throws ClassCastException if rootView is not
   * a ConstraintLayout.
   */
  @NonNull
  public static ItemProjectStandContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that it names the view that was not found. For
      // example, if only tv_location is absent, the first five lookups pass and the block exits
      // with id equal to R.id.tv_location.
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.gMsg;
      Group gMsg = ViewBindings.findChildViewById(rootView, id);
      if (gMsg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg_click_area;
      View ivMsgClickArea = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgClickArea == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView.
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

      return new ItemProjectStandContactBinding((ConstraintLayout) rootView, dividerHorizontal,
          gMsg, ivAvatar, ivMsg, ivMsgClickArea, rootViewProjectStand, tvLocation, tvName);
    }
    // Reached only by a break, and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the failure reads as a null view with the missing id
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
