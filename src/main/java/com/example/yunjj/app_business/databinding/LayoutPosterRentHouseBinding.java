/*
 * Binds the rent-house poster layout to typed, non-null view references so callers can fill in the
 * poster without looking up views themselves. The inflate overloads create the view tree and hand
 * it to bind. bind looks up each required child by ID in a fixed order and stops at the first one
 * it cannot find, reporting that ID's resource name in a NullPointerException. Once built, the
 * binding holds every view in final fields and exposes the top-level ConstraintLayout through
 * getRoot, so the fields and the tree they come from stay paired for the binding's lifetime.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that keeps every field checked non-null before the object exists.
 */
public final class LayoutPosterRentHouseBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same object as containerPosterSpecial, since
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgRoom;

  /**
   * Not a separate child: bind fills it by casting the root view, so layout changes made through
   * it apply to the whole poster.
   */
  @NonNull
  public final ConstraintLayout containerPosterSpecial;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageFilterView ivAgentHead;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAspect;

  @NonNull
  public final AppCompatTextView tvDecorationState;

  @NonNull
  public final TextView tvDetailHint;

  @NonNull
  public final AppCompatTextView tvRentFee;

  @NonNull
  public final AppCompatTextView tvRentType;

  @NonNull
  public final QMUITextView tvScanHint;

  @NonNull
  public final AppCompatTextView tvStructure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vCoverBg;

  /**
   * Stores the views bind found and performs no lookups or checks of its own, so any new field
   * must also be found and null-checked in bind.
   */
  private LayoutPosterRentHouseBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRoom,
      @NonNull ConstraintLayout containerPosterSpecial, @NonNull View divider,
      @NonNull ImageFilterView ivAgentHead, @NonNull AppCompatImageView ivCover,
      @NonNull ImageView ivQrCode, @NonNull Space sBottom, @NonNull AppCompatTextView tvAddress,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentPhone, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvAspect, @NonNull AppCompatTextView tvDecorationState,
      @NonNull TextView tvDetailHint, @NonNull AppCompatTextView tvRentFee,
      @NonNull AppCompatTextView tvRentType, @NonNull QMUITextView tvScanHint,
      @NonNull AppCompatTextView tvStructure, @NonNull AppCompatTextView tvTitle,
      @NonNull View vCoverBg) {
    this.rootView = rootView;
    this.bgRoom = bgRoom;
    this.containerPosterSpecial = containerPosterSpecial;
    this.divider = divider;
    this.ivAgentHead = ivAgentHead;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.sBottom = sBottom;
    this.tvAddress = tvAddress;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.tvArea = tvArea;
    this.tvAspect = tvAspect;
    this.tvDecorationState = tvDecorationState;
    this.tvDetailHint = tvDetailHint;
    this.tvRentFee = tvRentFee;
    this.tvRentType = tvRentType;
    this.tvScanHint = tvScanHint;
    this.tvStructure = tvStructure;
    this.tvTitle = tvTitle;
    this.vCoverBg = vCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static LayoutPosterRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; parent is passed only so the root's layout
    // params come from that container. Letting the inflater attach would make it return the
    // parent, and bind would then receive the parent instead of the poster root.
    View root = inflater.inflate(R.layout.layout_poster_rent_house, parent, false);
    // The view is added only when asked; with attachToParent true and a null parent this call
    // throws NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout or a found view has a
   * different type than its variable, because each generic lookup result is cast on assignment.
   */
  @NonNull
  public static LayoutPosterRentHouseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break out of the block below it names
    // exactly the view that was missing.
    int id;
    // Any failed lookup jumps past the return to the exception below; only when every view is
    // found does control reach the constructor call.
    missingId: {
      id = R.id.bg_room;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      View bgRoom = ViewBindings.findChildViewById(rootView, id);
      if (bgRoom == null) {
        break missingId;
      }

      // No lookup or null check here: the container is the root, which is why the checks skip from
      // bg_room straight to divider.
      ConstraintLayout containerPosterSpecial = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAgentHead;
      ImageFilterView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentPhone;
      TextView tvAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPhone == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAspect;
      AppCompatTextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tvDecorationState;
      AppCompatTextView tvDecorationState = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationState == null) {
        break missingId;
      }

      id = R.id.tvDetailHint;
      TextView tvDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHint == null) {
        break missingId;
      }

      id = R.id.tvRentFee;
      AppCompatTextView tvRentFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRentFee == null) {
        break missingId;
      }

      id = R.id.tvRentType;
      AppCompatTextView tvRentType = ViewBindings.findChildViewById(rootView, id);
      if (tvRentType == null) {
        break missingId;
      }

      id = R.id.tvScanHint;
      QMUITextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      id = R.id.tvStructure;
      AppCompatTextView tvStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvStructure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCoverBg;
      View vCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and containerPosterSpecial end
      // up as the same ConstraintLayout.
      return new LayoutPosterRentHouseBinding((ConstraintLayout) rootView, bgRoom,
          containerPosterSpecial, divider, ivAgentHead, ivCover, ivQrCode, sBottom, tvAddress,
          tvAgentName, tvAgentPhone, tvArea, tvAspect, tvDecorationState, tvDetailHint, tvRentFee,
          tvRentType, tvScanHint, tvStructure, tvTitle, vCoverBg);
    }
    // Turns the last assigned ID into its full resource name. For example, if iv_cover is missing,
    // id still equals R.id.iv_cover and the message ends with a name of the form
    // package:id/iv_cover. Lookups before it succeeded and later ones never ran, so only the first
    // missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
