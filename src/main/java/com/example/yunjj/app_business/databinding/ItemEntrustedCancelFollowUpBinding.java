/*
 * Binds the item_entrusted_cancel_follow_up layout, a FrameLayout root with two required children,
 * to typed fields. The inflate methods build the view and hand its root to bind, which looks up
 * tv_item_ecfu and then v_item_ecfu. If either is absent, bind throws a NullPointerException
 * naming the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemEntrustedCancelFollowUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumBoldTextView tvItemEcfu;

  /**
   * Typed as plain View, so any view class with the id v_item_ecfu satisfies the lookup.
   */
  @NonNull
  public final View vItemEcfu;

  private ItemEntrustedCancelFollowUpBinding(@NonNull FrameLayout rootView,
      @NonNull MediumBoldTextView tvItemEcfu, @NonNull View vItemEcfu) {
    this.rootView = rootView;
    this.tvItemEcfu = tvItemEcfu;
    this.vItemEcfu = vItemEcfu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedCancelFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedCancelFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root, not the parent.
    // Attaching is done below, only when asked.
    View root = inflater.inflate(R.layout.item_entrusted_cancel_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedCancelFollowUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_ecfu;
      MediumBoldTextView tvItemEcfu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEcfu == null) {
        break missingId;
      }

      id = R.id.v_item_ecfu;
      View vItemEcfu = ViewBindings.findChildViewById(rootView, id);
      if (vItemEcfu == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ItemEntrustedCancelFollowUpBinding((FrameLayout) rootView, tvItemEcfu, vItemEcfu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
