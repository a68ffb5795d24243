/*
 * Holds typed references into the fragment_sh_public_pool layout: a LinearLayout root with a
 * DropDownMenuView, an AgentSearchEditText, a FrameLayout, a SmartRefreshLayout and a
 * RecyclerView. Inflating leads to bind, which resolves every child by id before calling the
 * private constructor. Any missing child ends in a NullPointerException instead of a partly filled
 * binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShPublicPoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuView ddmvCity;

  @NonNull
  public final AgentSearchEditText etSearch;

  /**
   * llSearch is declared as FrameLayout, so the view carrying that id must be a FrameLayout or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentShPublicPoolBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuView ddmvCity, @NonNull AgentSearchEditText etSearch,
      @NonNull FrameLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ddmvCity = ddmvCity;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShPublicPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShPublicPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.fragment_sh_public_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShPublicPoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when the block is left early, id names the first
    // of the five views that was not found, checked in the order ddmvCity, etSearch, llSearch,
    // refreshLayout, rv.
    missingId: {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what backs the NonNull
      // annotations on the fields.
      return new FragmentShPublicPoolBinding((LinearLayout) rootView, ddmvCity, etSearch, llSearch,
          refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
