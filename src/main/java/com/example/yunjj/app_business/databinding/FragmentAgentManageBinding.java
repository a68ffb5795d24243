/*
 * Binds the fragment_agent_manage layout, whose LinearLayout root holds nine required descendants,
 * among them a SmartRefreshLayout, a RecyclerView and a RelativeLayout. inflate produces the tree
 * and hands it to bind. bind resolves all nine in declaration order, then either returns a
 * populated instance or throws naming the first missing id. The binding keeps no state beyond the
 * view references taken at bind time.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields mirror the layout ids in camel case. rootView stays private and is reached through
 * getRoot.
 */
public final class FragmentAgentManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivSwitchCommission;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llSwitchCommission;

  /**
   * Unlike the advert page binding, where the refresh layout is the root, this refresh layout is a
   * descendant found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvReportContent;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSwitchCommission;

  private FragmentAgentManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull ImageView ivSwitchCommission,
      @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llSwitchCommission,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvReportContent, @NonNull TextView tvSelectNum,
      @NonNull TextView tvSwitchCommission) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.ivSwitchCommission = ivSwitchCommission;
    this.llAllSelect = llAllSelect;
    this.llSwitchCommission = llSwitchCommission;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvReportContent = rvReportContent;
    this.tvSelectNum = tvSelectNum;
    this.tvSwitchCommission = tvSwitchCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent. bind needs
    // that root because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_agent_manage, parent, false);
    // When attaching, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all nine failure cases. Each null result breaks out
    // with id set to the id just tried, and the code after the block builds one message from it.
    // With rl_bottom absent, the first five lookups pass and the sixth breaks, so
    // rv_report_content, tv_select_num and tv_switch_commission are never searched.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_switch_commission;
      ImageView ivSwitchCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCommission == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_switch_commission;
      LinearLayout llSwitchCommission = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCommission == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_report_content;
      RecyclerView rvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (rvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_switch_commission;
      TextView tvSwitchCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCommission == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentAgentManageBinding((LinearLayout) rootView, ivAllSelect, ivSwitchCommission,
          llAllSelect, llSwitchCommission, refreshLayout, rlBottom, rvReportContent, tvSelectNum,
          tvSwitchCommission);
    }
    // A missing view is reported as a NullPointerException carrying the resource name of the id
    // held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
