/*
 * Binds the item_view_video_page_with_delete layout, whose root is a SwipeMenuLayout that holds an
 * ItemViewVideoPage and a delete TextView. inflate creates the tree detached, adds it to a parent
 * only when asked, and hands the root to bind. bind checks both children and casts the root. The
 * root is exposed both through getRoot() and through swipeLayout, which are the same object.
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
import com.example.yunjj.app_business.itemview.video.ItemViewVideoPage;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ItemViewVideoPageWithDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ItemViewVideoPage itemView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemViewVideoPageWithDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemViewVideoPage itemView, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewVideoPageWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewVideoPageWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the SwipeMenuLayout itself. Attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_video_page_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewVideoPageWithDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemView;
      ItemViewVideoPage itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The cast runs after the itemView check and before the tvDelete check. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemViewVideoPageWithDeleteBinding((SwipeMenuLayout) rootView, itemView,
          swipeLayout, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
