/*
 * Inflates a house item wrapped in a SwipeMenuLayout with a delete text view and binds typed
 * references to them. Both inflate overloads end in bind, which finds the inner item view and the
 * delete view by id, uses the root itself as the swipe layout, and throws on the first missing id.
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
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage2;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ViewItemHousesWithDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * A custom item view found by the id itemView; bind fails if the layout lacks it.
   */
  @NonNull
  public final ItemViewProjectPage2 itemView;

  /**
   * Same object as the root: bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private ViewItemHousesWithDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemViewProjectPage2 itemView, @NonNull SwipeMenuLayout swipeLayout,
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
  public static ViewItemHousesWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHousesWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_houses_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeMenuLayout, or the swipeLayout cast throws ClassCastException after
   * itemView has been found.
   */
  @NonNull
  public static ViewItemHousesWithDeleteBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.itemView;
      ItemViewProjectPage2 itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Being the root, the swipe layout is never reported missing; only itemView or tvDelete can
      // trigger the exception.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ViewItemHousesWithDeleteBinding((SwipeMenuLayout) rootView, itemView, swipeLayout,
          tvDelete);
    }
    // The id left in place names whichever of the two lookups failed, turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
