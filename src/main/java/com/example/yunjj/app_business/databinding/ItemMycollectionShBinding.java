/*
 * Wraps item_mycollection_sh, whose root is a SwipeMenuLayout holding a SecondHandRoomItemView and
 * a cancel-collection row. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass it to bind. bind finds the two children by id and casts the root as
 * the swipe layout. It throws a NullPointerException naming the first child it could not find.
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
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.business.util.SwipeMenuLayout;

public final class ItemMycollectionShBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SecondHandRoomItemView itemView;

  @NonNull
  public final LinearLayout llCancelCollection;

  /**
   * Refers to the root view itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  private ItemMycollectionShBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SecondHandRoomItemView itemView, @NonNull LinearLayout llCancelCollection,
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
  public static ItemMycollectionShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectionShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_mycollection_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectionShBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemView;
      SecondHandRoomItemView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.llCancelCollection;
      LinearLayout llCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCollection == null) {
        break missingId;
      }

      // Not found by id, because the child lookup does not match rootView itself. The root is cast
      // instead, and any other root type throws ClassCastException.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      return new ItemMycollectionShBinding((SwipeMenuLayout) rootView, itemView, llCancelCollection,
          swipeLayout);
    }
    // Example: with itemView present and llCancelCollection absent, id was last set to
    // R.id.llCancelCollection, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
