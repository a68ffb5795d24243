/*
 * Gives typed access to the sixteen named views under the activity_select_cooperate_project layout
 * root, and to that ConstraintLayout root. inflate builds the view tree and hands its root to
 * bind; a caller can also run bind on a tree it already holds. bind finds every id before it
 * builds the object, so a returned instance has no null field, and any absent id makes it throw
 * instead of returning. The fields are public and final, set once by the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectCooperateProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * DropDownMenuView is a project view type; the layout must declare this id with that class or a
   * subclass of it.
   */
  @NonNull
  public final DropDownMenuView dropDownMenuView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final AgentSearchEditText etSearch;

  /**
   * Typed as AppCompatImageView; the field name follows the id fl_back rather than the view type.
   */
  @NonNull
  public final AppCompatImageView flBack;

  @NonNull
  public final FrameLayout flSelectedContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvSelectCity;

  @NonNull
  public final AppCompatTextView tvSelectedNum;

  @NonNull
  public final View vDimmer;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSearchDivider;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ActivitySelectCooperateProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgSearch, @NonNull AppCompatTextView btnConfirm,
      @NonNull DropDownMenuView dropDownMenuView, @NonNull NoneDataView emptyView,
      @NonNull AgentSearchEditText etSearch, @NonNull AppCompatImageView flBack,
      @NonNull FrameLayout flSelectedContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvSelectCity, @NonNull AppCompatTextView tvSelectedNum,
      @NonNull View vDimmer, @NonNull View vLine, @NonNull View vSearchDivider) {
    // rootView is kept private and returned only through getRoot.
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgSearch = bgSearch;
    this.btnConfirm = btnConfirm;
    this.dropDownMenuView = dropDownMenuView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.flSelectedContainer = flSelectedContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectedNum = tvSelectedNum;
    this.vDimmer = vDimmer;
    this.vLine = vLine;
    this.vSearchDivider = vSearchDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCooperateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCooperateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; parent, when given,
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_select_cooperate_project, parent, false);
    // Attachment happens here instead, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in a fixed order and the first absent one ends the search, so if fl_back and
   * v_line are both missing only fl_back is reported.
   */
  @NonNull
  public static ActivitySelectCooperateProjectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Field names are the camel-case forms of these ids, e.g. bg_bottom becomes bgBottom.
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

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.drop_down_menu_view;
      DropDownMenuView dropDownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenuView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.fl_selected_container;
      FrameLayout flSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view found under recycler_view that is not a RecyclerView fails with ClassCastException
      // at this assignment rather than giving null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, and is looked up exactly as the
      // layout declares it.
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

      id = R.id.tv_select_city;
      AppCompatTextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      AppCompatTextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.v_dimmer;
      View vDimmer = ViewBindings.findChildViewById(rootView, id);
      if (vDimmer == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_search_divider;
      View vSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSearchDivider == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups succeed; rootView must itself be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivitySelectCooperateProjectBinding((ConstraintLayout) rootView, bgBottom,
          bgSearch, btnConfirm, dropDownMenuView, emptyView, etSearch, flBack, flSelectedContainer,
          recyclerView, refreshLayout, statusBarView, tvSelectCity, tvSelectedNum, vDimmer, vLine,
          vSearchDivider);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name, e.g.
    // ending in id/v_dimmer when v_dimmer alone is absent, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
