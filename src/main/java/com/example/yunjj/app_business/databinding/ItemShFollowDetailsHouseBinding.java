/*
 * Binds a list item whose ConstraintLayout root hosts one SecondHandRoomItemView, a view class of
 * this module. inflate creates the item, and bind looks up that single child by id and either
 * returns the binding or throws with the child's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;

public final class ItemShFollowDetailsHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SecondHandRoomItemView secondHandRoomItemView;

  private ItemShFollowDetailsHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull SecondHandRoomItemView secondHandRoomItemView) {
    this.rootView = rootView;
    this.container = container;
    this.secondHandRoomItemView = secondHandRoomItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShFollowDetailsHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShFollowDetailsHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; passing attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.item_sh_follow_details_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShFollowDetailsHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself, obtained by a cast rather than a lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.secondHandRoomItemView;
      // The generic lookup is cast at this assignment, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      SecondHandRoomItemView secondHandRoomItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondHandRoomItemView == null) {
        break missingId;
      }

      return new ItemShFollowDetailsHouseBinding((ConstraintLayout) rootView, container,
          secondHandRoomItemView);
    }
    // Reached only when the single lookup failed, so the message always names
    // secondHandRoomItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
