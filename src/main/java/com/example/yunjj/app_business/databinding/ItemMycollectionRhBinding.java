/*
 * Wraps the item_mycollection_rh layout, whose root is a SwipeMenuLayout holding an
 * ItemViewRentPage and a cancel-collection row. Inflation never attaches the root through the
 * inflater; an addView to the given parent may follow. bind then resolves the two children by id
 * before casting the root. A missing child ends in a NullPointerException naming its resource.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ItemMycollectionRhBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ItemViewRentPage itemView;

  @NonNull
  public final LinearLayout llCancelCollection;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  private ItemMycollectionRhBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemViewRentPage itemView, @NonNull LinearLayout llCancelCollection,
      @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.llCancelCollection = llCancelCollection;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollectionRhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectionRhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.item_mycollection_rh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectionRhBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemView;
      ItemViewRentPage itemView = ViewBindings.findChildViewById(rootView, id);
      // Checked first, so when both children are absent the message names itemView.
      if (itemView == null) {
        break missingId;
      }

      id = R.id.llCancelCollection;
      LinearLayout llCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCollection == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup searches only below rootView. A root of
      // another type throws ClassCastException.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      return new ItemMycollectionRhBinding((SwipeMenuLayout) rootView, itemView, llCancelCollection,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
