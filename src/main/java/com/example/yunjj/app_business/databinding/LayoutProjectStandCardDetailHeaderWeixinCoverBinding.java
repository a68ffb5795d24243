/*
 * Keeps typed references to the views of the layout_project_stand_card_detail_header_weixin_cover
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and hand it
 * to bind, and bind can also be called on its own for a tree inflated elsewhere. bind looks up
 * nine children by id in a fixed order and throws on the first one that is absent, so any binding
 * it returns has every field set. All fields are final, so one binding stays tied to one view
 * tree.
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

@SuppressWarnings("all")
public final class LayoutProjectStandCardDetailHeaderWeixinCoverBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind fills it from the root itself, so this field and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerProjectStandCardDetailHeaderWeixinCover;

  @NonNull
  public final AppCompatImageView ivAvatar;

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

  @NonNull
  public final View vIcPhone;

  @NonNull
  public final View vMarginBottom;

  @NonNull
  public final View viewLabelsDivider;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private LayoutProjectStandCardDetailHeaderWeixinCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProjectStandCardDetailHeaderWeixinCover,
      @NonNull AppCompatImageView ivAvatar, @NonNull MyLabelsView labelsView,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvStandLabel, @NonNull AppCompatTextView tvStandName,
      @NonNull View vIcPhone, @NonNull View vMarginBottom, @NonNull View viewLabelsDivider) {
    this.rootView = rootView;
    this.containerProjectStandCardDetailHeaderWeixinCover = containerProjectStandCardDetailHeaderWeixinCover;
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
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so the root carries no layout params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutProjectStandCardDetailHeaderWeixinCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectStandCardDetailHeaderWeixinCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step because inflating
    // with attachToRoot true would return the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.layout_project_stand_card_detail_header_weixin_cover, parent, false);
    // A true attachToParent needs a non-null parent, since the add dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectStandCardDetailHeaderWeixinCoverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error below.
      ConstraintLayout containerProjectStandCardDetailHeaderWeixinCover = (ConstraintLayout) rootView;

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

      return new LayoutProjectStandCardDetailHeaderWeixinCoverBinding((ConstraintLayout) rootView,
          containerProjectStandCardDetailHeaderWeixinCover, ivAvatar, labelsView, tvCompany,
          tvPhoneNumber, tvStandLabel, tvStandName, vIcPhone, vMarginBottom, viewLabelsDivider);
    }
    // Reached only by a break, with id still set to the lookup that failed. If tv_company and
    // tv_stand_name are both absent, the checks stop at tv_company, and only that name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
