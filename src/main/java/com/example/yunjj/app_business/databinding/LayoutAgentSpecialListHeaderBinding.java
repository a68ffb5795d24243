/*
 * Binds a header layout whose LinearLayout root holds a FrameLayout container and an ImageView, so
 * callers reach both children as typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id and throws if one is absent, so a returned
 * binding has every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutAgentSpecialListHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpecialListSearchAndSelectMenuContainer;

  @NonNull
  public final ImageView imgCover;

  private LayoutAgentSpecialListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSpecialListSearchAndSelectMenuContainer,
      @NonNull ImageView imgCover) {
    this.rootView = rootView;
    this.flSpecialListSearchAndSelectMenuContainer = flSpecialListSearchAndSelectMenuContainer;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgentSpecialListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentSpecialListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // yet; attaching happens by hand below, so passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_agent_special_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentSpecialListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first view not found;
    // this order decides which one is reported.
    missingId: {
      id = R.id.fl_special_list_search_and_select_menu_container;
      FrameLayout flSpecialListSearchAndSelectMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpecialListSearchAndSelectMenuContainer == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The cast runs only after both children were found, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutAgentSpecialListHeaderBinding((LinearLayout) rootView,
          flSpecialListSearchAndSelectMenuContainer, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
