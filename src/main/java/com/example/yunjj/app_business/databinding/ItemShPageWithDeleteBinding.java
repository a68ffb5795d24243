/*
 * Binds the item_sh_page_with_delete layout, whose root is a SwipeMenuLayout holding a
 * SecondHandRoomItemView and a delete TextView. The inflate overloads feed bind, which looks up
 * the two children by id and throws on the first one that is missing.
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
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ItemShPageWithDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SecondHandRoomItemView itemView;

  /**
   * This is the same object as rootView: bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemShPageWithDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SecondHandRoomItemView itemView, @NonNull SwipeMenuLayout swipeLayout,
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
  public static ItemShPageWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShPageWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can build LayoutParams and does not attach the
    // view. addView attaches it afterwards, so the view that is returned and bound is the item
    // root.
    View root = inflater.inflate(R.layout.item_sh_page_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShPageWithDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If itemView is missing, id holds R.id.itemView when the block breaks; if only tvDelete is
    // missing, id holds R.id.tvDelete.
    missingId: {
      id = R.id.itemView;
      SecondHandRoomItemView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // swipeLayout is not searched for, because the root itself serves as that view. This cast
      // throws ClassCastException if the layout's root is not a SwipeMenuLayout, and that happens
      // before tvDelete is checked.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemShPageWithDeleteBinding((SwipeMenuLayout) rootView, itemView, swipeLayout,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
