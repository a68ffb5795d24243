/*
 * Binds the second-hand house list layout, whose LinearLayout root holds an AppBarLayout with a
 * CollapsingToolbarLayout, a FragmentContainerView, an ImageView, two TextViews, a
 * MediumBoldTextView, a QMUIRelativeLayout and six QMUILinearLayout tab containers. Each inflate
 * path creates the tree and calls bind. bind checks fourteen child ids in a fixed order and builds
 * the binding only when every one resolves. The private constructor stores the views in public
 * final fields, so a caller reads them directly and never sees a null. A missing id ends bind with
 * a NullPointerException naming that id.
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

public final class ActivitySecondHandHouseListBinding implements ViewBinding {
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

  /**
   * llTab1 through llTab6 are six separate fields, each looked up by its own id; nothing here
   * groups them into a collection, so code that treats them alike must list all six.
   */
  @NonNull
  public final QMUILinearLayout llTab1;

  @NonNull
  public final QMUILinearLayout llTab2;

  @NonNull
  public final QMUILinearLayout llTab3;

  @NonNull
  public final QMUILinearLayout llTab4;

  @NonNull
  public final QMUILinearLayout llTab5;

  @NonNull
  public final QMUILinearLayout llTab6;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Called only from bind, after all fourteen lookups succeed. Argument order must match the
   * parameter list, because six parameters share the QMUILinearLayout type and a swap would still
   * compile while wiring the wrong tab.
   */
  private ActivitySecondHandHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FragmentContainerView fcv, @NonNull ImageView ivBack,
      @NonNull MediumBoldTextView llEntering, @NonNull QMUILinearLayout llTab1,
      @NonNull QMUILinearLayout llTab2, @NonNull QMUILinearLayout llTab3,
      @NonNull QMUILinearLayout llTab4, @NonNull QMUILinearLayout llTab5,
      @NonNull QMUILinearLayout llTab6, @NonNull QMUIRelativeLayout rlToolbar,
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
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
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
  public static ActivitySecondHandHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root, not parent, comes back; parent is non-null only
    // to supply layout params, and must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_second_hand_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup leaves it already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandHouseListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Ids are checked in the order appbar, collapsing, fcv, ivBack, ll_entering, llTab1 to llTab6,
    // rlToolbar, tvSearch, tvTypeLabel. If llTab4 were the first absent one, eight views would be
    // found before the break, and the error would name llTab4 regardless of any later gaps.
    missingId: {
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

      id = R.id.ll_entering;
      MediumBoldTextView llEntering = ViewBindings.findChildViewById(rootView, id);
      if (llEntering == null) {
        break missingId;
      }

      id = R.id.llTab1;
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

      id = R.id.llTab5;
      QMUILinearLayout llTab5 = ViewBindings.findChildViewById(rootView, id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.llTab6;
      QMUILinearLayout llTab6 = ViewBindings.findChildViewById(rootView, id);
      if (llTab6 == null) {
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

      // Requires rootView to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivitySecondHandHouseListBinding((LinearLayout) rootView, appbar, collapsing, fcv,
          ivBack, llEntering, llTab1, llTab2, llTab3, llTab4, llTab5, llTab6, rlToolbar, tvSearch,
          tvTypeLabel);
    }
    // Resolves the id left by the failed step to its resource name, which makes the message below
    // identify the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
