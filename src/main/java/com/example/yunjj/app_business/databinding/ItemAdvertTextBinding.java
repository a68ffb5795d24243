/*
 * Binds the item_advert_text layout, where a ShadowLayout root holds two TextViews, tv_copy and
 * tv_text. inflate builds the tree and bind resolves tv_copy, then tv_text. bind returns a binding
 * when both exist, or throws NullPointerException naming the first one missing.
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
import com.lihang.ShadowLayout;

public final class ItemAdvertTextBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvText;

  private ItemAdvertTextBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the inflated root as the value passed to bind;
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_advert_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertTextBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The ShadowLayout cast happens last, after both children are found, and throws
      // ClassCastException for any other root type.
      return new ItemAdvertTextBinding((ShadowLayout) rootView, tvCopy, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
