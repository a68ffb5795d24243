/*
 * Binds the views of one row in the report-house selection list, rooted in a ConstraintLayout.
 * inflate creates the row, attaches it to the given parent only if asked, and passes the root to
 * bind. bind resolves six children by id in declaration order. If any of them is absent, bind
 * throws a NullPointerException naming the first missing id, so a returned binding always has
 * every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivitySelectReportHousesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEachHouseMoney;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvSelect;

  private ActivitySelectReportHousesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView tvArea, @NonNull TextView tvEachHouseMoney,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull ImageView tvSelect) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvArea = tvArea;
    this.tvEachHouseMoney = tvEachHouseMoney;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReportHousesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's own layout attributes cannot be converted into layout
    // params, so the row keeps default sizing until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReportHousesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. The explicit
    // addView below handles attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_report_houses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReportHousesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // holding the id that was just searched.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so the root's own id is never matched.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_each_house_money;
      TextView tvEachHouseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEachHouseMoney == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivitySelectReportHousesItemBinding((ConstraintLayout) rootView, barrier,
          tvArea, tvEachHouseMoney, tvIcon, tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown before any binding object is created, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
