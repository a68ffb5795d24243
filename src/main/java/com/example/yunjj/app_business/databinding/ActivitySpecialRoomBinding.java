/*
 * Wraps the activity_special_room layout, whose FrameLayout root holds one FrameLayout looked up
 * by the fragment_container id. inflate creates the tree and bind checks that this child exists
 * before building the binding. Otherwise bind throws with the child's resource name.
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

public final class ActivitySpecialRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root by id, so it is a distinct view from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySpecialRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is returned; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope for the error message after a break.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a FrameLayout; a root of any other class throws
      // ClassCastException.
      return new ActivitySpecialRoomBinding((FrameLayout) rootView, fragmentContainer);
    }
    // Reached only when the single lookup returned null; id still holds fragment_container's id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
