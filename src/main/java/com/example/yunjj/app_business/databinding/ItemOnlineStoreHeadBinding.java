/*
 * Wraps item_online_store_head, a FrameLayout holding an icon, an edit label and a title. Each
 * inflate overload inflates the layout without attaching it, optionally adds it to the parent, and
 * delegates to bind. bind resolves ivIcon, tvNodeEdit and tvNodeTitle by id in that order, then
 * casts the root. The first child not found stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemOnlineStoreHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediumBoldTextView tvNodeEdit;

  @NonNull
  public final TextView tvNodeTitle;

  private ItemOnlineStoreHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MediumBoldTextView tvNodeEdit, @NonNull TextView tvNodeTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNodeEdit = tvNodeEdit;
    this.tvNodeTitle = tvNodeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_store_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStoreHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNodeEdit;
      MediumBoldTextView tvNodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeEdit == null) {
        break missingId;
      }

      id = R.id.tvNodeTitle;
      TextView tvNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemOnlineStoreHeadBinding((FrameLayout) rootView, ivIcon, tvNodeEdit,
          tvNodeTitle);
    }
    // Example: if ivIcon and tvNodeEdit are found but tvNodeTitle is not, id holds
    // R.id.tvNodeTitle and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
