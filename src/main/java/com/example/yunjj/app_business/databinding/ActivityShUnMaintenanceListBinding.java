/*
 * Wraps the view tree inflated from R.layout.activity_sh_un_maintenance_list, rooted in a
 * ConstraintLayout, and exposes nine descendants as final fields. Several are app or library
 * widgets such as DropDownMenuView, AgentSearchEditText, ListSpinner and SmartRefreshLayout. The
 * inflate methods create the tree and call bind. bind looks up each id in order and throws a
 * NullPointerException naming the first missing one, so only a complete set reaches the private
 * constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ListSpinner;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShUnMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenuView ddmvCity;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view under R.id.llSearch must be a FrameLayout; bind's lookup result is cast to this type
   * on assignment, which throws a ClassCastException for any other class.
   */
  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ListSpinner tvFilterAgent;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitleTip is typed ImageView, so the view with that id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvTitleTip;

  /**
   * bind is the only caller and passes each view only after its null check.
   */
  private ActivityShUnMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenuView ddmvCity, @NonNull AgentSearchEditText etSearch,
      @NonNull ImageView ivBack, @NonNull FrameLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull ListSpinner tvFilterAgent, @NonNull TextView tvTitle, @NonNull ImageView tvTitleTip) {
    this.rootView = rootView;
    this.ddmvCity = ddmvCity;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFilterAgent = tvFilterAgent;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShUnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShUnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; a non-null parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_sh_un_maintenance_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShUnMaintenanceListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // ddmvCity is checked first, so when it is absent the message names it even if other views
      // are missing too.
      id = R.id.ddmvCity;
      DropDownMenuView ddmvCity = ViewBindings.findChildViewById(rootView, id);
      if (ddmvCity == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If the first five views are found but rv is not, id is R.id.rv at the break, and
      // tvFilterAgent, tvTitle and tvTitleTip are never looked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvFilterAgent;
      ListSpinner tvFilterAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAgent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      ImageView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after all
      // nine lookups succeed.
      return new ActivityShUnMaintenanceListBinding((ConstraintLayout) rootView, ddmvCity, etSearch,
          ivBack, llSearch, refreshLayout, rv, tvFilterAgent, tvTitle, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
