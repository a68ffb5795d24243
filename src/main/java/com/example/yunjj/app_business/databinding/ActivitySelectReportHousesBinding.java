/*
 * Holds typed references to the views of the select-report-houses layout, whose root is a
 * RelativeLayout. A caller either uses one of the inflate methods, which inflate the layout and
 * hand its root to bind, or calls bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, so every public field is non-null once an instance exists. The bottom area is
 * exposed as a nested binding rather than as a plain view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivitySelectReportHousesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivitySelectReportBottomBinding bottomLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvHousesContent;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TopTitleView tvTitle;

  private ActivitySelectReportHousesBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivitySelectReportBottomBinding bottomLayout, @NonNull TextView etSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvHousesContent,
      @NonNull TextView tvSelectCity, @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvHousesContent = rvHousesContent;
    this.tvSelectCity = tvSelectCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReportHousesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height on the layout's root element are not
    // turned into layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReportHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because attaching is done separately below. The parent
    // still supplies matching layout params. attachToParent set to true with a null parent fails
    // at the addView dereference.
    View root = inflater.inflate(R.layout.activity_select_report_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReportHousesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. For example, with bottom_layout present and et_search absent, the bottom
    // binding is built and id ends as R.id.et_search.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included bottom layout is bound through its own binding class, which runs its own
      // required-view checks on that subtree before the remaining lookups continue.
      ActivitySelectReportBottomBinding binding_bottomLayout = ActivitySelectReportBottomBinding.bind(bottomLayout);

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_houses_content;
      RecyclerView rvHousesContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHousesContent == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type fails
      // here with a ClassCastException.
      return new ActivitySelectReportHousesBinding((RelativeLayout) rootView, binding_bottomLayout,
          etSearch, llSearch, rvHousesContent, tvSelectCity, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the missing id, which makes the
    // message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
