/*
 * Gives typed access to the ten named views under the activity_select_contacts layout root, and to
 * that ConstraintLayout root itself. A caller gets an instance in one of two ways: inflate builds
 * the layout and passes its root to bind, or the caller runs bind on a view tree it already holds.
 * bind resolves every id before it builds the object, so a returned binding has no null field. If
 * the layout lacks any of the ids, bind throws instead of returning.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.indexablerv.IndexableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivitySelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final AgentSearchEditText etSearch;

  /**
   * ConstraintLayout helper: setting its visibility sets the visibility of each view the layout
   * lists as its members.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvSelectedCount;

  @NonNull
  public final AppCompatImageView vBack;

  /**
   * Private, so every instance comes from bind after all arguments have been found.
   */
  private ActivitySelectContactsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull NoneDataView emptyView, @NonNull AgentSearchEditText etSearch,
      @NonNull Group groupBottom, @NonNull IndexableLayout indexableLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView tvConfirm,
      @NonNull MediumBoldTextView tvSelectedCount, @NonNull AppCompatImageView vBack) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.groupBottom = groupBottom;
    this.indexableLayout = indexableLayout;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvSelectedCount = tvSelectedCount;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout_ attributes on the root element, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; parent is
    // still passed so the root receives layout params built by that parent.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    // Attaching is done here instead; when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id, so a layout missing both bgTop
   * and tvConfirm reports only bgTop.
   */
  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Null means nothing under rootView carries this id; a view that has the id but is not a
      // NoneDataView fails with ClassCastException here instead.
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      MediumBoldTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.vBack;
      AppCompatImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivitySelectContactsBinding((ConstraintLayout) rootView, bgBottom, bgTop,
          emptyView, etSearch, groupBottom, indexableLayout, refreshLayout, tvConfirm,
          tvSelectedCount, vBack);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:type/entry form,
    // e.g. ending in id/vBack when only vBack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
