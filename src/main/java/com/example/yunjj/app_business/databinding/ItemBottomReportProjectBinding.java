/*
 * Gives typed access to a report-project row: a ConstraintLayout root with a delete container, an
 * area label and a name label. The inflate overloads inflate detached and delegate to bind. bind
 * returns a fully populated binding or throws naming the first id it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemBottomReportProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared FrameLayout type decides the cast applied to the view found under fl_delete.
   */
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  private ItemBottomReportProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull TextView tvArea, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.tvArea = tvArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomReportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomReportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, so the layout root
    // is returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_report_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomReportProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, so when several ids are missing only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException after all
      // three lookups have passed.
      return new ItemBottomReportProjectBinding((ConstraintLayout) rootView, flDelete, tvArea,
          tvName);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
