/*
 * Turns the item_broker_sell_room_main_top layout into typed view references. Both inflate
 * overloads create the view detached and add it to the parent only on request. They then hand the
 * root to bind, which looks up the six required children by id in a fixed order. bind either
 * builds the binding or throws, naming the first missing id. The fields are final and set only in
 * the private constructor, which bind calls after every lookup succeeded, so a returned binding
 * never holds a null child.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Binds item_broker_sell_room_main_top, the list header of the new-house page: four entries in
 * tabContainer and, under them, selectMenuContainer that holds the filter menu while it scrolls
 * with the list.
 */
public final class ItemBrokerSellRoomMainTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final LinearLayout layoutTop3;

  @NonNull
  public final LinearLayout layoutTop4;

  @NonNull
  public final FrameLayout selectMenuContainer;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Private, so bind is the only way to build one, and only after all six children were found.
   */
  private ItemBrokerSellRoomMainTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTop1, @NonNull LinearLayout layoutTop2,
      @NonNull LinearLayout layoutTop3, @NonNull LinearLayout layoutTop4,
      @NonNull FrameLayout selectMenuContainer, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.layoutTop3 = layoutTop3;
    this.layoutTop4 = layoutTop4;
    this.selectMenuContainer = selectMenuContainer;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerSellRoomMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerSellRoomMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent but still return the root itself, which bind needs; the optional add is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.item_broker_sell_room_main_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerSellRoomMainTopBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup first stores its id and then searches, so when a break leaves this labelled
    // block, id still holds the child that was not found; e.g. without select_menu_container the
    // four layout_top lookups succeed and the error names select_menu_container.
    missingId: {
      id = R.id.layout_top_1;
      LinearLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.layout_top_2;
      LinearLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.layout_top_3;
      LinearLayout layoutTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop3 == null) {
        break missingId;
      }

      id = R.id.layout_top_4;
      LinearLayout layoutTop4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop4 == null) {
        break missingId;
      }

      id = R.id.select_menu_container;
      FrameLayout selectMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectMenuContainer == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemBrokerSellRoomMainTopBinding((LinearLayout) rootView, layoutTop1, layoutTop2,
          layoutTop3, layoutTop4, selectMenuContainer, tabContainer);
    }
    // getResourceName yields the full name in the form package:id/entry for the message; the
    // failure surfaces as NullPointerException, so a caller catching other exception types will
    // not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
