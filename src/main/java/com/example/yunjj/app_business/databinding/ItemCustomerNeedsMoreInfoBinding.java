/*
 * Binds item_customer_needs_more_info, whose root is an ItemLayout and which exposes no child
 * views, so the binding carries only the root. Both inflate overloads end in bind, which does no
 * id lookups.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ItemCustomerNeedsMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ItemLayout rootView;

  private ItemCustomerNeedsMoreInfoBinding(@NonNull ItemLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerNeedsMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerNeedsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_needs_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerNeedsMoreInfoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ItemLayout.
    return new ItemCustomerNeedsMoreInfoBinding((ItemLayout) rootView);
  }
}
