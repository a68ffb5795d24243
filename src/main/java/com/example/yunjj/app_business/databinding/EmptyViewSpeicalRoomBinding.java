/*
 * Binds the empty_view_speical_room layout: a LinearLayout root with a single required ImageView.
 * inflate builds the tree and passes it to bind. bind returns the binding when the image is
 * present and otherwise throws with that id's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class EmptyViewSpeicalRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoneIcon;

  private EmptyViewSpeicalRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoneIcon) {
    this.rootView = rootView;
    this.imgNoneIcon = imgNoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the view is returned detached, without container layout params.
   */
  @NonNull
  public static EmptyViewSpeicalRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewSpeicalRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root. It is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_speical_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewSpeicalRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses the underscore name img_none_icon, while the field is imgNoneIcon.
      // The field name follows the Java naming, not the id.
      id = R.id.img_none_icon;
      ImageView imgNoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNoneIcon == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new EmptyViewSpeicalRoomBinding((LinearLayout) rootView, imgNoneIcon);
    }
    // Reached only when the image lookup returned null; the message carries the full resource name
    // of img_none_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
