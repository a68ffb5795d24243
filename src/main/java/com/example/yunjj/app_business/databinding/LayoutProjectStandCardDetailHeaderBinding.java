/*
 * Binds layout_project_stand_card_detail_header, whose ConstraintLayout root holds an avatar, text
 * views, a MyLabelsView and three plain views. inflate builds the root, and bind casts it, then
 * looks up the nine children in a fixed order. The first missing child stops bind with
 * NullPointerException carrying that child's resource name. Otherwise the private constructor
 * stores every reference, so each public field is non-null. The root appears both as getRoot and
 * as containerProjectStandCardDetailHeader.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.MyLabelsView;

public final class LayoutProjectStandCardDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, assigned by a cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerProjectStandCardDetailHeader;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Must be a MyLabelsView at labels_view. Another view class under that id fails in bind with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final MyLabelsView labelsView;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStandLabel;

  @NonNull
  public final AppCompatTextView tvStandName;

  /**
   * vIcPhone, vMarginBottom and viewLabelsDivider are plain views, so only View methods such as
   * visibility and layout params are available without a cast.
   */
  @NonNull
  public final View vIcPhone;

  @NonNull
  public final View vMarginBottom;

  @NonNull
  public final View viewLabelsDivider;

  private LayoutProjectStandCardDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProjectStandCardDetailHeader,
      @NonNull AppCompatImageView ivAvatar, @NonNull MyLabelsView labelsView,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvStandLabel, @NonNull AppCompatTextView tvStandName,
      @NonNull View vIcPhone, @NonNull View vMarginBottom, @NonNull View viewLabelsDivider) {
    this.rootView = rootView;
    this.containerProjectStandCardDetailHeader = containerProjectStandCardDetailHeader;
    this.ivAvatar = ivAvatar;
    this.labelsView = labelsView;
    this.tvCompany = tvCompany;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStandLabel = tvStandLabel;
    this.tvStandName = tvStandName;
    this.vIcPhone = vIcPhone;
    this.vMarginBottom = vMarginBottom;
    this.viewLabelsDivider = viewLabelsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no LayoutParams from its XML attributes until a caller
   * adds it to a container.
   */
  @NonNull
  public static LayoutProjectStandCardDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectStandCardDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is this layout's root. A non-null parent
    // still shapes its LayoutParams, and attaching happens by addView below.
    View root = inflater.inflate(R.layout.layout_project_stand_card_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The lookups run in declaration order, and id
   * always holds the one in progress.
   */
  @NonNull
  public static LayoutProjectStandCardDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not searched, because findChildViewById looks only at descendants. A
      // root of another type throws ClassCastException here before any lookup.
      ConstraintLayout containerProjectStandCardDetailHeader = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.labels_view;
      MyLabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_stand_label;
      AppCompatTextView tvStandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStandLabel == null) {
        break missingId;
      }

      id = R.id.tv_stand_name;
      AppCompatTextView tvStandName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandName == null) {
        break missingId;
      }

      id = R.id.v_ic_phone;
      View vIcPhone = ViewBindings.findChildViewById(rootView, id);
      if (vIcPhone == null) {
        break missingId;
      }

      id = R.id.v_margin_bottom;
      View vMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMarginBottom == null) {
        break missingId;
      }

      id = R.id.view_labels_divider;
      View viewLabelsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelsDivider == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null. The root is passed both as rootView
      // and as the container field.
      return new LayoutProjectStandCardDetailHeaderBinding((ConstraintLayout) rootView,
          containerProjectStandCardDetailHeader, ivAvatar, labelsView, tvCompany, tvPhoneNumber,
          tvStandLabel, tvStandName, vIcPhone, vMarginBottom, viewLabelsDivider);
    }
    // For example, if tv_stand_label is absent, the four lookups before it succeeded and id holds
    // R.id.tv_stand_label. The message then ends with its package:id/tv_stand_label style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
