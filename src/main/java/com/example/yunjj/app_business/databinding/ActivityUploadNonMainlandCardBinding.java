/*
 * Gives typed access to twenty views of the non-mainland card upload layout: two AppCompatEditText
 * fields, nine AppCompatImageView views named as three back, front and holding sets, a
 * RelativeLayout, a TopTitleView and seven TextViews. inflate produces the tree and hands it to
 * bind, which looks up each id in turn and builds the holder only when all twenty are present. The
 * first absent id stops the lookups and is reported by resource name in a NullPointerException.
 * getRoot returns the LinearLayout at the top, and it is the only root type bind accepts.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityUploadNonMainlandCardBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and it returns this exact LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCardNum;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * The nine image views form triples sharing a prefix (ivBack, ivFront, ivHolding), each with a
   * Camera and a Delete companion. bind checks all three of a triple before moving to the next.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackCamera;

  @NonNull
  public final AppCompatImageView ivBackDelete;

  @NonNull
  public final AppCompatImageView ivFront;

  @NonNull
  public final AppCompatImageView ivFrontCamera;

  @NonNull
  public final AppCompatImageView ivFrontDelete;

  @NonNull
  public final AppCompatImageView ivHolding;

  @NonNull
  public final AppCompatImageView ivHoldingCamera;

  @NonNull
  public final AppCompatImageView ivHoldingDelete;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCardImg;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeTitle;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvHolding;

  /**
   * Private, so instances come only from bind, which passes all twenty-one views only after each
   * lookup returned non-null.
   */
  private ActivityUploadNonMainlandCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCardNum, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackCamera,
      @NonNull AppCompatImageView ivBackDelete, @NonNull AppCompatImageView ivFront,
      @NonNull AppCompatImageView ivFrontCamera, @NonNull AppCompatImageView ivFrontDelete,
      @NonNull AppCompatImageView ivHolding, @NonNull AppCompatImageView ivHoldingCamera,
      @NonNull AppCompatImageView ivHoldingDelete, @NonNull RelativeLayout rlCardType,
      @NonNull TopTitleView topTitleView, @NonNull TextView tvBack, @NonNull TextView tvCardImg,
      @NonNull TextView tvCardType, @NonNull TextView tvCardTypeTitle,
      @NonNull TextView tvCertificate, @NonNull TextView tvFront, @NonNull TextView tvHolding) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivBackCamera = ivBackCamera;
    this.ivBackDelete = ivBackDelete;
    this.ivFront = ivFront;
    this.ivFrontCamera = ivFrontCamera;
    this.ivFrontDelete = ivFrontDelete;
    this.ivHolding = ivHolding;
    this.ivHoldingCamera = ivHoldingCamera;
    this.ivHoldingDelete = ivHoldingDelete;
    this.rlCardType = rlCardType;
    this.topTitleView = topTitleView;
    this.tvBack = tvBack;
    this.tvCardImg = tvCardImg;
    this.tvCardType = tvCardType;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvCertificate = tvCertificate;
    this.tvFront = tvFront;
    this.tvHolding = tvHolding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadNonMainlandCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadNonMainlandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent, not the root
    // that bind must search. Passing the parent still gives the root fitting layout params.
    View root = inflater.inflate(R.layout.activity_upload_non_mainland_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadNonMainlandCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // The lookup order fixes which id is reported when several are absent: the edit texts come
    // first, then the back, front and holding image triples, then the card type RelativeLayout,
    // the title view, and finally the seven TextViews.
    missingId: {
      id = R.id.et_card_num;
      // A view that has this id but a different class would fail the cast at this assignment,
      // instead of breaking out with the missing-id message.
      AppCompatEditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_camera;
      AppCompatImageView ivBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCamera == null) {
        break missingId;
      }

      id = R.id.iv_back_delete;
      AppCompatImageView ivBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDelete == null) {
        break missingId;
      }

      id = R.id.iv_front;
      AppCompatImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_camera;
      AppCompatImageView ivFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCamera == null) {
        break missingId;
      }

      id = R.id.iv_front_delete;
      AppCompatImageView ivFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontDelete == null) {
        break missingId;
      }

      id = R.id.iv_holding;
      AppCompatImageView ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.iv_holding_camera;
      AppCompatImageView ivHoldingCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldingCamera == null) {
        break missingId;
      }

      id = R.id.iv_holding_delete;
      AppCompatImageView ivHoldingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldingDelete == null) {
        break missingId;
      }

      id = R.id.rl_card_type;
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_card_img;
      TextView tvCardImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCardImg == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type_title;
      TextView tvCardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_holding;
      TextView tvHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvHolding == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The LinearLayout cast is the last check,
      // and fails if bind was given some other root.
      return new ActivityUploadNonMainlandCardBinding((LinearLayout) rootView, etCardNum, etName,
          ivBack, ivBackCamera, ivBackDelete, ivFront, ivFrontCamera, ivFrontDelete, ivHolding,
          ivHoldingCamera, ivHoldingDelete, rlCardType, topTitleView, tvBack, tvCardImg, tvCardType,
          tvCardTypeTitle, tvCertificate, tvFront, tvHolding);
    }
    // If tv_card_type alone is missing, fifteen checks pass, the sixteenth breaks with id set to
    // R.id.tv_card_type, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
