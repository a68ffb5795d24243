/*
 * Wraps the activity_receipt_payment_list layout in an object with one typed field per required
 * child view. inflate builds the view tree and always passes its root on to bind. bind looks up
 * the seven children in a fixed order and returns a binding holding all of them, or throws as soon
 * as one is absent, naming that id. A caller that already holds the inflated view can call bind
 * directly, and getRoot hands back the tree for use as content.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * then refers to a view that was actually found.
 */
public final class ActivityReceiptPaymentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLog;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReceiptPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLog, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TextView tvToolBarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivBack = ivBack;
    this.ivLog = ivLog;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.tvToolBarTitle = tvToolBarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching is done
    // by hand below. A true attachToParent needs a non-null parent, or parent.addView fails.
    View root = inflater.inflate(R.layout.activity_receipt_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the missing view. For example, if ivLog is absent, flMore and ivBack are found, id is
    // left at R.id.ivLog, and the constructor call is skipped.
    missingId: {
      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLog;
      AppCompatImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReceiptPaymentListBinding((LinearLayout) rootView, flMore, ivBack, ivLog,
          rlToolbar, tabLayout, tvToolBarTitle, viewPager);
    }
    // This line is reached only through a break. getResourceName returns the package:type/entry
    // form, so the message reads like "Missing required view with ID: <package>:id/ivLog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
