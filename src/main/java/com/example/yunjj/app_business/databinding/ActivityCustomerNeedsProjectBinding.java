/*
 * Binds the views of the activity_customer_needs_project layout to typed fields, so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which resolves
 * eighteen child views by id and only then builds the binding. A missing view stops construction
 * with a NullPointerException that names the missing id, so a returned binding always has every
 * field set.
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
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCustomerNeedsProjectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so that the ViewBinding
   * contract returns the concrete ConstraintLayout type.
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
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final AppCompatImageView flBack;

  @NonNull
  public final AppCompatTextView ivSheetClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSheetList;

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
   * Private, so bind is the only way to get an instance, and every field is therefore tied to a
   * lookup that succeeded.
   */
  private ActivityCustomerNeedsProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgSearch, @NonNull FrameLayout boxSheet,
      @NonNull DropDownMenuView dropdownMenuView, @NonNull NoneDataView emptyView,
      @NonNull AgentSearchEditText etSearch, @NonNull AppCompatImageView flBack,
      @NonNull AppCompatTextView ivSheetClean, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSheetList,
      @NonNull ImageView selectNumArrow, @NonNull View statusBarView,
      @NonNull MediumBoldTextView title, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvSelectCity, @NonNull AppCompatTextView tvSelectNum,
      @NonNull View vSearchDivider) {
    // Each reference is assigned once; the fields are final, so a binding never points at a
    // different view later.
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgSearch = bgSearch;
    this.boxSheet = boxSheet;
    this.dropdownMenuView = dropdownMenuView;
    this.emptyView = emptyView;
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

  /**
   * Returns the same ConstraintLayout that bind cast and stored, which is the view a caller adds
   * to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCustomerNeedsProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNeedsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_customer_needs_project, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout missing a view fails here just as a direct
    // bind call would.
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, such as one inflated elsewhere; the result
   * refers to the existing view objects rather than creating new ones.
   */
  @NonNull
  public static ActivityCustomerNeedsProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // still holds the first id that was not found, in the order listed below.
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

      id = R.id.boxSheet;
      FrameLayout boxSheet = ViewBindings.findChildViewById(rootView, id);
      if (boxSheet == null) {
        break missingId;
      }

      id = R.id.dropdown_menu_view;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // If both et_search and title are absent, the checks stop here at et_search and the message
      // names it, not title, because it comes first.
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

      // Reached only when all eighteen lookups succeeded; rootView is cast to ConstraintLayout
      // here, so a root of another type fails with ClassCastException rather than the missing-id
      // error.
      return new ActivityCustomerNeedsProjectBinding((ConstraintLayout) rootView, bgBottom, bgSearch,
          boxSheet, dropdownMenuView, emptyView, etSearch, flBack, ivSheetClean, recyclerView,
          refreshLayout, rvSheetList, selectNumArrow, statusBarView, title, tvConfirm,
          tvSelectCity, tvSelectNum, vSearchDivider);
    }
    // Turns the integer id into its full resource name in package:id/entry form, so a missing
    // bg_bottom is reported as <package>:id/bg_bottom instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, in keeping with the @NonNull return of bind, so no caller
    // ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
