/*
 * Wraps a project-page item that adds a swipe menu with a delete text, rooted at a ShadowLayout.
 * The inflate overloads create the tree and pass it to bind. bind finds three children by id,
 * takes the ShadowLayout field directly from the root, and throws naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.lihang.ShadowLayout;

public final class ItemProjectPageWithDeleteBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ItemViewProjectPage itemView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate descendant.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemProjectPageWithDeleteBinding(@NonNull ShadowLayout rootView,
      @NonNull ItemViewProjectPage itemView, @NonNull ShadowLayout shadowLayout,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectPageWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectPageWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when requested, so bind receives
    // the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_project_page_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectPageWithDeleteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Three ids are looked up in order. If only tvDelete is absent, itemView and swipeLayout are
    // found and the third step breaks with id set to R.id.tvDelete.
    missingId: {
      id = R.id.itemView;
      // The custom item view is enforced by the cast on assignment; a view of another class with
      // this id throws ClassCastException instead of the missing-view message.
      ItemViewProjectPage itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself serves as this field, so a non-ShadowLayout
      // root throws ClassCastException here, after itemView has been found.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.swipeLayout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemProjectPageWithDeleteBinding((ShadowLayout) rootView, itemView, shadowLayout,
          swipeLayout, tvDelete);
    }
    // Reached only through a break; the stored id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
