/*
 * Binds a small title row rooted in a LinearLayout and exposes a TextView and a plain View.
 * inflate builds the row and forwards it to bind. bind requires both children and throws a
 * NullPointerException with the resource name of whichever one is missing first.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivitySelectReportHousesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNon;

  private ActivitySelectReportHousesTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vNon) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vNon = vNon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReportHousesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReportHousesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.activity_select_report_houses_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReportHousesTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is checked first, so if both children are missing the error names tv_title and
      // v_non is never searched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_non;
      // v_non is held as a plain View, so the layout may use any view class for it without the
      // assignment failing.
      View vNon = ViewBindings.findChildViewById(rootView, id);
      if (vNon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySelectReportHousesTitleBinding((LinearLayout) rootView, tvTitle, vNon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
