/*
 * Gives typed access to the sixteen named views under the activity_select_intention_community
 * layout root, and to that ConstraintLayout root. A caller uses inflate, which inflates that
 * layout and passes its root to bind, or runs bind on an existing tree. bind resolves each id
 * before it builds the object, so no field of a returned instance is null, and a missing id ends
 * in an exception rather than a partial binding. The layout holds two RecyclerViews, recyclerView
 * and rvSheetList, bound to separate ids.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivitySelectIntentionCommunityBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final FrameLayout boxSheet;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final AppCompatImageView flBack;

  /**
   * Bound as an AppCompatTextView; the view with id ivSheetClean must be one or a subclass.
   */
  @NonNull
  public final AppCompatTextView ivSheetClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSheetList;

  /**
   * Plain ImageView, not the AppCompat variant used for flBack.
   */
  @NonNull
  public final ImageView selectNumArrow;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSelectCity;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final View vSearchDivider;

  /**
   * Private so that instances come only from bind once each view has been found.
   */
  private ActivitySelectIntentionCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgSearch, @NonNull FrameLayout boxSheet,
      @NonNull AgentSearchEditText etSearch, @NonNull AppCompatImageView flBack,
      @NonNull AppCompatTextView ivSheetClean, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSheetList,
      @NonNull ImageView selectNumArrow, @NonNull View statusBarView, @NonNull MediumBoldTextView title,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvSelectCity,
      @NonNull AppCompatTextView tvSelectNum, @NonNull View vSearchDivider) {
    // Each field is assigned once here and, being final, never changes afterwards.
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgSearch = bgSearch;
    this.boxSheet = boxSheet;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.ivSheetClean = ivSheetClean;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvSheetList = rvSheetList;
    this.selectNumArrow = selectNumArrow;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectNum = tvSelectNum;
    this.vSearchDivider = vSearchDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIntentionCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIntentionCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the layout root; parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_select_intention_community, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked one at a time in the order below; the first null result ends the search, so a
   * tree missing both boxSheet and title reports only boxSheet.
   */
  @NonNull
  public static ActivitySelectIntentionCommunityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_search;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      // Ids here mix camel case (boxSheet, ivSheetClean, rvSheetList) and snake case (bg_search,
      // fl_back); each lookup must use the spelling the layout declares.
      id = R.id.boxSheet;
      FrameLayout boxSheet = ViewBindings.findChildViewById(rootView, id);
      if (boxSheet == null) {
        break missingId;
      }

      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_back;
      AppCompatImageView flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivSheetClean;
      AppCompatTextView ivSheetClean = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClean == null) {
        break missingId;
      }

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

      id = R.id.rvSheetList;
      RecyclerView rvSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSheetList == null) {
        break missingId;
      }

      id = R.id.selectNumArrow;
      ImageView selectNumArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectNumArrow == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with id title that is not a MediumBoldTextView throws ClassCastException at this
      // assignment instead of yielding null.
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      AppCompatTextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      AppCompatTextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.v_search_divider;
      View vSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSearchDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView must itself be a
      // ConstraintLayout or this cast fails.
      return new ActivitySelectIntentionCommunityBinding((ConstraintLayout) rootView, bgBottom,
          bgSearch, boxSheet, etSearch, flBack, ivSheetClean, recyclerView, refreshLayout,
          rvSheetList, selectNumArrow, statusBarView, title, tvConfirm, tvSelectCity, tvSelectNum,
          vSearchDivider);
    }
    // id is the lookup that failed; getResourceName returns its package:type/entry name, e.g.
    // ending in id/tvSelectNum when only tvSelectNum is missing, and the NullPointerException
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
