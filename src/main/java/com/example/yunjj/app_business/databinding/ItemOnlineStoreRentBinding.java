/*
 * Wraps item_online_store_rent, a QMUIConstraintLayout with a cover image and four text views. The
 * inflater never attaches the root, and an addView follows only when requested. bind then resolves
 * the five children by id in declaration order before casting the root. The first child not found
 * ends the search with a NullPointerException carrying its resource name, so no binding is built
 * with a null field.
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

public final class ItemOnlineStoreRentBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvShelves;

  @NonNull
  public final TextView tvTitle;

  private ItemOnlineStoreRentBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView rivCover, @NonNull TextView tvPrice, @NonNull TextView tvRoom,
      @NonNull TextView tvShelves, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvShelves = tvShelves;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStoreRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStoreRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. A true attachToParent requires
    // it to be non-null for addView.
    View root = inflater.inflate(R.layout.item_online_store_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStoreRentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rivCover;
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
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

      // Looked up last, so its absence is reported only when the four earlier children all exist.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a QMUIConstraintLayout.
      return new ItemOnlineStoreRentBinding((QMUIConstraintLayout) rootView, rivCover, tvPrice,
          tvRoom, tvShelves, tvTitle);
    }
    // Example: if tvPrice is missing, id holds R.id.tvPrice and the message ends with its
    // id/tvPrice entry. tvRoom, tvShelves and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
