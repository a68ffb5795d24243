/*
 * Binds the three text views of the dialog_select_contact_bottom layout to fields on a
 * LinearLayout root. inflate builds the view tree from the layout and passes it to bind, which can
 * also wrap a tree made elsewhere. bind needs all three views and, if one is not found, throws
 * naming the first absent id.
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

public final class DialogSelectContactBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppCantact;

  @NonNull
  public final TextView tvLocalCantact;

  @NonNull
  public final TextView tvMessageCantact;

  /**
   * Private so that every instance comes from bind with all three views present.
   */
  private DialogSelectContactBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppCantact, @NonNull TextView tvLocalCantact,
      @NonNull TextView tvMessageCantact) {
    this.rootView = rootView;
    this.tvAppCantact = tvAppCantact;
    this.tvLocalCantact = tvLocalCantact;
    this.tvMessageCantact = tvMessageCantact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, if asked for,
    // is done by the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_contact_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectContactBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order tv_app_cantact, tv_local_cantact, tv_message_cantact. If the second is
    // missing, id holds R.id.tv_local_cantact at the break and the third is skipped.
    missingId: {
      id = R.id.tv_app_cantact;
      TextView tvAppCantact = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCantact == null) {
        break missingId;
      }

      id = R.id.tv_local_cantact;
      TextView tvLocalCantact = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCantact == null) {
        break missingId;
      }

      id = R.id.tv_message_cantact;
      TextView tvMessageCantact = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCantact == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new DialogSelectContactBottomBinding((LinearLayout) rootView, tvAppCantact,
          tvLocalCantact, tvMessageCantact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
