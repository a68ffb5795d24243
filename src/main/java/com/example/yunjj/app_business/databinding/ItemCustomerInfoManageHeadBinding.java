package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * A view binding class for the layout R.layout.item_customer_info_manage_head, suitable to use with
 * {@link androidx.recyclerview.widget.RecyclerView.ViewHolder#ViewHolder(View)} to initialize the
 * views directly.
 *
 * <p><strong>Note:</strong> To improve accessibility, you should set content descriptions, or text
 * values for any view that is clickable but has no label, and for any image views that
 * convey information. If a view does not convey information, it must have
 * <code>android:importantForAccessibility="no"</code> set to exclude it (or
 * <code>android:contentDescription="@null"</code> for versions older than API 16).
 */
public final class ItemCustomerInfoManageHeadBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  private ItemCustomerInfoManageHeadBinding(@NonNull QMUILinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoManageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoManageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_customer_info_manage_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout has no required children, so binding only checks and casts the root.
   */
  @NonNull
  public static ItemCustomerInfoManageHeadBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUILinearLayout throws ClassCastException here.
    return new ItemCustomerInfoManageHeadBinding((QMUILinearLayout) rootView);
  }
}
