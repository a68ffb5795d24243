/*
 * Wraps item_online_store_sh_project1, a QMUIConstraintLayout holding a cover image, five plain
 * text views and one MediumBoldTextView. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind resolves the
 * seven children by id in a fixed order and casts the root only after all are found. When a lookup
 * returns null, the search stops and that child's id becomes a resource name in the
 * NullPointerException. Every returned binding therefore has all fields set.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemOnlineStoreShProject1Binding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShelves;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only child typed as MediumBoldTextView. A view of an incompatible type under this id fails
   * with ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final MediumBoldTextView tvUnitPrice;

  private ItemOnlineStoreShProject1Binding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView rivCover, @NonNull TextView tvCommunity, @NonNull TextView tvPrice,
      @NonNull TextView tvShelves, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvUnitPrice) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvCommunity = tvCommunity;
    this.tvPrice = tvPrice;
    this.tvShelves = tvShelves;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStoreShProject1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStoreShProject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_online_store_sh_project1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStoreShProject1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rivCover;
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShelves;
      TextView tvShelves = ViewBindings.findChildViewById(rootView, id);
      if (tvShelves == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; its failure is reported only when all six earlier children were found.
      id = R.id.tvUnitPrice;
      MediumBoldTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      return new ItemOnlineStoreShProject1Binding((QMUIConstraintLayout) rootView, rivCover,
          tvCommunity, tvPrice, tvShelves, tvStatus, tvTitle, tvUnitPrice);
    }
    // Example: if tvCommunity is missing, id holds R.id.tvCommunity and the message ends with its
    // id/tvCommunity name. tvPrice onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
