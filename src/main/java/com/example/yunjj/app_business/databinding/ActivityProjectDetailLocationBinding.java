/*
 * Binds a LinearLayout-rooted layout holding a TabLayout and a ViewPager, exposing the root twice
 * and both children as typed fields. inflate builds the tree and passes it to bind, which finds
 * the two children in a fixed order and throws if either is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProjectDetailLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLocationTitle;

  @NonNull
  public final WrapContentHeightViewPager vpLocation;

  private ActivityProjectDetailLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TabLayout tabLocationTitle,
      @NonNull WrapContentHeightViewPager vpLocation) {
    this.rootView = rootView;
    this.container = container;
    this.tabLocationTitle = tabLocationTitle;
    this.vpLocation = vpLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_project_detail_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails before either child is looked
      // up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tab_location_title;
      TabLayout tabLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLocationTitle == null) {
        // With tab_location_title missing, id still equals it here, so the message names that id
        // even if vp_location is missing too.
        break missingId;
      }

      id = R.id.vp_location;
      WrapContentHeightViewPager vpLocation = ViewBindings.findChildViewById(rootView, id);
      if (vpLocation == null) {
        break missingId;
      }

      return new ActivityProjectDetailLocationBinding((LinearLayout) rootView, container,
          tabLocationTitle, vpLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
