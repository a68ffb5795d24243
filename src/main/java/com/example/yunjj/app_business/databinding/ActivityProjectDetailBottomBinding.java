/*
 * Binds activity_project_detail_bottom, whose root is a ConstraintLayout, to five child views: a
 * Button, an image view, two LinearLayouts and a plain View. inflate creates the tree, optionally
 * attaches it, and passes it to bind. bind resolves each id in turn and either builds the
 * immutable binding or throws on the first id it can't find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityProjectDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final AppCompatImageView ivAddOnlineStore;

  @NonNull
  public final LinearLayout llAddToOnlineStore;

  @NonNull
  public final LinearLayout llCallStander;

  /**
   * Typed as plain View, so any widget class carrying the id view satisfies the lookup and its
   * cast can't fail.
   */
  @NonNull
  public final View view;

  private ActivityProjectDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReport, @NonNull AppCompatImageView ivAddOnlineStore,
      @NonNull LinearLayout llAddToOnlineStore, @NonNull LinearLayout llCallStander,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.ivAddOnlineStore = ivAddOnlineStore;
    this.llAddToOnlineStore = llAddToOnlineStore;
    this.llCallStander = llCallStander;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, so the
    // value handed to bind is the inflated ConstraintLayout itself.
    View root = inflater.inflate(R.layout.activity_project_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is btn_report, ivAddOnlineStore, ll_add_to_online_store, ll_call_stander,
    // view; when several are missing the earliest in this order is the one named in the exception.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.ivAddOnlineStore;
      AppCompatImageView ivAddOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOnlineStore == null) {
        break missingId;
      }

      id = R.id.ll_add_to_online_store;
      LinearLayout llAddToOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (llAddToOnlineStore == null) {
        break missingId;
      }

      id = R.id.ll_call_stander;
      LinearLayout llCallStander = ViewBindings.findChildViewById(rootView, id);
      if (llCallStander == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityProjectDetailBottomBinding((ConstraintLayout) rootView, btnReport,
          ivAddOnlineStore, llAddToOnlineStore, llCallStander, view);
    }
    // Example: with ll_call_stander missing, the first three lookups succeed, id stays
    // R.id.ll_call_stander, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
