/*
 * Binds the item_clound_number_detail_follow_up_record layout, a LinearLayout with two text views,
 * tvItemCndFurLog and tvItemCndFurTime. Either inflate overload produces the root and hands it to
 * bind. bind requires both ids to resolve and otherwise throws naming the first missing one.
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

public final class ItemCloundNumberDetailFollowUpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCndFurLog;

  @NonNull
  public final TextView tvItemCndFurTime;

  private ItemCloundNumberDetailFollowUpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCndFurLog, @NonNull TextView tvItemCndFurTime) {
    this.rootView = rootView;
    this.tvItemCndFurLog = tvItemCndFurLog;
    this.tvItemCndFurTime = tvItemCndFurTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloundNumberDetailFollowUpRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form delegates with no parent and no attach, leaving the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloundNumberDetailFollowUpRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_clound_number_detail_follow_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloundNumberDetailFollowUpRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_cnd_fur_log;
      TextView tvItemCndFurLog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCndFurLog == null) {
        break missingId;
      }

      id = R.id.tv_item_cnd_fur_time;
      TextView tvItemCndFurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCndFurTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemCloundNumberDetailFollowUpRecordBinding((LinearLayout) rootView,
          tvItemCndFurLog, tvItemCndFurTime);
    }
    // If only tv_item_cnd_fur_time is missing, the first lookup passes and id holds that view's id
    // at the break, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
