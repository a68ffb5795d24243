/*
 * Binds the three child views of the activity_sh_deal_infomation layout, whose root is a
 * LinearLayout, to typed fields. inflate creates the tree and passes its root to bind. bind looks
 * up cardDeal, ivBack and rlToolbar in that order, throws NullPointerException naming the first
 * missing id, and otherwise builds the binding through the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityShDealInfomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardDeal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  private ActivityShDealInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardDeal, @NonNull AppCompatImageView ivBack,
      @NonNull QMUIRelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.cardDeal = cardDeal;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_sh_deal_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealInfomationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the missing view's id, skipping the constructor
    // call.
    missingId: {
      id = R.id.cardDeal;
      FrameLayout cardDeal = ViewBindings.findChildViewById(rootView, id);
      if (cardDeal == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityShDealInfomationBinding((LinearLayout) rootView, cardDeal, ivBack,
          rlToolbar);
    }
    // For example, with cardDeal present but ivBack absent, the message ends in :id/ivBack, and
    // rlToolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
