/*
 * Binds the item_customer_info_detail_log layout, whose root is itself the clItem container, to
 * typed fields. inflate creates the view tree and calls bind. bind resolves barrier and twelve
 * more child ids in order, then passes the root cast to QMUIConstraintLayout twice: once as the
 * private root and once as clItem. A missing id stops bind with an exception that names it, so a
 * returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.CirclePrintView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * A view binding class for the layout R.layout.item_customer_info_detail_log, suitable to use with
 * {@link androidx.recyclerview.widget.RecyclerView.ViewHolder#ViewHolder(View)} to initialize the
 * views directly.
 *
 * <p><strong>Note:</strong> To improve accessibility, you should set content descriptions, or text
 * values for any view that is clickable but has no label, and for any image views that
 * convey information. If a view does not convey information, it must have
 * <code>android:importantForAccessibility="no"</code> set to exclude it (or
 * <code>android:contentDescription="@null"</code> for versions older than API 16).
 */
public final class ItemCustomerInfoDetailLogBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing and only places itself against the views it lists,
   * but bind still requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView, not a separate child: bind gets it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final QMUIConstraintLayout clItem;

  @NonNull
  public final QMUIFrameLayout flBg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvEventText;

  @NonNull
  public final MediumBoldTextView tvRecordName;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottomLine;

  /**
   * Found by the id v_holo_circle; vTopLine and vBottomLine likewise use snake-case ids under
   * camel-case field names.
   */
  @NonNull
  public final CirclePrintView vHoloCircle;

  @NonNull
  public final View vTopLine;

  private ItemCustomerInfoDetailLogBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull QMUIConstraintLayout clItem, @NonNull QMUIFrameLayout flBg,
      @NonNull Space space, @NonNull TextView tvAgentName, @NonNull TextView tvEventText,
      @NonNull MediumBoldTextView tvRecordName, @NonNull TextView tvShowDetail,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTime,
      @NonNull View vBottomLine, @NonNull CirclePrintView vHoloCircle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clItem = clItem;
    this.flBg = flBg;
    this.space = space;
    this.tvAgentName = tvAgentName;
    this.tvEventText = tvEventText;
    this.tvRecordName = tvRecordName;
    this.tvShowDetail = tvShowDetail;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTime = tvTime;
    this.vBottomLine = vBottomLine;
    this.vHoloCircle = vHoloCircle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent; parent
    // still supplies the root's layout params, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_customer_info_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInfoDetailLogBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break out of the labeled block it identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup for clItem: the root is the container itself. The cast runs after the barrier
      // check, so a missing barrier is reported before a wrong root type would raise
      // ClassCastException.
      QMUIConstraintLayout clItem = (QMUIConstraintLayout) rootView;

      id = R.id.flBg;
      QMUIFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvEventText;
      TextView tvEventText = ViewBindings.findChildViewById(rootView, id);
      if (tvEventText == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      MediumBoldTextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A null here reports the snake-case name v_bottom_line in the exception message, not the
      // field name.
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

      // Reached only after all thirteen lookups succeed; rootView is cast again for the root
      // field, so rootView and clItem hold the same reference.
      return new ItemCustomerInfoDetailLogBinding((QMUIConstraintLayout) rootView, barrier,
          clItem, flBg, space, tvAgentName, tvEventText, tvRecordName, tvShowDetail, tvText2, tvText3,
          tvTime, vBottomLine, vHoloCircle, vTopLine);
    }
    // getResourceName turns the failing id into a readable name; only the first missing view is
    // reported because bind stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
