/*
 * Wraps the item_rh_role_empty layout, whose root is a single QMUITextView with no children to
 * look up. Both inflate overloads end in bind, which only checks for null and casts the root, so a
 * root of another type fails with ClassCastException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemRhRoleEmptyBinding implements ViewBinding {
  @NonNull
  private final QMUITextView rootView;

  private ItemRhRoleEmptyBinding(@NonNull QMUITextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUITextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhRoleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhRoleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rh_role_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhRoleEmptyBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored without complaint, since no child lookup runs
    // that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRhRoleEmptyBinding((QMUITextView) rootView);
  }
}
