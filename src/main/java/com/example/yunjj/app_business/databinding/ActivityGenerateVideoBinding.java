/*
 * Binds the activity_generate_video layout, whose root is a ConstraintLayout, to eight typed
 * fields. These are two Group widgets, an image, a list, a refresh container, a title bar and two
 * text views. Both inflate overloads end in bind. bind checks each child id in declaration order,
 * and the constructor runs only after all eight are found. A missing id ends the lookup at once
 * with a NullPointerException that carries that id's resource name, and no partial binding is ever
 * returned.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityGenerateVideoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a layout with another
   * root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies settings such as visibility to the views it
   * references, and it is looked up like any other child.
   */
  @NonNull
  public final Group groupNoneData;

  @NonNull
  public final Group groupRefresh;

  @NonNull
  public final AppCompatImageView ivNoneData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvNoneData;

  @NonNull
  public final MediumBoldTextView tvNoneDataClick;

  private ActivityGenerateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoneData, @NonNull Group groupRefresh,
      @NonNull AppCompatImageView ivNoneData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvNoneData, @NonNull MediumBoldTextView tvNoneDataClick) {
    this.rootView = rootView;
    this.groupNoneData = groupNoneData;
    this.groupRefresh = groupRefresh;
    this.ivNoneData = ivNoneData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvNoneData = tvNoneData;
    this.tvNoneDataClick = tvNoneDataClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-built layout parameters;
    // the explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the value left at a break is the first one not
    // found. For example, with both groups present but ivNoneData absent, the checks stop at the
    // third step and the message names ivNoneData.
    missingId: {
      id = R.id.groupNoneData;
      Group groupNoneData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoneData == null) {
        break missingId;
      }

      id = R.id.groupRefresh;
      Group groupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupRefresh == null) {
        break missingId;
      }

      id = R.id.ivNoneData;
      AppCompatImageView ivNoneData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoneData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvNoneData;
      MediumBoldTextView tvNoneData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneData == null) {
        break missingId;
      }

      id = R.id.tvNoneDataClick;
      MediumBoldTextView tvNoneDataClick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataClick == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point, so every constructor argument is non-null.
      return new ActivityGenerateVideoBinding((ConstraintLayout) rootView, groupNoneData,
          groupRefresh, ivNoneData, recyclerView, refreshLayout, topTitleView, tvNoneData,
          tvNoneDataClick);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
