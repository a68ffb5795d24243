/*
 * Holds typed references to twenty-one views of the customer data-center layout, so a fragment can
 * reach its charts, profile list, scroll view and text views without repeated lookups. A caller
 * either inflates the layout through one of the two inflate methods or hands an already inflated
 * root to bind; both paths end in bind, which looks up every child view in a fixed order and
 * passes them to the private constructor. A binding exists only when all lookups succeeded, so
 * each public field stays non-null for the object's whole life. A missing view makes bind throw
 * instead of returning a partly filled object.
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
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterCustomerPieChart;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterFollowLineChart;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterHorizontalBarChart;
import com.example.yunjj.business.view.LockableNestedScrollView;

public final class FragmentDataCenterCustomerBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; bind casts the root to
   * ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chart fields use custom view classes; bind's typed lookups cast to them, so the class of
   * each view in the layout must match the declared field type.
   */
  @NonNull
  public final DataCenterHorizontalBarChart barChartSource;

  @NonNull
  public final View bgFollow;

  @NonNull
  public final View bgProfile;

  @NonNull
  public final View bgSource;

  @NonNull
  public final View bgType;

  @NonNull
  public final DataCenterFollowLineChart chartFollow;

  @NonNull
  public final AppCompatImageView ivFilterDate;

  /**
   * Declared as LockableNestedScrollView rather than a plain scroll view, so callers get that
   * subclass's own API without casting.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final DataCenterCustomerPieChart pieChartType;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvFollowOfClient;

  @NonNull
  public final AppCompatTextView tvFollowOfVisit;

  @NonNull
  public final AppCompatTextView tvTitleFollow;

  @NonNull
  public final AppCompatTextView tvTitleProfile;

  @NonNull
  public final AppCompatTextView tvTitleSource;

  @NonNull
  public final AppCompatTextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvTypeNotPlatform;

  @NonNull
  public final AppCompatTextView tvTypePlatform;

  @NonNull
  public final View vTypeNotPlatform;

  @NonNull
  public final View vTypePlatform;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * found, non-null view; the constructor just stores references and does no checks itself.
   */
  private FragmentDataCenterCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataCenterHorizontalBarChart barChartSource, @NonNull View bgFollow,
      @NonNull View bgProfile, @NonNull View bgSource, @NonNull View bgType,
      @NonNull DataCenterFollowLineChart chartFollow, @NonNull AppCompatImageView ivFilterDate,
      @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull DataCenterCustomerPieChart pieChartType,
      @NonNull RecyclerView recyclerViewProfile, @NonNull AppCompatTextView tvFilterDate,
      @NonNull AppCompatTextView tvFollowOfClient, @NonNull AppCompatTextView tvFollowOfVisit,
      @NonNull AppCompatTextView tvTitleFollow, @NonNull AppCompatTextView tvTitleProfile,
      @NonNull AppCompatTextView tvTitleSource, @NonNull AppCompatTextView tvTitleType,
      @NonNull AppCompatTextView tvTypeNotPlatform, @NonNull AppCompatTextView tvTypePlatform,
      @NonNull View vTypeNotPlatform, @NonNull View vTypePlatform) {
    this.rootView = rootView;
    this.barChartSource = barChartSource;
    this.bgFollow = bgFollow;
    this.bgProfile = bgProfile;
    this.bgSource = bgSource;
    this.bgType = bgType;
    this.chartFollow = chartFollow;
    this.ivFilterDate = ivFilterDate;
    this.nestedScrollView = nestedScrollView;
    this.pieChartType = pieChartType;
    this.recyclerViewProfile = recyclerViewProfile;
    this.tvFilterDate = tvFilterDate;
    this.tvFollowOfClient = tvFollowOfClient;
    this.tvFollowOfVisit = tvFollowOfVisit;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleProfile = tvTitleProfile;
    this.tvTitleSource = tvTitleSource;
    this.tvTitleType = tvTitleType;
    this.tvTypeNotPlatform = tvTypeNotPlatform;
    this.tvTypePlatform = tvTypePlatform;
    this.vTypeNotPlatform = vTypeNotPlatform;
    this.vTypePlatform = vTypePlatform;
  }

  /**
   * Returns the same root that bind received, already typed as ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes cannot be resolved against a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself rather than the
    // parent, while parent is still used to build layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_data_center_customer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null; after the
    // block, id still names the first view that was not found. The lookups run in the order below,
    // so that order decides which ID the error reports when several are missing.
    missingId: {
      id = R.id.barChartSource;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type on assignment, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      DataCenterHorizontalBarChart barChartSource = ViewBindings.findChildViewById(rootView, id);
      if (barChartSource == null) {
        break missingId;
      }

      id = R.id.bgFollow;
      View bgFollow = ViewBindings.findChildViewById(rootView, id);
      if (bgFollow == null) {
        break missingId;
      }

      id = R.id.bgProfile;
      View bgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgProfile == null) {
        break missingId;
      }

      id = R.id.bgSource;
      View bgSource = ViewBindings.findChildViewById(rootView, id);
      if (bgSource == null) {
        break missingId;
      }

      id = R.id.bgType;
      View bgType = ViewBindings.findChildViewById(rootView, id);
      if (bgType == null) {
        break missingId;
      }

      id = R.id.chartFollow;
      DataCenterFollowLineChart chartFollow = ViewBindings.findChildViewById(rootView, id);
      if (chartFollow == null) {
        break missingId;
      }

      id = R.id.ivFilterDate;
      AppCompatImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pieChartType;
      DataCenterCustomerPieChart pieChartType = ViewBindings.findChildViewById(rootView, id);
      if (pieChartType == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tvFollowOfClient;
      AppCompatTextView tvFollowOfClient = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowOfClient == null) {
        break missingId;
      }

      id = R.id.tvFollowOfVisit;
      AppCompatTextView tvFollowOfVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowOfVisit == null) {
        break missingId;
      }

      id = R.id.tvTitleFollow;
      AppCompatTextView tvTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile;
      AppCompatTextView tvTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile == null) {
        break missingId;
      }

      id = R.id.tvTitleSource;
      AppCompatTextView tvTitleSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSource == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvTypeNotPlatform;
      AppCompatTextView tvTypeNotPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNotPlatform == null) {
        break missingId;
      }

      id = R.id.tvTypePlatform;
      AppCompatTextView tvTypePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePlatform == null) {
        break missingId;
      }

      id = R.id.vTypeNotPlatform;
      View vTypeNotPlatform = ViewBindings.findChildViewById(rootView, id);
      if (vTypeNotPlatform == null) {
        break missingId;
      }

      id = R.id.vTypePlatform;
      View vTypePlatform = ViewBindings.findChildViewById(rootView, id);
      if (vTypePlatform == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root is checked for being a
      // ConstraintLayout only by this cast, after all the children.
      return new FragmentDataCenterCustomerBinding((ConstraintLayout) rootView, barChartSource,
          bgFollow, bgProfile, bgSource, bgType, chartFollow, ivFilterDate, nestedScrollView,
          pieChartType, recyclerViewProfile, tvFilterDate, tvFollowOfClient, tvFollowOfVisit,
          tvTitleFollow, tvTitleProfile, tvTitleSource, tvTitleType, tvTypeNotPlatform,
          tvTypePlatform, vTypeNotPlatform, vTypePlatform);
    }
    // Example: if bgFollow is absent, id was set to R.id.bgFollow just before the break, so the
    // message names that entry in the package:id/bgFollow form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view at bind time, naming its ID, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
