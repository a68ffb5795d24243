/*
 * Keeps references to the two required children of the activity_develop_staff layout, a
 * RecyclerView and a TopTitleView, under a LinearLayout root. inflate delegates to bind, which
 * finds both by ID or throws naming the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

@SuppressWarnings("deprecation")
public final class ActivityDevelopStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Private, so only bind builds instances, and only after both lookups succeed.
   */
  private ActivityDevelopStaffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TopTitleView topTitleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_develop_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler_view is checked first, so if both views are missing the message names only
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the root type returned by getRoot.
      return new ActivityDevelopStaffBinding((LinearLayout) rootView, recyclerView, topTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, which is the package followed by :id/ and the
    // ID, such as top_title_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
