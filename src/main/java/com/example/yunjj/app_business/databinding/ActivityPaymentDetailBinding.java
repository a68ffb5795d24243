/*
 * Binds ten required views of one layout, rooted in a LinearLayout, to typed fields. inflate
 * produces the root, bind resolves each id in sequence, and the constructor runs only when none
 * came back null. On the first missing view, bind throws a NullPointerException naming it instead
 * of returning a binding.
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
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityPaymentDetailBinding implements ViewBinding {
  /**
   * Stored privately and handed out through getRoot; its LinearLayout type matches the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final QMUIMediumTextView btnPayment;

  @NonNull
  public final QMUIMediumTextView btnReceipt;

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

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBottom, @NonNull QMUIMediumTextView btnPayment,
      @NonNull QMUIMediumTextView btnReceipt, @NonNull FrameLayout flMore,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLog,
      @NonNull QMUIRelativeLayout rlToolbar, @NonNull SlidingTabLayout2 tabLayout,
      @NonNull TextView tvToolBarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnPayment = btnPayment;
    this.btnReceipt = btnReceipt;
    this.flMore = flMore;
    this.ivBack = ivBack;
    this.ivLog = ivLog;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.tvToolBarTitle = tvToolBarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Gives back the same root view bind received, so getRoot().getChildAt and field access see one
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller is responsible for
    // adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root instead of parent; a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent, as addView is called directly on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, btnBottom first and viewPager last; if flMore and ivLog
      // were both missing, the message would name flMore, since the block exits at the first
      // failure.
      id = R.id.btnBottom;
      LinearLayout btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      QMUIMediumTextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnReceipt;
      QMUIMediumTextView btnReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnReceipt == null) {
        break missingId;
      }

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

      // All ten views exist at this point; the root must be a LinearLayout, else the cast throws
      // ClassCastException.
      return new ActivityPaymentDetailBinding((LinearLayout) rootView, btnBottom, btnPayment,
          btnReceipt, flMore, ivBack, ivLog, rlToolbar, tabLayout, tvToolBarTitle, viewPager);
    }
    // Uses the id held when the block broke out to build a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
