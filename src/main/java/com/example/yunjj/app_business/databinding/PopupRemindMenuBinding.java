/*
 * Binds the popup_remind_menu layout, whose root is a FrameLayout, to three LinearLayout children.
 * inflate builds the tree without attaching it and adds it to parent only on request. bind
 * resolves the three children in order, either returning the binding or throwing with the first
 * missing child's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class PopupRemindMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llVisit;

  private PopupRemindMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llVisit) {
    this.rootView = rootView;
    this.llOther = llOther;
    this.llReport = llReport;
    this.llVisit = llVisit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemindMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRemindMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_remind_menu, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemindMenuBinding bind(@NonNull View rootView) {
    int id;
    // If llReport is missing, id still holds its id on leaving this block and llVisit is never
    // searched.
    missingId: {
      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llVisit;
      LinearLayout llVisit = ViewBindings.findChildViewById(rootView, id);
      if (llVisit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast even when all three children were
      // found.
      return new PopupRemindMenuBinding((FrameLayout) rootView, llOther, llReport, llVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
