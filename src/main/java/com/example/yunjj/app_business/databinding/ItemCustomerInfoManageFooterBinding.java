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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * A view binding class for the layout R.layout.item_customer_info_manage_footer, suitable to use
 * with {@link androidx.recyclerview.widget.RecyclerView.ViewHolder#ViewHolder(View)} to initialize
 * the views directly.
 *
 * <p><strong>Note:</strong> To improve accessibility, you should set content descriptions, or text
 * values for any view that is clickable but has no label, and for any image views that
 * convey information. If a view does not convey information, it must have
 * <code>android:importantForAccessibility="no"</code> set to exclude it (or
 * <code>android:contentDescription="@null"</code> for versions older than API 16).
 */
public final class ItemCustomerInfoManageFooterBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvRequirementsTitle;

  /**
   * Reached only through bind, after the title view was found.
   */
  private ItemCustomerInfoManageFooterBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvRequirementsTitle) {
    this.rootView = rootView;
    this.tvRequirementsTitle = tvRequirementsTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoManageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoManageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_customer_info_manage_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a QMUILinearLayout, or the cast in the return throws ClassCastException. The
   * only required child is tvRequirementsTitle.
   */
  @NonNull
  public static ItemCustomerInfoManageFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Held in id so that a missing title is reported by its resource name below.
      id = R.id.tvRequirementsTitle;
      TextView tvRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementsTitle == null) {
        break missingId;
      }

      return new ItemCustomerInfoManageFooterBinding((QMUILinearLayout) rootView,
          tvRequirementsTitle);
    }
    // The message names the view, for example package:id/tvRequirementsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
