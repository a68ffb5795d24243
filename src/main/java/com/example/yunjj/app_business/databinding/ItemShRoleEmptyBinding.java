/*
 * Binds the item_sh_role_empty layout, whose only view is its QMUITextView root, so the binding
 * has no child fields and bind performs no id lookups.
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

public final class ItemShRoleEmptyBinding implements ViewBinding {
  @NonNull
  private final QMUITextView rootView;

  private ItemShRoleEmptyBinding(@NonNull QMUITextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUITextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShRoleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShRoleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_role_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShRoleEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is for a null root, which throws
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUITextView throws ClassCastException here.
    return new ItemShRoleEmptyBinding((QMUITextView) rootView);
  }
}
