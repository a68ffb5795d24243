/*
 * Gives typed access to the two QMUIFrameLayout children of the dialog_choosing_select layout,
 * bgRent and bgSale. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each child by id and only then constructs the binding, so every public field is non-null once
 * an instance exists.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class DialogChoosingSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout bgRent;

  @NonNull
  public final QMUIFrameLayout bgSale;

  private DialogChoosingSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout bgRent, @NonNull QMUIFrameLayout bgSale) {
    this.rootView = rootView;
    this.bgRent = bgRent;
    this.bgSale = bgSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choosing_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosingSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgRent;
      QMUIFrameLayout bgRent = ViewBindings.findChildViewById(rootView, id);
      if (bgRent == null) {
        break missingId;
      }

      id = R.id.bgSale;
      QMUIFrameLayout bgSale = ViewBindings.findChildViewById(rootView, id);
      if (bgSale == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class fails with
      // a ClassCastException.
      return new DialogChoosingSelectBinding((ConstraintLayout) rootView, bgRent, bgSale);
    }
    // Reached after a failed lookup with id still naming the missing view, so a layout lacking
    // bgSale yields a message with bgSale's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
