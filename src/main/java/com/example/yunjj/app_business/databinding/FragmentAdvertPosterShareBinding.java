/*
 * Binds the fragment_advert_poster_share layout, exposing twelve named descendants of its
 * LinearLayout root as typed fields: image views, text views, an ExpandableTextView and nested
 * containers. Both inflate overloads converge on bind. bind resolves the views in a fixed order
 * and stops at the first absent one. The object carries only the view references taken at bind
 * time.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Every public field is non-null once an instance exists, because bind builds no instance while
 * any lookup returned null.
 */
public final class FragmentAdvertPosterShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerShareQrCode;

  /**
   * Typed and looked up as a LinearLayout. A view of another class under fl_targetView would make
   * bind throw ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout flTargetView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContentBitmap;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvDiscern;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentAdvertPosterShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerShareQrCode, @NonNull LinearLayout flTargetView,
      @NonNull ImageView ivHead, @NonNull ImageView ivPoster, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llContentBitmap, @NonNull TextView tvArea,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvDiscern,
      @NonNull TextView tvDisclaimer, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.containerShareQrCode = containerShareQrCode;
    this.flTargetView = flTargetView;
    this.ivHead = ivHead;
    this.ivPoster = ivPoster;
    this.ivQrCode = ivQrCode;
    this.llContentBitmap = llContentBitmap;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvDiscern = tvDiscern;
    this.tvDisclaimer = tvDisclaimer;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The view returned is the layout's own
    // LinearLayout root, which is then optionally added to parent.
    View root = inflater.inflate(R.layout.fragment_advert_poster_share, parent, false);
    // Asking to attach with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertPosterShareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups, so after a break it identifies exactly
    // the missing view, and later views are never searched. If tv_content were absent, for
    // instance, the seven lookups before it succeed, the eighth breaks and the message reports
    // tv_content.
    missingId: {
      id = R.id.container_share_qr_code;
      ConstraintLayout containerShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (containerShareQrCode == null) {
        break missingId;
      }

      id = R.id.fl_targetView;
      LinearLayout flTargetView = ViewBindings.findChildViewById(rootView, id);
      if (flTargetView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content_bitmap;
      LinearLayout llContentBitmap = ViewBindings.findChildViewById(rootView, id);
      if (llContentBitmap == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup call is generic, so the ExpandableTextView type is enforced only by the cast at
      // this assignment.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discern;
      TextView tvDiscern = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscern == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a root of another class
      // raises ClassCastException.
      return new FragmentAdvertPosterShareBinding((LinearLayout) rootView, containerShareQrCode,
          flTargetView, ivHead, ivPoster, ivQrCode, llContentBitmap, tvArea, tvContent, tvDiscern,
          tvDisclaimer, tvName, tvPhoneNumber);
    }
    // getResourceName turns the numeric id held after the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
