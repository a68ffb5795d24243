/*
 * Holds direct references to the views of the house-type poster layout so callers can fill them
 * without repeated lookups. A binding comes from one of the two inflate overloads, which both end
 * in bind, or from calling bind on a root that is already inflated. bind looks up every required
 * child by id in a fixed order and builds the object only when all nineteen are found; otherwise
 * it throws and names the first missing id. The root must be a ConstraintLayout because bind casts
 * it. Every reference is final, so the binding reflects the view tree as it stood when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutPosterHouseTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind throws before calling the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView ivAgentHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final Space sContentPaddingBottom;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final AppCompatTextView tvAsk;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvPreLicenseNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStruct;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vLineBetweenAreaAndDecoration;

  @NonNull
  public final View vLineBetweenStructAndArea;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that each
   * argument was found under the same root.
   */
  private LayoutPosterHouseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAgentHead, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivQrCode, @NonNull Space sContentPaddingBottom,
      @NonNull TextView tvAddr, @NonNull TextView tvAgentName, @NonNull TextView tvAgentPhone,
      @NonNull TextView tvArea, @NonNull AppCompatTextView tvAsk, @NonNull TextView tvCompany,
      @NonNull TextView tvDecoration, @NonNull TextView tvPreLicenseNo, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHint, @NonNull TextView tvProjectName, @NonNull TextView tvStruct,
      @NonNull View vContentBg, @NonNull View vLineBetweenAreaAndDecoration,
      @NonNull View vLineBetweenStructAndArea) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.sContentPaddingBottom = sContentPaddingBottom;
    this.tvAddr = tvAddr;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.tvArea = tvArea;
    this.tvAsk = tvAsk;
    this.tvCompany = tvCompany;
    this.tvDecoration = tvDecoration;
    this.tvPreLicenseNo = tvPreLicenseNo;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvProjectName = tvProjectName;
    this.tvStruct = tvStruct;
    this.vContentBg = vContentBg;
    this.vLineBetweenAreaAndDecoration = vLineBetweenAreaAndDecoration;
    this.vLineBetweenStructAndArea = vLineBetweenStructAndArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; this is the same as passing null and false to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the root is
    // always inflated detached; attachment happens explicitly below, so bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.layout_poster_house_type, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterHouseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out with id still
    // holding the id of the missing view, which skips the return.
    missingId: {
      // Lookups run in declaration order, so only the first absent view is reported; for example,
      // if tvAddr and tvPrice are both missing, the message names tvAddr.
      id = R.id.ivAgentHead;
      AppCompatImageView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.sContentPaddingBottom;
      Space sContentPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (sContentPaddingBottom == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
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
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      AppCompatTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDecoration;
      TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tvPreLicenseNo;
      TextView tvPreLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLicenseNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvStruct;
      TextView tvStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvStruct == null) {
        break missingId;
      }

      id = R.id.vContentBg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = R.id.vLineBetweenAreaAndDecoration;
      View vLineBetweenAreaAndDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vLineBetweenAreaAndDecoration == null) {
        break missingId;
      }

      id = R.id.vLineBetweenStructAndArea;
      View vLineBetweenStructAndArea = ViewBindings.findChildViewById(rootView, id);
      if (vLineBetweenStructAndArea == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise, after the children have already
      // been found.
      return new LayoutPosterHouseTypeBinding((ConstraintLayout) rootView, ivAgentHead, ivCover,
          ivQrCode, sContentPaddingBottom, tvAddr, tvAgentName, tvAgentPhone, tvArea, tvAsk,
          tvCompany, tvDecoration, tvPreLicenseNo, tvPrice, tvPriceHint, tvProjectName, tvStruct,
          vContentBg, vLineBetweenAreaAndDecoration, vLineBetweenStructAndArea);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
