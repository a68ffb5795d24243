/*
 * Wraps the FrameLayout root of the start_layout_welcome_bottom_adapter layout and binds no
 * children. inflate builds the layout and always passes its own root to bind. bind rejects null
 * and casts the view to FrameLayout.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;

public final class StartLayoutWelcomeBottomAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StartLayoutWelcomeBottomAdapterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so bind receives the layout root rather than the
    // parent. Adding the root to parent happens separately and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.start_layout_welcome_bottom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLayoutWelcomeBottomAdapterBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a NullPointerException named rootView.
    // Without it, the failure would come from the cast or from later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StartLayoutWelcomeBottomAdapterBinding((FrameLayout) rootView);
  }
}
