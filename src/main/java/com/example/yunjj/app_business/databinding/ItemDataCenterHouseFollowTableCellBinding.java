/*
 * Binds the item_data_center_house_follow_table_cell layout, whose FrameLayout root holds
 * llCellContent, tvCellContent and a QMUITextView named tvState. inflate creates the view and
 * passes it to bind, which resolves the three IDs in declaration order and throws on the first one
 * that is absent; the resulting instance carries only those final references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemDataCenterHouseFollowTableCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCellContent;

  @NonNull
  public final TextView tvCellContent;

  @NonNull
  public final QMUITextView tvState;

  /**
   * Private, so an instance can only be obtained through bind, which has already rejected any null
   * child.
   */
  private ItemDataCenterHouseFollowTableCellBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCellContent, @NonNull TextView tvCellContent,
      @NonNull QMUITextView tvState) {
    this.rootView = rootView;
    this.llCellContent = llCellContent;
    this.tvCellContent = tvCellContent;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterHouseFollowTableCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // container that later adds the view uses its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterHouseFollowTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_center_house_follow_table_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterHouseFollowTableCellBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path with id still naming that view; for example,
    // a layout lacking tvState reports tvState only after llCellContent and tvCellContent were
    // found.
    missingId: {
      id = R.id.llCellContent;
      LinearLayout llCellContent = ViewBindings.findChildViewById(rootView, id);
      if (llCellContent == null) {
        break missingId;
      }

      id = R.id.tvCellContent;
      TextView tvCellContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCellContent == null) {
        break missingId;
      }

      id = R.id.tvState;
      QMUITextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemDataCenterHouseFollowTableCellBinding((FrameLayout) rootView, llCellContent,
          tvCellContent, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
