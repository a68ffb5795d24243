/*
 * Gives typed access to the single text child of the item_sh_follow_type_select_dialog layout,
 * which has a FrameLayout root. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and pass it to bind. bind requires the txt child and throws an exception naming its id
 * when it is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShFollowTypeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumBoldTextView txt;

  private ItemShFollowTypeSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MediumBoldTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShFollowTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShFollowTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only provides layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_sh_follow_type_select_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShFollowTypeSelectDialogBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // If txt is missing, the break skips the return and leaves id as R.id.txt for the message
    // below.
    missingId: {
      id = R.id.txt;
      MediumBoldTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or a ClassCastException is thrown.
      return new ItemShFollowTypeSelectDialogBinding((FrameLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
