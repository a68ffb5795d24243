/*
 * Binds activity_project_detail_data, whose root is a ConstraintLayout, to five child views: a
 * LinearLayout, two RecyclerViews, a TopTitleView and a title text view. The path is the same as
 * in the other bindings: inflate builds the tree and optionally attaches it to a parent, then bind
 * resolves each child by id. The private constructor only runs once every lookup has succeeded;
 * otherwise bind throws with the name of the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityProjectDetailDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPreSaleLicense;

  /**
   * Two RecyclerView fields share a type, so which one is which depends only on their ids,
   * pre_sale_license_recycleView and recycler_view; swapping the ids in the layout would swap them
   * silently.
   */
  @NonNull
  public final RecyclerView preSaleLicenseRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityProjectDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPreSaleLicense, @NonNull RecyclerView preSaleLicenseRecycleView,
      @NonNull RecyclerView recyclerView, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llPreSaleLicense = llPreSaleLicense;
    this.preSaleLicenseRecycleView = preSaleLicenseRecycleView;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_project_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailDataBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from ll_pre_sale_license to tv_title; a failed check leaves id at the failing
    // entry and jumps to the throw.
    missingId: {
      id = R.id.ll_pre_sale_license;
      LinearLayout llPreSaleLicense = ViewBindings.findChildViewById(rootView, id);
      if (llPreSaleLicense == null) {
        break missingId;
      }

      id = R.id.pre_sale_license_recycleView;
      RecyclerView preSaleLicenseRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (preSaleLicenseRecycleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityProjectDetailDataBinding((ConstraintLayout) rootView, llPreSaleLicense,
          preSaleLicenseRecycleView, recyclerView, topTitleView, tvTitle);
    }
    // Example: a missing top_title_view leaves id at R.id.top_title_view, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
