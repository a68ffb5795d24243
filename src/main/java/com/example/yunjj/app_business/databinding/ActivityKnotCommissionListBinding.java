/*
 * Binds a ConstraintLayout-rooted layout to nine typed child view fields, one for each required
 * ID. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * resolves each ID in a fixed order and either returns a fully populated instance or throws,
 * naming the first ID it could not find. The fields are final and set once, so a binding is tied
 * to the tree it was made from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;

/**
 * Holds references only: it keeps no other state and adds no behavior beyond getRoot.
 */
public final class ActivityKnotCommissionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView tagLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvSearchBox;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityKnotCommissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull View statusBarView,
      @NonNull RecyclerView tagLayout, @NonNull AppCompatTextView tvSearch,
      @NonNull TextView tvSearchBox, @NonNull View vBack, @NonNull View vLine1, @NonNull View vTopBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tagLayout = tagLayout;
    this.tvSearch = tvSearch;
    this.tvSearchBox = tvSearchBox;
    this.vBack = vBack;
    this.vLine1 = vLine1;
    this.vTopBg = vTopBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnotCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnotCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_knot_commission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnotCommissionListBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the ID that failed. When
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.ivSearch;
      // The generic lookup returns whatever type the variable declares. A view that has this ID
      // but is of another class therefore fails with ClassCastException rather than coming back
      // null.
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      RecyclerView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchBox;
      TextView tvSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBox == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityKnotCommissionListBinding((ConstraintLayout) rootView, ivSearch,
          statusBarView, tagLayout, tvSearch, tvSearchBox, vBack, vLine1, vTopBg, viewPager);
    }
    // Example: if every lookup succeeds up to tvSearchBox but v_back is absent, id equals
    // R.id.v_back and the message ends with its full name in package:id/v_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
