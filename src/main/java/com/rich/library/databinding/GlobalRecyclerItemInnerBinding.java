/*
 * Binds the inner row layout of a recycler item, a RelativeLayout with a date TextView and three
 * plain views named dot, leftView and rightView, to typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up every child by id in a fixed order
 * and either returns a filled binding or throws naming the first child it could not find.
 */
package com.rich.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rich.library.R;

public final class GlobalRecyclerItemInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dot;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  private GlobalRecyclerItemInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull View dot, @NonNull View leftView, @NonNull View rightView) {
    this.rootView = rootView;
    this.date = date;
    this.dot = dot;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated item as the returned root; it is added
    // to parent separately below, so parent must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.global_recycler_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GlobalRecyclerItemInnerBinding((RelativeLayout) rootView, date, dot, leftView,
          rightView);
    }
    // id still holds the last id tried, so if dot is missing the message names dot rather than
    // date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
