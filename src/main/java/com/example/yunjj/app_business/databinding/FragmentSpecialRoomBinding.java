/*
 * Binds the fragment_special_room layout, whose root is a RelativeLayout, to eleven typed child
 * fields. Inflation always ends in bind. bind looks up each child by id in declaration order and
 * throws a NullPointerException naming the first id with no matching descendant. Callers use
 * getRoot for the view to place on screen and the public fields for direct access to children.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSpecialRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSpecialListSearchAndSelectMenuContainer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackWhite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareWhite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whiteTitle;

  private FragmentSpecialRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSpecialListSearchAndSelectMenuContainer,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivBackWhite, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareWhite, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull TextView title, @NonNull TextView whiteTitle) {
    this.rootView = rootView;
    this.flSpecialListSearchAndSelectMenuContainer = flSpecialListSearchAndSelectMenuContainer;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivShare = ivShare;
    this.ivShareWhite = ivShareWhite;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.title = title;
    this.whiteTitle = whiteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding comes back detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_special_room, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    do {
      // id is assigned before each lookup so a miss leaves it naming the absent view. For example,
      // if fl_title is missing, the first lookup succeeds, id becomes fl_title, and the break
      // carries that id to the throw.
      id = R.id.fl_special_list_search_and_select_menu_container;
      FrameLayout flSpecialListSearchAndSelectMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpecialListSearchAndSelectMenuContainer == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      AppCompatImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_white;
      ImageView ivShareWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhite == null) {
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

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.white_title;
      TextView whiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (whiteTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast requires the bound root to be a RelativeLayout,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new FragmentSpecialRoomBinding((RelativeLayout) rootView,
          flSpecialListSearchAndSelectMenuContainer, flTitle, ivBack, ivBackWhite, ivShare,
          ivShareWhite, recyclerView, refreshLayout, statusBarView, title, whiteTitle);
    } while (false);
    // Reached only through break, so id is the resource whose lookup returned null, reported by
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
