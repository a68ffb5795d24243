/*
 * Binds the views of the item_report_footer layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate methods inflate that layout and hand the new root to bind. bind
 * resolves each required child by id and passes them all to the private constructor, and it can
 * also be called directly on a view that is already inflated. A binding only exists when every
 * listed child was found, so its fields are never null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemReportFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llAddCustomer;

  @NonNull
  public final RelativeLayout rlVisitTime;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final View vArrow;

  @NonNull
  public final View vNothingTitle;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ItemReportFooterBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llAddCustomer, @NonNull RelativeLayout rlVisitTime,
      @NonNull TextView tvCounter, @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvVisitTime, @NonNull View vArrow, @NonNull View vNothingTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llAddCustomer = llAddCustomer;
    this.rlVisitTime = rlVisitTime;
    this.tvCounter = tvCounter;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvVisitTime = tvVisitTime;
    this.vArrow = vArrow;
    this.vNothingTitle = vNothingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. It also
    // makes inflate return the root itself rather than parent, which bind needs; any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_report_footer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in a fixed order. If several views are missing, only the first one in that order
    // is reported, because id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_add_customer;
      LinearLayout llAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llAddCustomer == null) {
        break missingId;
      }

      id = R.id.rl_visit_time;
      RelativeLayout rlVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_nothing_title;
      View vNothingTitle = ViewBindings.findChildViewById(rootView, id);
      if (vNothingTitle == null) {
        break missingId;
      }

      return new ItemReportFooterBinding((LinearLayout) rootView, etRemark, llAddCustomer,
          rlVisitTime, tvCounter, tvTip, tvTipTitle, tvVisitTime, vArrow, vNothingTitle);
    }
    // Turns the numeric id into its full resource name, so the error text names the missing entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
