/*
 * Binds a RelativeLayout row holding a delete image, ivDelete, and a name label, tvName. inflate
 * builds it from R.layout.item_popup_select_contacts and passes the root to bind. bind uses the
 * root itself as itemView and looks up the two children by id, throwing if either is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemPopupSelectContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root and passes it for both. Listeners or layout
   * changes set through itemView therefore affect the root.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemPopupSelectContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull AppCompatImageView ivDelete,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Passing attachToParent as true then adds the row through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectContactsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // No lookup is made for itemView, so it cannot cause the missing-view error. A root of
      // another class fails here with ClassCastException before any child is searched.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // iv_delete is checked before tv_name. If both are missing, only iv_delete is reported.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPopupSelectContactsBinding((RelativeLayout) rootView, itemView, ivDelete,
          tvName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
