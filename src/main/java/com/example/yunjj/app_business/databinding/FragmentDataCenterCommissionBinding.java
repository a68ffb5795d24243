/*
 * Binds the fragment_data_center_commission layout: a ConstraintLayout root with a
 * DataCenterFollowLineChart, a QMUILinearLayout, a Space and divider views. Six TextViews belong
 * to the commission figures and a total title. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves all twelve children in declaration order and builds the binding only
 * when every one exists. Otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final and set once, so the binding is tied to the single view tree it was built
 * from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterFollowLineChart;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FragmentDataCenterCommissionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the twelve public fields are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so only base View methods apply without a cast; vLineBottomCommissionData and
   * vLineWithPayedAndUnPay below share this type.
   */
  @NonNull
  public final View bgData;

  /**
   * Typed as the app's own chart class, so its methods are callable here without a cast.
   */
  @NonNull
  public final DataCenterFollowLineChart chart;

  /**
   * Typed as the QMUI library's linear layout rather than a platform one, so that library's
   * methods are available here without a cast.
   */
  @NonNull
  public final QMUILinearLayout llBottomCommission;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space sCommissionBottom;

  /**
   * One of six TextViews in this binding; all share a type, so assigning text to the wrong field
   * still compiles.
   */
  @NonNull
  public final TextView tvCommissioning;

  @NonNull
  public final TextView tvPayedCommission;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalCommissionTitle;

  @NonNull
  public final TextView tvUnPayedCommission;

  @NonNull
  public final TextView tvWaitCommission;

  @NonNull
  public final View vLineBottomCommissionData;

  @NonNull
  public final View vLineWithPayedAndUnPay;

  /**
   * Private; only bind calls it, and only after every lookup returned a view.
   */
  private FragmentDataCenterCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgData, @NonNull DataCenterFollowLineChart chart,
      @NonNull QMUILinearLayout llBottomCommission, @NonNull Space sCommissionBottom,
      @NonNull TextView tvCommissioning, @NonNull TextView tvPayedCommission,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalCommissionTitle,
      @NonNull TextView tvUnPayedCommission, @NonNull TextView tvWaitCommission,
      @NonNull View vLineBottomCommissionData, @NonNull View vLineWithPayedAndUnPay) {
    this.rootView = rootView;
    this.bgData = bgData;
    this.chart = chart;
    this.llBottomCommission = llBottomCommission;
    this.sCommissionBottom = sCommissionBottom;
    this.tvCommissioning = tvCommissioning;
    this.tvPayedCommission = tvPayedCommission;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionTitle = tvTotalCommissionTitle;
    this.tvUnPayedCommission = tvUnPayedCommission;
    this.tvWaitCommission = tvWaitCommission;
    this.vLineBottomCommissionData = vLineBottomCommissionData;
    this.vLineWithPayedAndUnPay = vLineWithPayedAndUnPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; the addView below attaches the root, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_center_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout because of the final cast. The twelve lookups
   * run in a fixed order and stop at the first failure.
   */
  @NonNull
  public static FragmentDataCenterCommissionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to build the error message.
    int id;
    missingId: {
      id = R.id.bgData;
      View bgData = ViewBindings.findChildViewById(rootView, id);
      if (bgData == null) {
        break missingId;
      }

      // The found view is returned as the declared custom chart type, so a view with this id of
      // another class would fail at this assignment rather than later.
      id = R.id.chart;
      DataCenterFollowLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llBottomCommission;
      QMUILinearLayout llBottomCommission = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCommission == null) {
        break missingId;
      }

      id = R.id.sCommissionBottom;
      Space sCommissionBottom = ViewBindings.findChildViewById(rootView, id);
      if (sCommissionBottom == null) {
        break missingId;
      }

      id = R.id.tvCommissioning;
      TextView tvCommissioning = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissioning == null) {
        break missingId;
      }

      id = R.id.tvPayedCommission;
      TextView tvPayedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedCommission == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tvTotalCommissionTitle;
      TextView tvTotalCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvUnPayedCommission;
      TextView tvUnPayedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPayedCommission == null) {
        break missingId;
      }

      id = R.id.tvWaitCommission;
      TextView tvWaitCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCommission == null) {
        break missingId;
      }

      id = R.id.vLineBottomCommissionData;
      View vLineBottomCommissionData = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomCommissionData == null) {
        break missingId;
      }

      id = R.id.vLineWithPayedAndUnPay;
      View vLineWithPayedAndUnPay = ViewBindings.findChildViewById(rootView, id);
      if (vLineWithPayedAndUnPay == null) {
        break missingId;
      }

      // All twelve views were found by this point, so each field of the binding is non-null.
      return new FragmentDataCenterCommissionBinding((ConstraintLayout) rootView, bgData, chart,
          llBottomCommission, sCommissionBottom, tvCommissioning, tvPayedCommission,
          tvTotalCommission, tvTotalCommissionTitle, tvUnPayedCommission, tvWaitCommission,
          vLineBottomCommissionData, vLineWithPayedAndUnPay);
    }
    // The message carries the full resource name, such as package:id/chart, of the single view
    // that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
