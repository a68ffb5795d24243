/*
 * Binds a LinearLayout-rooted layout to seven required child views: two LinearLayouts, a
 * ScrollView, three TextViews and a TopTitleView. inflate creates the tree and delegates to bind,
 * which resolves the IDs in a set order and throws on the first one that is absent. Once built,
 * the binding only hands out the references it found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * The root is not among the looked-up IDs; it is the view passed to bind, cast to LinearLayout.
 */
public final class ActivityLeaveShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ScrollView svWraning;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final TextView tvUnClose;

  private ActivityLeaveShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTip, @NonNull ScrollView svWraning, @NonNull TextView tvBalance,
      @NonNull TextView tvClose, @NonNull TopTitleView tvTopTitle, @NonNull TextView tvUnClose) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTip = llTip;
    this.svWraning = svWraning;
    this.tvBalance = tvBalance;
    this.tvClose = tvClose;
    this.tvTopTitle = tvTopTitle;
    this.tvUnClose = tvUnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView call below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveShopBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Seven lookups run in the order below. The first null ends the block and leaves id pointing
    // at that view's ID.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.svWraning;
      ScrollView svWraning = ViewBindings.findChildViewById(rootView, id);
      if (svWraning == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      // The view is looked up as a TopTitleView, so the layout must declare that class, or a
      // subclass of it, for this ID.
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_unClose;
      TextView tvUnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUnClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a LinearLayout. It
      // runs only after all seven lookups succeed.
      return new ActivityLeaveShopBinding((LinearLayout) rootView, llBottom, llTip, svWraning,
          tvBalance, tvClose, tvTopTitle, tvUnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
