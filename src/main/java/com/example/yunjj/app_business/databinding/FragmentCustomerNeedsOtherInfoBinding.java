/*
 * Binds the fragment_customer_needs_other_info layout to seventeen typed fields under a
 * LinearLayout root. Three groups named Community, Project and Region each provide a
 * ConstraintLayout, a plain TextView, a MediumBoldTextView title and an ImageView. Beside them sit
 * the QMUIMediumTextView btnSave, a FrameLayout, a RecyclerView, a TopTitleView and a divider
 * View. inflate builds the tree and passes it to bind. bind resolves every ID in the order the
 * fields are declared and returns a binding only when none is missing; the first absent ID ends
 * the search and is reported in a NullPointerException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Every view field is final and non-null once construction succeeds, so callers can use them
 * without null checks.
 */
public final class FragmentCustomerNeedsOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIMediumTextView btnSave;

  @NonNull
  public final ConstraintLayout clWantCommunity;

  @NonNull
  public final ConstraintLayout clWantProject;

  @NonNull
  public final ConstraintLayout clWantRegion;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivWantCommunityMore;

  @NonNull
  public final ImageView ivWantProjectMore;

  @NonNull
  public final ImageView ivWantRegionMore;

  @NonNull
  public final RecyclerView rv;

  /**
   * Its type is TopTitleView, not one of the TextView classes used by the other tv fields.
   */
  @NonNull
  public final TopTitleView tvTitle;

  @NonNull
  public final TextView tvWantCommunity;

  @NonNull
  public final MediumBoldTextView tvWantCommunityTitle;

  @NonNull
  public final TextView tvWantProject;

  @NonNull
  public final MediumBoldTextView tvWantProjectTitle;

  @NonNull
  public final TextView tvWantRegion;

  @NonNull
  public final MediumBoldTextView tvWantRegionTitle;

  @NonNull
  public final View vDivision;

  /**
   * Private, so instances come only from bind; the long parameter list repeats types, so keeping
   * the argument order identical to the call in bind is what keeps each field on its intended
   * view.
   */
  private FragmentCustomerNeedsOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIMediumTextView btnSave, @NonNull ConstraintLayout clWantCommunity,
      @NonNull ConstraintLayout clWantProject, @NonNull ConstraintLayout clWantRegion,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivWantCommunityMore,
      @NonNull ImageView ivWantProjectMore, @NonNull ImageView ivWantRegionMore,
      @NonNull RecyclerView rv, @NonNull TopTitleView tvTitle, @NonNull TextView tvWantCommunity,
      @NonNull MediumBoldTextView tvWantCommunityTitle, @NonNull TextView tvWantProject,
      @NonNull MediumBoldTextView tvWantProjectTitle, @NonNull TextView tvWantRegion,
      @NonNull MediumBoldTextView tvWantRegionTitle, @NonNull View vDivision) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clWantCommunity = clWantCommunity;
    this.clWantProject = clWantProject;
    this.clWantRegion = clWantRegion;
    this.flBottom = flBottom;
    this.ivWantCommunityMore = ivWantCommunityMore;
    this.ivWantProjectMore = ivWantProjectMore;
    this.ivWantRegionMore = ivWantRegionMore;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvWantCommunity = tvWantCommunity;
    this.tvWantCommunityTitle = tvWantCommunityTitle;
    this.tvWantProject = tvWantProject;
    this.tvWantProjectTitle = tvWantProjectTitle;
    this.tvWantRegion = tvWantRegion;
    this.tvWantRegionTitle = tvWantRegionTitle;
    this.vDivision = vDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerNeedsOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerNeedsOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters only; attaching is handled right after, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_needs_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerNeedsOtherInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out, id still identifies the
    // view that failed and the code after the block can report it.
    missingId: {
      id = R.id.btnSave;
      QMUIMediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The three ConstraintLayout groups are looked up one by one, each with its own null check;
      // a layout missing only clWantProject fails on that ID after btnSave and clWantCommunity
      // succeed.
      id = R.id.clWantCommunity;
      ConstraintLayout clWantCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clWantCommunity == null) {
        break missingId;
      }

      id = R.id.clWantProject;
      ConstraintLayout clWantProject = ViewBindings.findChildViewById(rootView, id);
      if (clWantProject == null) {
        break missingId;
      }

      id = R.id.clWantRegion;
      ConstraintLayout clWantRegion = ViewBindings.findChildViewById(rootView, id);
      if (clWantRegion == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      // The ImageView lookups follow the same Community, Project, Region order as the
      // ConstraintLayouts above.
      id = R.id.ivWantCommunityMore;
      ImageView ivWantCommunityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWantCommunityMore == null) {
        break missingId;
      }

      id = R.id.ivWantProjectMore;
      ImageView ivWantProjectMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWantProjectMore == null) {
        break missingId;
      }

      id = R.id.ivWantRegionMore;
      ImageView ivWantRegionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWantRegionMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The text lookups alternate value and title within each group, so a missing title is
      // reported before the next group's value is searched.
      id = R.id.tvWantCommunity;
      TextView tvWantCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvWantCommunity == null) {
        break missingId;
      }

      id = R.id.tvWantCommunityTitle;
      MediumBoldTextView tvWantCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWantCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tvWantProject;
      TextView tvWantProject = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProject == null) {
        break missingId;
      }

      id = R.id.tvWantProjectTitle;
      MediumBoldTextView tvWantProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvWantRegion;
      TextView tvWantRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvWantRegion == null) {
        break missingId;
      }

      id = R.id.tvWantRegionTitle;
      MediumBoldTextView tvWantRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWantRegionTitle == null) {
        break missingId;
      }

      id = R.id.vDivision;
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root must be a LinearLayout for the
      // cast to hold.
      return new FragmentCustomerNeedsOtherInfoBinding((LinearLayout) rootView, btnSave,
          clWantCommunity, clWantProject, clWantRegion, flBottom, ivWantCommunityMore,
          ivWantProjectMore, ivWantRegionMore, rv, tvTitle, tvWantCommunity, tvWantCommunityTitle,
          tvWantProject, tvWantProjectTitle, tvWantRegion, tvWantRegionTitle, vDivision);
    }
    // getResourceName expands the numeric id into its full resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
