/*
 * Gives typed access to a ConstraintLayout-rooted layout with three plain views, an image view,
 * three text views and a ViewPager. inflate creates the tree and delegates to bind. bind resolves
 * the eight children in a fixed order and either builds the binding or throws naming the first
 * missing id. The root is cast only when the result is built, not before the lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;

public final class ActivityProjectDetailMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers needing anything beyond View methods must cast it themselves.
   */
  @NonNull
  public final View barTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvFile;

  @NonNull
  public final AppCompatTextView tvHouseVr;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final ViewPager vp;

  private ActivityProjectDetailMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barTitle, @NonNull View divider, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvFile,
      @NonNull AppCompatTextView tvHouseVr, @NonNull AppCompatTextView tvPicture,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.divider = divider;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvFile = tvFile;
    this.tvHouseVr = tvHouseVr;
    this.tvPicture = tvPicture;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created for it; adding to the parent is a
    // separate, optional step below.
    View root = inflater.inflate(R.layout.activity_project_detail_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // No root cast happens before this point, so a root of the wrong type still goes through all
      // eight lookups and then fails at the cast in the return.
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_file;
      AppCompatTextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; the lookup uses it exactly as
      // declared, so renaming the layout id means renaming this reference too.
      id = R.id.tvHouseVr;
      AppCompatTextView tvHouseVr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseVr == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      AppCompatTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        // Reaching this break with vp absent means all seven earlier ids were found; the thrown
        // message then names vp.
        break missingId;
      }

      return new ActivityProjectDetailMaterialBinding((ConstraintLayout) rootView, barTitle, divider,
          ivBack, statusBarView, tvFile, tvHouseVr, tvPicture, vp);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
