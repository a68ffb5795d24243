/*
 * Wraps the view tree inflated from R.layout.activity_sh_public_pool, whose root must be a
 * ConstraintLayout, and holds five of its descendants in final fields. The inflate methods create
 * the tree and defer to bind. bind checks each required id in turn and either builds the instance
 * with all five views or throws a NullPointerException naming the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;

public final class ActivityShPublicPoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitleBrand;

  @NonNull
  public final TextView tvTitleShop;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityShPublicPoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRule, @NonNull TextView tvTitleBrand, @NonNull TextView tvTitleShop,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRule = tvRule;
    this.tvTitleBrand = tvTitleBrand;
    this.tvTitleShop = tvTitleShop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShPublicPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShPublicPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params,
    // while attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.activity_sh_public_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShPublicPoolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitleBrand;
      TextView tvTitleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrand == null) {
        break missingId;
      }

      id = R.id.tvTitleShop;
      TextView tvTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShop == null) {
        break missingId;
      }

      // ivBack, tvRule, tvTitleBrand and tvTitleShop must all be found before this lookup runs; if
      // only viewpager is absent, id is R.id.viewpager when the block exits.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view exception.
      return new ActivityShPublicPoolBinding((ConstraintLayout) rootView, ivBack, tvRule,
          tvTitleBrand, tvTitleShop, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
