/*
 * Binds the item_sh_un_maintenance_list layout, a ConstraintLayout that wraps one
 * SecondHandRoomItemView exposed as shItem. inflate creates the view tree and hands it to bind.
 * bind requires both that child and a ConstraintLayout root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;

public final class ItemShUnMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondHandRoomItemView shItem;

  private ItemShUnMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondHandRoomItemView shItem) {
    this.rootView = rootView;
    this.shItem = shItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShUnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShUnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here and is never used for attachment by the inflater.
    // When attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sh_un_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShUnMaintenanceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only leave id at R.id.shItem, so that is the only name the
    // exception can carry.
    missingId: {
      id = R.id.shItem;
      SecondHandRoomItemView shItem = ViewBindings.findChildViewById(rootView, id);
      if (shItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though shItem
      // was found.
      return new ItemShUnMaintenanceListBinding((ConstraintLayout) rootView, shItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
