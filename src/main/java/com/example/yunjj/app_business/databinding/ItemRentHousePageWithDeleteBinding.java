/*
 * Binds the item_rent_house_page_with_delete layout, whose root is a SwipeMenuLayout wrapping an
 * ItemViewRentPage and a delete text view. Both inflate overloads end in bind, which needs the two
 * children and reports the first missing id by resource name. The root is also exposed as
 * swipeLayout.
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
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ItemRentHousePageWithDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ItemViewRentPage itemView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemRentHousePageWithDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemViewRentPage itemView, @NonNull SwipeMenuLayout swipeLayout,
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
  public static ItemRentHousePageWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's parent-dependent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHousePageWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params based on the parent
    // while keeping the returned view the root, which bind needs.
    View root = inflater.inflate(R.layout.item_rent_house_page_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHousePageWithDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemView is looked up before the root is cast, so a missing itemView is reported even when
      // the root type would also fail.
      id = R.id.itemView;
      ItemViewRentPage itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root itself serves as swipeLayout, so swipeLayout and getRoot() are the same object. A
      // root that is not a SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemRentHousePageWithDeleteBinding((SwipeMenuLayout) rootView, itemView, swipeLayout,
          tvDelete);
    }
    // If itemView was found but tvDelete was not, id is R.id.tvDelete at this point, and that is
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
