/*
 * Wraps rent_house_detail_empty_log, a layout whose only bound view is its FrameLayout root, so
 * binding needs no child lookups.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class RentHouseDetailEmptyLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RentHouseDetailEmptyLogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentHouseDetailEmptyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentHouseDetailEmptyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the FrameLayout root, which is then added
    // to parent by hand when requested.
    View root = inflater.inflate(R.layout.rent_house_detail_empty_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentHouseDetailEmptyLogBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checked here is a null root; a root that is
    // not a FrameLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RentHouseDetailEmptyLogBinding((FrameLayout) rootView);
  }
}
