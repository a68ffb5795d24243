/*
 * Binds the release-list layout to typed fields: a LinearLayout root holding a dropdown menu, a
 * SmartRefreshLayout and a RecyclerView. inflate delegates to bind, which finds the three children
 * by id in declaration order. bind throws on the first one that is absent, so a binding never
 * holds a null view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutSecondHandHouseReleaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutSecondHandHouseReleaseListBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuView dropdownMenuView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dropdownMenuView = dropdownMenuView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandHouseReleaseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHandHouseReleaseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always sees the layout root; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.layout_second_hand_house_release_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHandHouseReleaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that the failure message below can name whichever view was
      // missing.
      id = R.id.dropdownMenuView;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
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

      // Unlike the three fields, the root itself is not looked up; this cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutSecondHandHouseReleaseListBinding((LinearLayout) rootView,
          dropdownMenuView, recyclerView, refreshLayout);
    }
    // For example, with no recycler_view child, id still holds R.id.recycler_view and
    // getResourceName gives its full "<package>:id/recycler_view" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
