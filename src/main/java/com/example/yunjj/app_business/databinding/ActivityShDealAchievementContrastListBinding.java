/*
 * Wraps a ConstraintLayout-rooted layout holding a fragment container, an ImageView, a
 * LinearLayout and a plain View, each exposed as a typed final field. The inflate overloads
 * produce the tree and call bind, which resolves the four ids in order and throws naming the first
 * one absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityShDealAchievementContrastListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed only as View, so any widget class carrying this id in the layout satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vFilter;

  private ActivityShDealAchievementContrastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvList, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull View vFilter) {
    this.rootView = rootView;
    this.fcvList = fcvList;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealAchievementContrastListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies LayoutParams; addView then attaches when
   * asked, requiring a non-null parent in that case.
   */
  @NonNull
  public static ActivityShDealAchievementContrastListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_deal_achievement_contrast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealAchievementContrastListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress; e.g. if fcvList and ivBack resolve but
    // llSearch does not, the break leaves id on llSearch and vFilter is never searched.
    missingId: {
      id = R.id.fcvList;
      FragmentContainerView fcvList = ViewBindings.findChildViewById(rootView, id);
      if (fcvList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a root of another type fails here with
      // ClassCastException after all four ids were found.
      return new ActivityShDealAchievementContrastListBinding((ConstraintLayout) rootView,
          fcvList, ivBack, llSearch, vFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
