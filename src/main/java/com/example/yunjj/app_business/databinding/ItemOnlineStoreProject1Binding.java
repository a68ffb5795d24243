/*
 * Wraps item_online_store_project1, a QMUIConstraintLayout with one cover image and seven text
 * views. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and hand it to bind. bind looks up all eight children by id in a fixed order and casts
 * the root last. The first child it cannot find is reported by resource name in a
 * NullPointerException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemOnlineStoreProject1Binding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvShelves;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field is left
   * null.
   */
  private ItemOnlineStoreProject1Binding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView rivCover, @NonNull TextView tvAreaName, @NonNull TextView tvCooperation,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRoom,
      @NonNull TextView tvShelves, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvAreaName = tvAreaName;
    this.tvCooperation = tvCooperation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvShelves = tvShelves;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStoreProject1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStoreProject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag needs a non-null parent, because the root is added to it directly rather than by
    // the inflater.
    View root = inflater.inflate(R.layout.item_online_store_project1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStoreProject1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rivCover;
      // The lookup searches the children of rootView and returns null when nothing matches. The
      // check below turns that null into an early exit.
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvCooperation;
      TextView tvCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvShelves;
      TextView tvShelves = ViewBindings.findChildViewById(rootView, id);
      if (tvShelves == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eight ids resolved.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemOnlineStoreProject1Binding((QMUIConstraintLayout) rootView, rivCover,
          tvAreaName, tvCooperation, tvName, tvPrice, tvRoom, tvShelves, tvStatus);
    }
    // Example: with rivCover through tvPrice found but tvRoom missing, id was last set to
    // R.id.tvRoom. The message names that entry even though tvShelves and tvStatus were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
