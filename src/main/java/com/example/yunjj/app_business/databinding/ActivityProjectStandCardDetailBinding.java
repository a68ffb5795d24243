/*
 * Binds the activity_project_stand_card_detail layout to typed fields, including a nested binding
 * for its detail header. inflate inflates the layout detached, optionally adds it to a parent, and
 * calls bind. bind finds each required id beneath the root in a fixed order. It wraps the header
 * view with LayoutProjectStandCardDetailHeaderBinding.bind before the remaining lookups go on. A
 * missing id stops the lookups and throws a NullPointerException carrying that id's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityProjectStandCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgExpandedImage;

  /**
   * Points to the same object as the private root, because bind takes it from rootView itself
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A binding object rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutProjectStandCardDetailHeaderBinding containerDetailHeader;

  @NonNull
  public final AppCompatImageView ivExpandedImage;

  @NonNull
  public final AppCompatImageView ivWeixinQrCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvSavePic;

  @NonNull
  public final AppCompatTextView tvWeixinAddTips;

  @NonNull
  public final AppCompatTextView tvWeixinNumber;

  @NonNull
  public final View vBottomContainer;

  /**
   * Private, so instances come only from bind; every argument has already been checked for null
   * there.
   */
  private ActivityProjectStandCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgExpandedImage, @NonNull ConstraintLayout container,
      @NonNull LayoutProjectStandCardDetailHeaderBinding containerDetailHeader,
      @NonNull AppCompatImageView ivExpandedImage, @NonNull AppCompatImageView ivWeixinQrCode,
      @NonNull ScrollView scrollView, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvSavePic, @NonNull AppCompatTextView tvWeixinAddTips,
      @NonNull AppCompatTextView tvWeixinNumber, @NonNull View vBottomContainer) {
    this.rootView = rootView;
    this.bgExpandedImage = bgExpandedImage;
    this.container = container;
    this.containerDetailHeader = containerDetailHeader;
    this.ivExpandedImage = ivExpandedImage;
    this.ivWeixinQrCode = ivWeixinQrCode;
    this.scrollView = scrollView;
    this.topTitleView = topTitleView;
    this.tvSavePic = tvSavePic;
    this.tvWeixinAddTips = tvWeixinAddTips;
    this.tvWeixinNumber = tvWeixinNumber;
    this.vBottomContainer = vBottomContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectStandCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectStandCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_stand_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectStandCardDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bg_expanded_image;
      View bgExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (bgExpandedImage == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is the container, so this step cannot reach the
      // missing-view throw and leaves id unchanged. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_detail_header;
      View containerDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailHeader == null) {
        break missingId;
      }
      // Runs only after the header view was found, so it never receives null. Whatever it does
      // with the header's children happens before the lookups below, and any exception it raises
      // leaves this bind without a result.
      LayoutProjectStandCardDetailHeaderBinding binding_containerDetailHeader = LayoutProjectStandCardDetailHeaderBinding.bind(containerDetailHeader);

      id = R.id.iv_expanded_image;
      AppCompatImageView ivExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedImage == null) {
        break missingId;
      }

      id = R.id.iv_weixin_qr_code;
      AppCompatImageView ivWeixinQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinQrCode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      AppCompatTextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_weixin_add_tips;
      AppCompatTextView tvWeixinAddTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinAddTips == null) {
        break missingId;
      }

      id = R.id.tv_weixin_number;
      AppCompatTextView tvWeixinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNumber == null) {
        break missingId;
      }

      id = R.id.v_bottom_container;
      View vBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBottomContainer == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as container, so getRoot and
      // container return one object.
      return new ActivityProjectStandCardDetailBinding((ConstraintLayout) rootView, bgExpandedImage,
          container, binding_containerDetailHeader, ivExpandedImage, ivWeixinQrCode, scrollView,
          topTitleView, tvSavePic, tvWeixinAddTips, tvWeixinNumber, vBottomContainer);
    }
    // Only a break lands here. For example, if every lookup before scroll_view succeeded and that
    // one returned null, id holds scroll_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
