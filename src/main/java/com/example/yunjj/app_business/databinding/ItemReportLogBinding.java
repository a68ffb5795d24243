/*
 * Holds the views of the item_report_log layout, a ConstraintLayout row. Its children include a
 * Barrier, a Space, three text views, and a CirclePrintView between two plain views. The inflate
 * methods create that layout and pass it to bind. bind resolves all eight children by id, and the
 * private constructor only stores them, so each later access is a field read rather than a search.
 * getRoot gives the view to place in a container.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.CirclePrintView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemReportLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Space are layout helpers, yet bind still requires them, so removing either from
   * the XML makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as MediumBoldTextView, so the XML element for tvTitle must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final CirclePrintView vHoloCircle;

  @NonNull
  public final View vTopLine;

  /**
   * Called only from bind, after all eight lookups succeed.
   */
  private ItemReportLogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Space space, @NonNull TextView tvTime, @NonNull MediumBoldTextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View vBottomLine,
      @NonNull CirclePrintView vHoloCircle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.space = space;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vBottomLine = vBottomLine;
    this.vHoloCircle = vHoloCircle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_report_log, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // These ids mix camelCase and snake_case. Each must match the XML id exactly, since R.id
      // fields are generated from those names.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_holo_circle;
      CirclePrintView vHoloCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHoloCircle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemReportLogBinding((ConstraintLayout) rootView, barrier, space, tvTime, tvTitle,
          tvUserName, vBottomLine, vHoloCircle, vTopLine);
    }
    // Builds the message from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
