/*
 * Binds the views of the fragment_data_center_house_follow layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which pass the new root on to bind, or hands an already inflated root
 * straight to bind. bind resolves all twenty-five child views by resource ID before it constructs
 * the object, so an instance exists only when every view was found. Otherwise it throws and names
 * the first absent ID. The fields are set once in the private constructor, and getRoot returns the
 * ConstraintLayout that contains them.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterLineChart;
import com.example.yunjj.business.view.LockableNestedScrollView;
import com.example.yunjj.business.widget.table.VHTableView;

/**
 * 房源跟进
 */
public final class FragmentDataCenterHouseFollowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing, yet bind still treats it as required, so removing it from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final Barrier barrierAgentStatistics;

  @NonNull
  public final View bgChartReport;

  @NonNull
  public final View bgDistribution;

  @NonNull
  public final View bgReportDate;

  @NonNull
  public final DataCenterLineChart chartTrend;

  @NonNull
  public final HorizontalScrollView hsvChartType;

  @NonNull
  public final AppCompatImageView ivFilterDate;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewDistribution;

  @NonNull
  public final Space sStatisticsByAgentBottom;

  @NonNull
  public final TextView tvAgentStatisticsNoData;

  @NonNull
  public final AppCompatTextView tvAllFollow;

  @NonNull
  public final AppCompatTextView tvDistributionTitle;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvReportNum0;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  @NonNull
  public final AppCompatTextView tvRhGoutong;

  @NonNull
  public final AppCompatTextView tvRhKongkan;

  @NonNull
  public final TextView tvSelectAgent;

  @NonNull
  public final AppCompatTextView tvShGoutong;

  @NonNull
  public final AppCompatTextView tvShKongkan;

  @NonNull
  public final AppCompatTextView tvTrendDate;

  @NonNull
  public final View vStatisticsByAgentBg;

  @NonNull
  public final TextView vStatisticsByAgentTitle;

  @NonNull
  public final VHTableView vhTableAgentStatistics;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * succeeded. Ten parameters share the AppCompatTextView type and four share View, so reordering
   * the arguments in bind would still compile but would wire fields to the wrong views.
   */
  private FragmentDataCenterHouseFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAgentStatistics, @NonNull View bgChartReport,
      @NonNull View bgDistribution, @NonNull View bgReportDate,
      @NonNull DataCenterLineChart chartTrend, @NonNull HorizontalScrollView hsvChartType,
      @NonNull AppCompatImageView ivFilterDate, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewDistribution, @NonNull Space sStatisticsByAgentBottom,
      @NonNull TextView tvAgentStatisticsNoData, @NonNull AppCompatTextView tvAllFollow,
      @NonNull AppCompatTextView tvDistributionTitle, @NonNull AppCompatTextView tvFilterDate,
      @NonNull AppCompatTextView tvReportNum0, @NonNull AppCompatTextView tvReportTitle,
      @NonNull AppCompatTextView tvRhGoutong, @NonNull AppCompatTextView tvRhKongkan,
      @NonNull TextView tvSelectAgent, @NonNull AppCompatTextView tvShGoutong,
      @NonNull AppCompatTextView tvShKongkan, @NonNull AppCompatTextView tvTrendDate,
      @NonNull View vStatisticsByAgentBg, @NonNull TextView vStatisticsByAgentTitle,
      @NonNull VHTableView vhTableAgentStatistics) {
    // Assigned without any null checks, because the @NonNull promise is kept by bind rather than
    // here.
    this.rootView = rootView;
    this.barrierAgentStatistics = barrierAgentStatistics;
    this.bgChartReport = bgChartReport;
    this.bgDistribution = bgDistribution;
    this.bgReportDate = bgReportDate;
    this.chartTrend = chartTrend;
    this.hsvChartType = hsvChartType;
    this.ivFilterDate = ivFilterDate;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewDistribution = recyclerViewDistribution;
    this.sStatisticsByAgentBottom = sStatisticsByAgentBottom;
    this.tvAgentStatisticsNoData = tvAgentStatisticsNoData;
    this.tvAllFollow = tvAllFollow;
    this.tvDistributionTitle = tvDistributionTitle;
    this.tvFilterDate = tvFilterDate;
    this.tvReportNum0 = tvReportNum0;
    this.tvReportTitle = tvReportTitle;
    this.tvRhGoutong = tvRhGoutong;
    this.tvRhKongkan = tvRhKongkan;
    this.tvSelectAgent = tvSelectAgent;
    this.tvShGoutong = tvShGoutong;
    this.tvShKongkan = tvShKongkan;
    this.tvTrendDate = tvTrendDate;
    this.vStatisticsByAgentBg = vStatisticsByAgentBg;
    this.vStatisticsByAgentTitle = vStatisticsByAgentTitle;
    this.vhTableAgentStatistics = vhTableAgentStatistics;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers that need
   * layout-specific methods on the root need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes that depend on a parent are not
   * turned into LayoutParams; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentDataCenterHouseFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called
   * directly; a null parent with true fails with NullPointerException.
   */
  @NonNull
  public static FragmentDataCenterHouseFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives LayoutParams made for that parent. attachToRoot
    // stays false because inflate would otherwise return the parent instead of the inflated root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_data_center_house_follow, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the root already got from inflation against this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one inflated by this class. ViewBindings.findChildViewById searches
   * below the root and never matches the root itself, and it returns null when the root is not a
   * ViewGroup, so such a root fails on the first lookup.
   */
  @NonNull
  public static FragmentDataCenterHouseFollowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // break leaves this labeled block with id still holding the ID just looked up, which is how
    // the code after the block knows what was missing. For example, if tvAllFollow were absent,
    // the first eleven lookups succeed, id becomes R.id.tvAllFollow, the twelfth returns null, and
    // the exception names that ID.
    missingId: {
      // id is always set before its lookup, never after, so on a break it matches the view that
      // was being checked.
      id = R.id.barrierAgentStatistics;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but of another class throws ClassCastException here rather than the NullPointerException
      // below.
      Barrier barrierAgentStatistics = ViewBindings.findChildViewById(rootView, id);
      if (barrierAgentStatistics == null) {
        break missingId;
      }

      id = R.id.bgChartReport;
      View bgChartReport = ViewBindings.findChildViewById(rootView, id);
      if (bgChartReport == null) {
        break missingId;
      }

      id = R.id.bgDistribution;
      View bgDistribution = ViewBindings.findChildViewById(rootView, id);
      if (bgDistribution == null) {
        break missingId;
      }

      id = R.id.bgReportDate;
      View bgReportDate = ViewBindings.findChildViewById(rootView, id);
      if (bgReportDate == null) {
        break missingId;
      }

      id = R.id.chartTrend;
      DataCenterLineChart chartTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.hsvChartType;
      HorizontalScrollView hsvChartType = ViewBindings.findChildViewById(rootView, id);
      if (hsvChartType == null) {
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

      id = R.id.sStatisticsByAgentBottom;
      Space sStatisticsByAgentBottom = ViewBindings.findChildViewById(rootView, id);
      if (sStatisticsByAgentBottom == null) {
        break missingId;
      }

      id = R.id.tvAgentStatisticsNoData;
      TextView tvAgentStatisticsNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStatisticsNoData == null) {
        break missingId;
      }

      id = R.id.tvAllFollow;
      AppCompatTextView tvAllFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFollow == null) {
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

      id = R.id.tvReportNum0;
      AppCompatTextView tvReportNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum0 == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvRhGoutong;
      AppCompatTextView tvRhGoutong = ViewBindings.findChildViewById(rootView, id);
      if (tvRhGoutong == null) {
        break missingId;
      }

      id = R.id.tvRhKongkan;
      AppCompatTextView tvRhKongkan = ViewBindings.findChildViewById(rootView, id);
      if (tvRhKongkan == null) {
        break missingId;
      }

      id = R.id.tvSelectAgent;
      TextView tvSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAgent == null) {
        break missingId;
      }

      id = R.id.tvShGoutong;
      AppCompatTextView tvShGoutong = ViewBindings.findChildViewById(rootView, id);
      if (tvShGoutong == null) {
        break missingId;
      }

      id = R.id.tvShKongkan;
      AppCompatTextView tvShKongkan = ViewBindings.findChildViewById(rootView, id);
      if (tvShKongkan == null) {
        break missingId;
      }

      id = R.id.tvTrendDate;
      AppCompatTextView tvTrendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDate == null) {
        break missingId;
      }

      id = R.id.vStatisticsByAgentBg;
      View vStatisticsByAgentBg = ViewBindings.findChildViewById(rootView, id);
      if (vStatisticsByAgentBg == null) {
        break missingId;
      }

      id = R.id.vStatisticsByAgentTitle;
      TextView vStatisticsByAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (vStatisticsByAgentTitle == null) {
        break missingId;
      }

      id = R.id.vhTableAgentStatistics;
      VHTableView vhTableAgentStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vhTableAgentStatistics == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-five children were found, so a
      // root of another type fails with ClassCastException at this point.
      return new FragmentDataCenterHouseFollowBinding((ConstraintLayout) rootView,
          barrierAgentStatistics, bgChartReport, bgDistribution, bgReportDate, chartTrend,
          hsvChartType, ivFilterDate, nestedScrollView, recyclerViewDistribution,
          sStatisticsByAgentBottom, tvAgentStatisticsNoData, tvAllFollow, tvDistributionTitle,
          tvFilterDate, tvReportNum0, tvReportTitle, tvRhGoutong, tvRhKongkan, tvSelectAgent,
          tvShGoutong, tvShKongkan, tvTrendDate, vStatisticsByAgentBg, vStatisticsByAgentTitle,
          vhTableAgentStatistics);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
