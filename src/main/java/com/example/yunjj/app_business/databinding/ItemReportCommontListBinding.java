/*
 * Binds item_report_commont_list, whose whole layout is a single ReportListItemView root with no
 * id-bound children, so bind only checks for null and casts.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ReportListItemView;

/**
 * A view binding class for the layout item_report_commont_list
 */
public final class ItemReportCommontListBinding implements ViewBinding {
  @NonNull
  private final ReportListItemView rootView;

  private ItemReportCommontListBinding(@NonNull ReportListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReportListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCommontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCommontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflater returns the ReportListItemView itself.
    View root = inflater.inflate(R.layout.item_report_commont_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCommontListBinding bind(@NonNull View rootView) {
    // No child lookups exist to fail, so this null check is the only validation, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type fails here with ClassCastException.
    return new ItemReportCommontListBinding((ReportListItemView) rootView);
  }
}
