/*
 * Binds the views of the fragment_data_center_owner_business layout to typed final fields that
 * callers use directly. Construction always goes through bind: either a caller calls it on an
 * existing root, or an inflate method calls it after inflating the layout. bind looks up all
 * twenty-seven child views by resource ID in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Only when every lookup succeeds does it call
 * the private constructor, whose fields never change afterwards; getRoot hands back the root
 * ConstraintLayout.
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
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterLineChart;
import com.example.yunjj.business.view.LockableNestedScrollView;

public final class FragmentDataCenterOwnerBusinessBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it holds the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgChartReport;

  @NonNull
  public final View bgCommissionDate;

  @NonNull
  public final View bgDistribution;

  @NonNull
  public final View bgRank;

  @NonNull
  public final View bgReportDate;

  /**
   * chartCommission and chartTrend share the DataCenterLineChart type, so the view found under
   * each ID must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DataCenterLineChart chartCommission;

  @NonNull
  public final DataCenterLineChart chartTrend;

  /**
   * A ConstraintLayout distinct from rootView; it is looked up by its own ID among the root's
   * descendants, so it can never be the root itself.
   */
  @NonNull
  public final ConstraintLayout clChartCommission;

  @NonNull
  public final AppCompatImageView ivFilterDate;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  /**
   * recyclerViewDistribution and recyclerViewRank share a type, so exchanging them in the
   * constructor call would compile and silently bind each field to the other list.
   */
  @NonNull
  public final RecyclerView recyclerViewDistribution;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final AppCompatTextView tvCommissionDate;

  @NonNull
  public final AppCompatTextView tvCommissionMoney;

  @NonNull
  public final AppCompatTextView tvCommissionTitle;

  @NonNull
  public final AppCompatTextView tvDistributionTitle;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvRankReport;

  @NonNull
  public final AppCompatTextView tvRankTicket;

  @NonNull
  public final AppCompatTextView tvRankTitle;

  @NonNull
  public final AppCompatTextView tvRankVisit;

  @NonNull
  public final AppCompatTextView tvReportNum0;

  @NonNull
  public final AppCompatTextView tvReportNum1;

  @NonNull
  public final AppCompatTextView tvReportNum2;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  @NonNull
  public final AppCompatTextView tvSelectProject;

  @NonNull
  public final AppCompatTextView tvTrendDate;

  /**
   * Private, so only bind creates instances, and it does so only after all lookups returned
   * non-null. Fifteen parameters share the AppCompatTextView type and five share View, so the
   * argument order in bind must match this list exactly or fields point at the wrong views.
   */
  private FragmentDataCenterOwnerBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgChartReport, @NonNull View bgCommissionDate, @NonNull View bgDistribution,
      @NonNull View bgRank, @NonNull View bgReportDate, @NonNull DataCenterLineChart chartCommission,
      @NonNull DataCenterLineChart chartTrend, @NonNull ConstraintLayout clChartCommission,
      @NonNull AppCompatImageView ivFilterDate, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewDistribution, @NonNull RecyclerView recyclerViewRank,
      @NonNull AppCompatTextView tvCommissionDate, @NonNull AppCompatTextView tvCommissionMoney,
      @NonNull AppCompatTextView tvCommissionTitle, @NonNull AppCompatTextView tvDistributionTitle,
      @NonNull AppCompatTextView tvFilterDate, @NonNull AppCompatTextView tvRankReport,
      @NonNull AppCompatTextView tvRankTicket, @NonNull AppCompatTextView tvRankTitle,
      @NonNull AppCompatTextView tvRankVisit, @NonNull AppCompatTextView tvReportNum0,
      @NonNull AppCompatTextView tvReportNum1, @NonNull AppCompatTextView tvReportNum2,
      @NonNull AppCompatTextView tvReportTitle, @NonNull AppCompatTextView tvSelectProject,
      @NonNull AppCompatTextView tvTrendDate) {
    // No checks happen here; the @NonNull annotations hold because bind throws before reaching
    // this constructor whenever a lookup is null.
    this.rootView = rootView;
    this.bgChartReport = bgChartReport;
    this.bgCommissionDate = bgCommissionDate;
    this.bgDistribution = bgDistribution;
    this.bgRank = bgRank;
    this.bgReportDate = bgReportDate;
    this.chartCommission = chartCommission;
    this.chartTrend = chartTrend;
    this.clChartCommission = clChartCommission;
    this.ivFilterDate = ivFilterDate;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewDistribution = recyclerViewDistribution;
    this.recyclerViewRank = recyclerViewRank;
    this.tvCommissionDate = tvCommissionDate;
    this.tvCommissionMoney = tvCommissionMoney;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvDistributionTitle = tvDistributionTitle;
    this.tvFilterDate = tvFilterDate;
    this.tvRankReport = tvRankReport;
    this.tvRankTicket = tvRankTicket;
    this.tvRankTitle = tvRankTitle;
    this.tvRankVisit = tvRankVisit;
    this.tvReportNum0 = tvReportNum0;
    this.tvReportNum1 = tvReportNum1;
    this.tvReportNum2 = tvReportNum2;
    this.tvReportTitle = tvReportTitle;
    this.tvSelectProject = tvSelectProject;
    this.tvTrendDate = tvTrendDate;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout_ attributes produce no
   * LayoutParams; prefer the three-argument form when a parent exists.
   */
  @NonNull
  public static FragmentDataCenterOwnerBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDataCenterOwnerBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams built for that parent. attachToRoot is
    // fixed to false because inflate would otherwise return the parent, while bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_data_center_owner_business, parent, false);
    if (attachToParent) {
      // The root is added after inflation, and addView keeps the LayoutParams it already carries.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's descendants only and returns null
   * for a root that is not a ViewGroup, so such a root fails at the first ID.
   */
  @NonNull
  public static FragmentDataCenterOwnerBusinessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Every break exits this labeled block with id still set to the ID just tried. For example, if
    // tvReportNum1 were missing, lookups one to twenty-two succeed, id becomes R.id.tvReportNum1,
    // the twenty-third lookup returns null, and the message names that ID.
    missingId: {
      // Setting id before each lookup, never after, keeps it in step with the view whose absence
      // triggers the break.
      id = R.id.bgChartReport;
      View bgChartReport = ViewBindings.findChildViewById(rootView, id);
      if (bgChartReport == null) {
        break missingId;
      }

      id = R.id.bgCommissionDate;
      View bgCommissionDate = ViewBindings.findChildViewById(rootView, id);
      if (bgCommissionDate == null) {
        break missingId;
      }

      id = R.id.bgDistribution;
      View bgDistribution = ViewBindings.findChildViewById(rootView, id);
      if (bgDistribution == null) {
        break missingId;
      }

      id = R.id.bgRank;
      View bgRank = ViewBindings.findChildViewById(rootView, id);
      if (bgRank == null) {
        break missingId;
      }

      id = R.id.bgReportDate;
      View bgReportDate = ViewBindings.findChildViewById(rootView, id);
      if (bgReportDate == null) {
        break missingId;
      }

      id = R.id.chartCommission;
      // The declared type is enforced by a cast at this assignment, so a view of another class
      // under this ID throws ClassCastException here instead of being reported as missing.
      DataCenterLineChart chartCommission = ViewBindings.findChildViewById(rootView, id);
      if (chartCommission == null) {
        break missingId;
      }

      id = R.id.chartTrend;
      DataCenterLineChart chartTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.clChartCommission;
      ConstraintLayout clChartCommission = ViewBindings.findChildViewById(rootView, id);
      if (clChartCommission == null) {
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

      id = R.id.recyclerViewDistribution;
      RecyclerView recyclerViewDistribution = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDistribution == null) {
        break missingId;
      }

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      id = R.id.tvCommissionDate;
      AppCompatTextView tvCommissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDate == null) {
        break missingId;
      }

      id = R.id.tvCommissionMoney;
      AppCompatTextView tvCommissionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionMoney == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      AppCompatTextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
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

      id = R.id.tvRankReport;
      AppCompatTextView tvRankReport = ViewBindings.findChildViewById(rootView, id);
      if (tvRankReport == null) {
        break missingId;
      }

      id = R.id.tvRankTicket;
      AppCompatTextView tvRankTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTicket == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      AppCompatTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvRankVisit;
      AppCompatTextView tvRankVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvRankVisit == null) {
        break missingId;
      }

      id = R.id.tvReportNum0;
      AppCompatTextView tvReportNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum0 == null) {
        break missingId;
      }

      id = R.id.tvReportNum1;
      AppCompatTextView tvReportNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum1 == null) {
        break missingId;
      }

      id = R.id.tvReportNum2;
      AppCompatTextView tvReportNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum2 == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectProject;
      AppCompatTextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProject == null) {
        break missingId;
      }

      id = R.id.tvTrendDate;
      AppCompatTextView tvTrendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDate == null) {
        break missingId;
      }

      // Runs only once all twenty-seven lookups are non-null. The cast of rootView to
      // ConstraintLayout comes last, so a root of another type fails with ClassCastException only
      // after every child was found.
      return new FragmentDataCenterOwnerBusinessBinding((ConstraintLayout) rootView, bgChartReport,
          bgCommissionDate, bgDistribution, bgRank, bgReportDate, chartCommission, chartTrend,
          clChartCommission, ivFilterDate, nestedScrollView, recyclerViewDistribution,
          recyclerViewRank, tvCommissionDate, tvCommissionMoney, tvCommissionTitle,
          tvDistributionTitle, tvFilterDate, tvRankReport, tvRankTicket, tvRankTitle,
          tvRankVisit, tvReportNum0, tvReportNum1, tvReportNum2, tvReportTitle, tvSelectProject,
          tvTrendDate);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a binding with some fields left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
