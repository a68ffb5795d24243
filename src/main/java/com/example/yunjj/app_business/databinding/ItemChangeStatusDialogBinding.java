/*
 * Binds the item_change_status_dialog layout, a RelativeLayout holding a check image and a status
 * name text, to typed fields. inflate creates the views, optionally adds the root to a parent, and
 * passes the root to bind. bind resolves ivStatusCheck, then tvStatusName, by id and returns the
 * holder only when both exist.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemChangeStatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatusCheck;

  @NonNull
  public final TextView tvStatusName;

  private ItemChangeStatusDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatusCheck, @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.ivStatusCheck = ivStatusCheck;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout attributes have no container to turn them
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If ivStatusCheck is found but tvStatusName is not, id still
    // holds R.id.tvStatusName when the block is left, so the exception names that view.
    missingId: {
      id = R.id.ivStatusCheck;
      ImageView ivStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCheck == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new ItemChangeStatusDialogBinding((RelativeLayout) rootView, ivStatusCheck,
          tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
