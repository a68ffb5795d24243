/*
 * Gives typed access to the views of the activity_rent_house_list layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind looks up twelve children in a fixed
 * order, breaks out on the first absent one, and throws a NullPointerException naming it. When all
 * are found, they go to the private constructor, and its final public fields hold them for the
 * life of the binding.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRentHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MediumBoldTextView llEntering;

  @NonNull
  public final QMUILinearLayout llTab1;

  @NonNull
  public final QMUILinearLayout llTab2;

  @NonNull
  public final QMUILinearLayout llTab3;

  @NonNull
  public final QMUILinearLayout llTab4;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTypeLabel;

  private ActivityRentHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FragmentContainerView fcv, @NonNull ImageView ivBack,
      @NonNull MediumBoldTextView llEntering, @NonNull QMUILinearLayout llTab1,
      @NonNull QMUILinearLayout llTab2, @NonNull QMUILinearLayout llTab3,
      @NonNull QMUILinearLayout llTab4, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull TextView tvSearch, @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.fcv = fcv;
    this.ivBack = ivBack;
    this.llEntering = llEntering;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.rlToolbar = rlToolbar;
    this.tvSearch = tvSearch;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.activity_rent_house_list, parent, false);
    if (attachToParent) {
      // addView is called only on request, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the exception below. Falling off its
    // end is impossible because the block ends in a return.
    missingId: {
      // Setting id before every lookup makes it record the view that was missing when a break
      // occurs, so the error names the first absent view in this order.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id uses an underscore, unlike the camel-case field it fills. Renaming either side
      // means updating this line.
      id = R.id.ll_entering;
      MediumBoldTextView llEntering = ViewBindings.findChildViewById(rootView, id);
      if (llEntering == null) {
        break missingId;
      }

      id = R.id.llTab1;
      // The four tab lookups are checked one by one in this order, so if several are absent,
      // llTab1 is reported before the others.
      QMUILinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      QMUILinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.llTab3;
      QMUILinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.llTab4;
      QMUILinearLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found. A root of
      // another class throws ClassCastException, not the missing-view error.
      return new ActivityRentHouseListBinding((LinearLayout) rootView, appbar, collapsing, fcv,
          ivBack, llEntering, llTab1, llTab2, llTab3, llTab4, rlToolbar, tvSearch, tvTypeLabel);
    }
    // getResourceName gives the full package:id/name form of the failing id for the message. The
    // exception type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
