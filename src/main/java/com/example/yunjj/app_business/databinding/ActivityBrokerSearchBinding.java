/*
 * Keeps typed references to the views of the activity_broker_search layout, a search screen with a
 * history tag area, a list and a refresh container. Both inflate overloads create the layout and
 * then call bind. bind finds nine views by id, in a fixed order, and uses the root itself as a
 * tenth. A successful bind yields an object whose fields never change. The first id that cannot be
 * found stops the process with an exception naming that id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrokerSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a LinearLayout, because bind casts the root to that
   * type both for layoutRoot and for the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerSearchHistory;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClean;

  /**
   * The same object as rootView, which gives callers a second name for the root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View. bind requires the id to be present but places no constraint on its class.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  @NonNull
  public final TextView tvLabel;

  /**
   * Reachable only from bind, so instances cannot hold null views despite there being no checks
   * here.
   */
  private ActivityBrokerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerSearchHistory, @NonNull AgentSearchEditText etSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivClean, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView, @NonNull TagFlowLayout tagFlowLayoutHistory,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.containerSearchHistory = containerSearchHistory;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivClean = ivClean;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.tagFlowLayoutHistory = tagFlowLayoutHistory;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller becomes responsible for adding
   * getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityBrokerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, affects only the generated LayoutParams. Attaching is left to
    // addView below so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_broker_search, parent, false);
    // A true flag with a null parent fails here, so callers must pair attachToParent true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which missing view is reported. If et_search and tv_label were both
    // absent, only et_search would be named, because the break happens at the first failure.
    missingId: {
      id = R.id.container_search_history;
      // Searches below rootView for the id. A null result means this layout variant does not
      // contain it.
      ConstraintLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no null check and leaves id
      // unchanged.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_history;
      TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ActivityBrokerSearchBinding((LinearLayout) rootView, containerSearchHistory,
          etSearch, imgBack, ivClean, layoutRoot, recyclerView, refreshLayout, statusBarView,
          tagFlowLayoutHistory, tvLabel);
    }
    // Runs only after a break, when id holds the failing lookup. The resource name is used in the
    // message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
