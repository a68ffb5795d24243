/*
 * Binds the node_choosing_entering_select_rent layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the one MediumBoldTextView child and
 * returns it, with the ConstraintLayout root, in an immutable holder. A screen may also call bind
 * directly on a view already inflated from this layout.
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

import com.solvitor.commonlib.widget.MediumBoldTextView;

import com.example.yunjj.app_business.R;

public final class NodeChoosingEnteringSelectRentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView tvSelectRental;

  private NodeChoosingEnteringSelectRentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvSelectRental) {
    this.rootView = rootView;
    this.tvSelectRental = tvSelectRental;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeChoosingEnteringSelectRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeChoosingEnteringSelectRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout's own root rather than parent, which
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.node_choosing_entering_select_rent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeChoosingEnteringSelectRentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the exception below can name
    // the missing view.
    missingId: {
      id = R.id.tvSelectRental;
      MediumBoldTextView tvSelectRental = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRental == null) {
        break missingId;
      }

      return new NodeChoosingEnteringSelectRentBinding((ConstraintLayout) rootView, tvSelectRental);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
