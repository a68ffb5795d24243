/*
 * Binds the select-community layout, whose LinearLayout root holds an AgentSearchEditText, an
 * ImageView, a LinearLayout, a SmartRefreshLayout, a ConstraintLayout, a RecyclerView, two
 * TagFlowLayout instances, three TextViews and a plain View. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves twelve ids in a fixed order and, only if all
 * succeed, calls the private constructor that fills the public final fields. A single missing id
 * stops the lookups and makes bind throw with that id's resource name.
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

public final class ActivitySecondHandSelectCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Field types follow the lookup in bind, not the name prefix: rlHistory is a ConstraintLayout,
   * so callers get ConstraintLayout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout rlHistory;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final TagFlowLayout tagFlowLayoutHistory;

  /**
   * Shares its type with tagFlowLayoutHistory, so the two are told apart only by the id each is
   * looked up with and by constructor argument position.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayoutHistoryCommunity;

  @NonNull
  public final TextView tvHistoryCommunityTitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvToSelectCommunity;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final View vSpace1;

  /**
   * Private and called only from bind after every lookup succeeds; several parameters share a
   * type, so argument order is what keeps each field tied to its own view.
   */
  private ActivitySecondHandSelectCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull AgentSearchEditText etSearch, @NonNull ImageView ivClearHistory,
      @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlHistory, @NonNull RecyclerView rvSearchContent,
      @NonNull TagFlowLayout tagFlowLayoutHistory,
      @NonNull TagFlowLayout tagFlowLayoutHistoryCommunity,
      @NonNull TextView tvHistoryCommunityTitle, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvToSelectCommunity, @NonNull View vSpace1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearHistory = ivClearHistory;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rlHistory = rlHistory;
    this.rvSearchContent = rvSearchContent;
    this.tagFlowLayoutHistory = tagFlowLayoutHistory;
    this.tagFlowLayoutHistoryCommunity = tagFlowLayoutHistoryCommunity;
    this.tvHistoryCommunityTitle = tvHistoryCommunityTitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvToSelectCommunity = tvToSelectCommunity;
    this.vSpace1 = vSpace1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this call returns the layout root; parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_second_hand_select_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandSelectCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookup order is et_search, iv_clear_history, ll_no_data, refreshLayout, rl_history,
    // rv_search_content, tagFlowLayoutHistory, tagFlowLayoutHistoryCommunity,
    // tvHistoryCommunityTitle, tv_history_title, tv_to_select_community, vSpace1. If
    // tv_history_title and vSpace1 were both absent, the search stops at the tenth check and only
    // tv_history_title is reported.
    missingId: {
      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_history;
      ConstraintLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_content;
      RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.tagFlowLayoutHistory;
      TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tagFlowLayoutHistoryCommunity;
      TagFlowLayout tagFlowLayoutHistoryCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutHistoryCommunity == null) {
        break missingId;
      }

      id = R.id.tvHistoryCommunityTitle;
      TextView tvHistoryCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_select_community;
      TextView tvToSelectCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvToSelectCommunity == null) {
        break missingId;
      }

      id = R.id.vSpace1;
      // The target type is View, so any view carrying this id satisfies the lookup; only its
      // absence fails it.
      View vSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivitySecondHandSelectCommunityBinding((LinearLayout) rootView, etSearch,
          ivClearHistory, llNoData, refreshLayout, rlHistory, rvSearchContent, tagFlowLayoutHistory,
          tagFlowLayoutHistoryCommunity, tvHistoryCommunityTitle, tvHistoryTitle,
          tvToSelectCommunity, vSpace1);
    }
    // id holds the value set just before the failed lookup, and this turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
