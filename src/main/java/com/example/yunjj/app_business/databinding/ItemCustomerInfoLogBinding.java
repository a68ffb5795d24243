/*
 * Binds the item_customer_info_log layout to typed fields; it has the same views as
 * ItemCustomerInfoDetailLogBinding except barrier, tvShowDetail, tvText2 and tvText3. bind casts
 * the root to QMUIConstraintLayout to serve as clItem, then looks up nine child ids in order. It
 * builds the binding only if all nine are found; otherwise it throws, naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.CirclePrintView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * A view binding class for the layout R.layout.item_customer_info_log, suitable to use with
 * {@link androidx.recyclerview.widget.RecyclerView.ViewHolder#ViewHolder(View)} to initialize the
 * views directly.
 *
 * <p><strong>Note:</strong> To improve accessibility, you should set content descriptions, or text
 * values for any view that is clickable but has no label, and for any image views that
 * convey information. If a view does not convey information, it must have
 * <code>android:importantForAccessibility="no"</code> set to exclude it (or
 * <code>android:contentDescription="@null"</code> for versions older than API 16).
 */
public final class ItemCustomerInfoLogBinding implements ViewBinding {
  /**
   * Private and the same object as clItem; callers reach it through getRoot.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so a background or padding set on
   * clItem applies to the whole item view.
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
  public final TextView tvTime;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final CirclePrintView vHoloCircle;

  @NonNull
  public final View vTopLine;

  /**
   * Private so that only bind, after every lookup has passed, can create an instance.
   */
  private ItemCustomerInfoLogBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout clItem, @NonNull QMUIFrameLayout flBg, @NonNull Space space,
      @NonNull TextView tvAgentName, @NonNull TextView tvEventText,
      @NonNull MediumBoldTextView tvRecordName, @NonNull TextView tvTime,
      @NonNull View vBottomLine, @NonNull CirclePrintView vHoloCircle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flBg = flBg;
    this.space = space;
    this.tvAgentName = tvAgentName;
    this.tvEventText = tvEventText;
    this.tvRecordName = tvRecordName;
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
  public static ItemCustomerInfoLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; passing
    // parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_customer_info_log, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInfoLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // while id is still unassigned; this is valid Java because every break comes after id is
      // set.
      QMUIConstraintLayout clItem = (QMUIConstraintLayout) rootView;

      id = R.id.flBg;
      // findChildViewById returns null when no descendant has the id, and that null triggers the
      // break.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // All nine lookups passed; rootView is cast again for the root field, giving rootView and
      // clItem the same reference.
      return new ItemCustomerInfoLogBinding((QMUIConstraintLayout) rootView, clItem, flBg, space,
          tvAgentName, tvEventText, tvRecordName, tvTime, vBottomLine, vHoloCircle, vTopLine);
    }
    // id now holds the id whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
