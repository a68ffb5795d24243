/*
 * Binds the fragment_data_center_business layout to nine typed child views under a
 * ConstraintLayout root. The layout has two background views, two RecyclerViews with their title
 * texts, and a date filter made of an icon and a text, plus a project selector text. inflate
 * creates the view tree and passes it to bind. bind checks each id in turn and returns a fully
 * populated binding or throws on the first one missing. Callers get every view through these final
 * fields, with no lookups of their own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class FragmentDataCenterBusinessBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field below is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available here without a cast; the same
   * holds for bgDistribution.
   */
  @NonNull
  public final View bgBusinessOverview;

  @NonNull
  public final View bgDistribution;

  /**
   * Separate from tvFilterDate, so the icon and the text of the date filter each need their own
   * listener or state update.
   */
  @NonNull
  public final AppCompatImageView ivFilterDate;

  @NonNull
  public final RecyclerView recyclerViewBusinessOverview;

  @NonNull
  public final RecyclerView recyclerViewDistribution;

  @NonNull
  public final AppCompatTextView tvBusinessOverviewTitle;

  @NonNull
  public final AppCompatTextView tvDistributionTitle;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvSelectProject;

  /**
   * Private; bind is the single caller and passes only views it has checked against null, so
   * callers can use every field directly.
   */
  private FragmentDataCenterBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBusinessOverview, @NonNull View bgDistribution,
      @NonNull AppCompatImageView ivFilterDate,
      @NonNull RecyclerView recyclerViewBusinessOverview,
      @NonNull RecyclerView recyclerViewDistribution,
      @NonNull AppCompatTextView tvBusinessOverviewTitle,
      @NonNull AppCompatTextView tvDistributionTitle, @NonNull AppCompatTextView tvFilterDate,
      @NonNull AppCompatTextView tvSelectProject) {
    this.rootView = rootView;
    this.bgBusinessOverview = bgBusinessOverview;
    this.bgDistribution = bgDistribution;
    this.ivFilterDate = ivFilterDate;
    this.recyclerViewBusinessOverview = recyclerViewBusinessOverview;
    this.recyclerViewDistribution = recyclerViewDistribution;
    this.tvBusinessOverviewTitle = tvBusinessOverviewTitle;
    this.tvDistributionTitle = tvDistributionTitle;
    this.tvFilterDate = tvFilterDate;
    this.tvSelectProject = tvSelectProject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching is left to addView below,
    // so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_data_center_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, provided its root is a ConstraintLayout; the cast at the
   * end fails otherwise. Children are searched below the root, and the first missing one ends the
   * search.
   */
  @NonNull
  public static FragmentDataCenterBusinessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to build the error message.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order. The id is kept in the outer
      // variable, so a break leaves it holding the view that was not found.
      id = R.id.bgBusinessOverview;
      View bgBusinessOverview = ViewBindings.findChildViewById(rootView, id);
      if (bgBusinessOverview == null) {
        break missingId;
      }

      id = R.id.bgDistribution;
      View bgDistribution = ViewBindings.findChildViewById(rootView, id);
      if (bgDistribution == null) {
        break missingId;
      }

      id = R.id.ivFilterDate;
      AppCompatImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewBusinessOverview;
      RecyclerView recyclerViewBusinessOverview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusinessOverview == null) {
        break missingId;
      }

      id = R.id.recyclerViewDistribution;
      RecyclerView recyclerViewDistribution = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDistribution == null) {
        break missingId;
      }

      id = R.id.tvBusinessOverviewTitle;
      AppCompatTextView tvBusinessOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tvDistributionTitle;
      AppCompatTextView tvDistributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionTitle == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tvSelectProject;
      AppCompatTextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProject == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the new binding is null.
      return new FragmentDataCenterBusinessBinding((ConstraintLayout) rootView, bgBusinessOverview,
          bgDistribution, ivFilterDate, recyclerViewBusinessOverview, recyclerViewDistribution,
          tvBusinessOverviewTitle, tvDistributionTitle, tvFilterDate, tvSelectProject);
    }
    // The full name of the missing id, such as package:id/tvSelectProject, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
