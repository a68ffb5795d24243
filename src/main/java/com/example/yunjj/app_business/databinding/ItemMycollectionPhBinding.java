/*
 * Wraps the item_mycollection_ph layout, whose root is a ShadowLayout, and exposes its swipe
 * container, the ItemViewProjectPage item and the cancel-collection row. The inflate overloads
 * inflate the layout without attaching it, add it to a parent only when asked, and hand the root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * absent. That child's id becomes a resource name in the exception.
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
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.lihang.ShadowLayout;

public final class ItemMycollectionPhBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ItemViewProjectPage itemView;

  @NonNull
  public final LinearLayout llCancelCollection;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  private ItemMycollectionPhBinding(@NonNull ShadowLayout rootView,
      @NonNull ItemViewProjectPage itemView, @NonNull LinearLayout llCancelCollection,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.llCancelCollection = llCancelCollection;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollectionPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectionPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root gets layout params from it. Passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mycollection_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectionPhBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemView;
      ItemViewProjectPage itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.llCancelCollection;
      LinearLayout llCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCollection == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child lookup searches below rootView. A
      // root of another type throws ClassCastException here.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.swipeLayout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ItemMycollectionPhBinding((ShadowLayout) rootView, itemView, llCancelCollection,
          shadowLayout, swipeLayout);
    }
    // Example: if itemView is found but llCancelCollection is not, id still holds
    // R.id.llCancelCollection. The message then ends with its full name in
    // package:id/llCancelCollection form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
