/*
 * Binds the activity_chat_setting layout, whose root is a ConstraintLayout, to nine typed
 * children: a CheckBox, a plain View, two Guidelines, an image, a TopTitleView and three text
 * views. Either inflate overload hands the new tree to bind. bind resolves the children in
 * declaration order and constructs the holder only after every one is found. A single missing
 * child, including either guideline, prevents any binding from being returned.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the cast applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBlock;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Guideline is a View subclass, so guidelines are found and required like any other child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBlock,
      @NonNull View divider, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAvatar, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cbBlock = cbBlock;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAvatar = ivAvatar;
    this.topTitleView = topTitleView;
    this.tvBlock = tvBlock;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation. Attachment happens separately,
    // so bind always sees the root that was just inflated.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbBlock;
      CheckBox cbBlock = ViewBindings.findChildViewById(rootView, id);
      if (cbBlock == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The two guideline lookups are separate; if either one is absent, the chain stops there
      // with id pointing at it.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      AppCompatTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Three AppCompatTextView arguments and two Guideline arguments share types, so reordering
      // them would compile but bind fields to the wrong views. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, cbBlock, divider,
          guidelineEnd, guidelineStart, ivAvatar, topTitleView, tvBlock, tvCompany, tvName);
    }
    // Example: if tvCompany is absent, seven lookups succeed and tvName is never checked. The
    // message then ends with the tvCompany resource name, in package:id/tvCompany form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
