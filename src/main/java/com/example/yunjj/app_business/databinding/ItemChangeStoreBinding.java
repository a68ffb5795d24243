/*
 * Maps the item_change_store layout, rooted at a ConstraintLayout, onto four typed views: a bold
 * name text, a status text, an unhandled-count text and an arrow view. Both inflate paths funnel
 * into bind, the single point where views are resolved. bind checks the four ids in order and
 * stops at the first absent one. A caller gets either a holder whose every field is non-null or a
 * NullPointerException naming the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemChangeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final QMUITextView tvUnHandleCount;

  /**
   * Declared as plain View, so any widget type carrying id vArrow satisfies the lookup.
   */
  @NonNull
  public final View vArrow;

  private ItemChangeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvStatus,
      @NonNull QMUITextView tvUnHandleCount, @NonNull View vArrow) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUnHandleCount = tvUnHandleCount;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_store, parent, false);
    // Adding the root after inflating keeps it as the view handed to bind. attachToParent true
    // with a null parent throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnHandleCount;
      QMUITextView tvUnHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnHandleCount == null) {
        break missingId;
      }

      id = R.id.vArrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The cast requires the rootView given to bind to be a ConstraintLayout. Another type throws
      // ClassCastException, and only after all four lookups have succeeded.
      return new ItemChangeStoreBinding((ConstraintLayout) rootView, tvName, tvStatus,
          tvUnHandleCount, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
