/*
 * Binds the activity_exclusive_share layout to 18 typed view fields plus its ConstraintLayout
 * root. inflate creates the tree and passes the root to bind, which looks up each child by id in a
 * fixed order. bind builds the instance only after every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent id. Besides plain views and text views, the bound
 * set includes a ConstraintLayout Group and a Space.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityExclusiveShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgData;

  @NonNull
  public final View bgDataSub;

  @NonNull
  public final View bgShareType;

  @NonNull
  public final AppCompatImageView containerPoster;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so those views are shown or hidden together through this field.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final Space spaceBottomData;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvDataInvited;

  @NonNull
  public final AppCompatTextView tvDataPrivate;

  @NonNull
  public final AppCompatTextView tvDataScan;

  @NonNull
  public final AppCompatTextView tvDateConsult;

  /**
   * Typed as plain TextView, unlike the other text fields, so only TextView methods are reachable
   * through it without a cast; the lookup in bind uses the same type.
   */
  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final AppCompatTextView tvRuleTitle;

  @NonNull
  public final AppCompatTextView tvSharePoster;

  @NonNull
  public final AppCompatTextView tvShareQRDownload;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  /**
   * Private, so the only path to an instance is bind, which calls this after all 18 lookups are
   * non-null.
   */
  private ActivityExclusiveShareBinding(@NonNull ConstraintLayout rootView, @NonNull View bgData,
      @NonNull View bgDataSub, @NonNull View bgShareType,
      @NonNull AppCompatImageView containerPoster, @NonNull Group groupData,
      @NonNull AppCompatImageView ivChange, @NonNull Space spaceBottomData,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvDataInvited,
      @NonNull AppCompatTextView tvDataPrivate, @NonNull AppCompatTextView tvDataScan,
      @NonNull AppCompatTextView tvDateConsult, @NonNull TextView tvRuleContent,
      @NonNull AppCompatTextView tvRuleTitle, @NonNull AppCompatTextView tvSharePoster,
      @NonNull AppCompatTextView tvShareQRDownload, @NonNull AppCompatTextView tvShareTitle,
      @NonNull AppCompatTextView tvShareWechat) {
    this.rootView = rootView;
    this.bgData = bgData;
    this.bgDataSub = bgDataSub;
    this.bgShareType = bgShareType;
    this.containerPoster = containerPoster;
    this.groupData = groupData;
    this.ivChange = ivChange;
    this.spaceBottomData = spaceBottomData;
    this.topTitleView = topTitleView;
    this.tvDataInvited = tvDataInvited;
    this.tvDataPrivate = tvDataPrivate;
    this.tvDataScan = tvDataScan;
    this.tvDateConsult = tvDateConsult;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSharePoster = tvSharePoster;
    this.tvShareQRDownload = tvShareQRDownload;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only takes layout params from
    // parent and returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_exclusive_share, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed check breaks out of this block, and success returns from inside it, so the code
    // after the block runs only on failure, with id holding the failing lookup.
    missingId: {
      id = R.id.bgData;
      View bgData = ViewBindings.findChildViewById(rootView, id);
      if (bgData == null) {
        break missingId;
      }

      id = R.id.bgDataSub;
      View bgDataSub = ViewBindings.findChildViewById(rootView, id);
      if (bgDataSub == null) {
        break missingId;
      }

      id = R.id.bgShareType;
      View bgShareType = ViewBindings.findChildViewById(rootView, id);
      if (bgShareType == null) {
        break missingId;
      }

      id = R.id.containerPoster;
      AppCompatImageView containerPoster = ViewBindings.findChildViewById(rootView, id);
      if (containerPoster == null) {
        break missingId;
      }

      id = R.id.groupData;
      // The assignment casts the found view to Group; a different view class under this id throws
      // ClassCastException here rather than breaking out.
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.ivChange;
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.spaceBottomData;
      Space spaceBottomData = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomData == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvDataInvited;
      AppCompatTextView tvDataInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInvited == null) {
        break missingId;
      }

      id = R.id.tvDataPrivate;
      AppCompatTextView tvDataPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPrivate == null) {
        break missingId;
      }

      id = R.id.tvDataScan;
      AppCompatTextView tvDataScan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataScan == null) {
        break missingId;
      }

      id = R.id.tvDateConsult;
      AppCompatTextView tvDateConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvDateConsult == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      AppCompatTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvSharePoster;
      AppCompatTextView tvSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tvShareQRDownload;
      AppCompatTextView tvShareQRDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQRDownload == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Last of the 18 checks; if, say, only this id were absent, the exception would name
      // tvShareWechat's resource.
      id = R.id.tvShareWechat;
      AppCompatTextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are AppCompatTextView, so a
      // swap would compile but bind views to the wrong fields.
      return new ActivityExclusiveShareBinding((ConstraintLayout) rootView, bgData, bgDataSub,
          bgShareType, containerPoster, groupData, ivChange, spaceBottomData, topTitleView,
          tvDataInvited, tvDataPrivate, tvDataScan, tvDateConsult, tvRuleContent, tvRuleTitle,
          tvSharePoster, tvShareQRDownload, tvShareTitle, tvShareWechat);
    }
    // Resolves the numeric id to its package:type/entry name for a readable message; the name is
    // only looked up on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
