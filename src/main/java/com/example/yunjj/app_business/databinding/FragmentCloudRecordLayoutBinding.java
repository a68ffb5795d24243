/*
 * Binds the fragment_cloud_record_layout layout, whose entire tree is a single RecyclerView. bind
 * has no descendant to look up, so the root itself fills both rootView and recyclerView.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class FragmentCloudRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCloudRecordLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cloud_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudRecordLayoutBinding bind(@NonNull View rootView) {
    // No id lookup dereferences rootView here, so this explicit check gives a null argument a
    // NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so getRoot and recyclerView return the same object. A root of any
    // other class throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentCloudRecordLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
