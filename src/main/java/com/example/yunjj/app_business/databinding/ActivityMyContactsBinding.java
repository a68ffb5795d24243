/*
 * Binds a RelativeLayout-rooted layout to eight required child views, among them a
 * FragmentContainerView, an IndexableLayout, a SmartRefreshLayout and a NoneDataView. The two
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * resolves each ID in a fixed sequence and returns a binding only when all eight are present;
 * otherwise it throws with the first missing ID's name. Callers reach the tree through the public
 * final fields and getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.indexablerv.IndexableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and non-null by construction, because the private constructor is called
 * only after every lookup has succeeded.
 */
public final class ActivityMyContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeIn;

  private ActivityMyContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView emptyView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull IndexableLayout indexableLayout, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeIn) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.indexableLayout = indexableLayout;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvTypeIn = tvTypeIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView, so callers passing
    // true must supply a parent.
    View root = inflater.inflate(R.layout.activity_my_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // If, say, empty_view and refreshLayout are both missing, only empty_view is reported, because
    // it is checked first.
    missingId: {
      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // Each lookup casts implicitly to the declared type. A view of the wrong class under this ID
      // therefore surfaces as ClassCastException, not as the missing-view error.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.indexable_layout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeIn;
      TextView tvTypeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIn == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all eight lookups have passed.
      return new ActivityMyContactsBinding((RelativeLayout) rootView, emptyView, fragmentContainer,
          indexableLayout, ivBack, refreshLayout, rlTitle, tvTitle, tvTypeIn);
    }
    // If the ID cannot be named, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
