/*
 * Binds the activity_report_filter_or_search layout: a LinearLayout root with a search EditText, a
 * fragment container, back and filter images, search input and toolbar containers, and search icon
 * and title TextViews. Both inflate overloads finish in bind, and bind can also be called on a
 * view inflated elsewhere, so bind is the one place that checks the children. Every reference is
 * final and non-null once bind returns.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityReportFilterOrSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlSearchInput;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvSearchIcon;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivityReportFilterOrSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlSearchInput,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvSearchIcon,
      @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.rlSearchInput = rlSearchInput;
    this.rlToolbar = rlToolbar;
    this.tvSearchIcon = tvSearchIcon;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFilterOrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFilterOrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to derive layout params. Attaching is done by the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_filter_or_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFilterOrSearchBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order and each sets id first. If the layout lacked both rlToolbar
    // and tvToolBarTitle, id would stop at R.id.rlToolbar, so only that name would reach the
    // exception.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rlSearchInput;
      RelativeLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchInput == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchIcon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // All eight views have been found by this point. The cast assumes the root element is a
      // LinearLayout and throws ClassCastException if the layout's root is another type.
      return new ActivityReportFilterOrSearchBinding((LinearLayout) rootView, etSearch,
          fragmentContainer, ivBack, ivFilter, rlSearchInput, rlToolbar, tvSearchIcon,
          tvToolBarTitle);
    }
    // The message carries the full resource name of the view that was not found, built from the
    // value left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
