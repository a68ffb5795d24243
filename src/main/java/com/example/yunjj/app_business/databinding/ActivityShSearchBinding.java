/*
 * Wraps the layout R.layout.activity_sh_search, whose root is itself a FragmentContainerView, so
 * bind needs no id lookups and just casts the root view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class ActivityShSearchBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * fcv and rootView refer to the same object; bind passes the one cast view for both.
   */
  @NonNull
  public final FragmentContainerView fcv;

  private ActivityShSearchBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcv) {
    this.rootView = rootView;
    this.fcv = fcv;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShSearchBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below would let a null root through and build a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a FragmentContainerView; no id is checked.
    FragmentContainerView fcv = (FragmentContainerView) rootView;

    return new ActivityShSearchBinding((FragmentContainerView) rootView, fcv);
  }
}
