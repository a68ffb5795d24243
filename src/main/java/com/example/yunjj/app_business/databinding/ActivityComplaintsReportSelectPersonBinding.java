/*
 * Binds a layout whose ConstraintLayout root holds one required FrameLayout and exposes that
 * FrameLayout as activityMainContent. bind throws if the view is not found, so a binding always
 * carries the container.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityComplaintsReportSelectPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityMainContent;

  /**
   * Only reached from bind, after the FrameLayout lookup succeeded.
   */
  private ActivityComplaintsReportSelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMainContent) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsReportSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsReportSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaints_report_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsReportSelectPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, activity_main_content is the only name bind can ever report.
      id = R.id.activity_main_content;
      FrameLayout activityMainContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityComplaintsReportSelectPersonBinding((ConstraintLayout) rootView,
          activityMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
