/*
 * Gives typed access to the four child views of the banner_item_customer_management_follow_up
 * layout. inflate builds the tree from that layout and hands the root to bind, which can also be
 * used on an existing tree. bind checks each required id in turn and returns a binding only when
 * all four are found. Otherwise it throws an exception naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class BannerItemCustomerManagementFollowUpBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubContent1;

  @NonNull
  public final AppCompatTextView tvSubContent2;

  private BannerItemCustomerManagementFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSubContent1, @NonNull AppCompatTextView tvSubContent2) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvSubContent1 = tvSubContent1;
    this.tvSubContent2 = tvSubContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemCustomerManagementFollowUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemCustomerManagementFollowUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent, then adds the root by
    // hand. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.banner_item_customer_management_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemCustomerManagementFollowUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHeader;
      // Lookups search below the root, not the root itself. They run in the order ivHeader,
      // tvName, tvSubContent1, tvSubContent2, and that order decides which id is reported when
      // several are absent.
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubContent1;
      AppCompatTextView tvSubContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent1 == null) {
        break missingId;
      }

      id = R.id.tvSubContent2;
      AppCompatTextView tvSubContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent2 == null) {
        break missingId;
      }

      return new BannerItemCustomerManagementFollowUpBinding((ConstraintLayout) rootView, ivHeader,
          tvName, tvSubContent1, tvSubContent2);
    }
    // Example: with ivHeader present and tvName absent, id is R.id.tvName here and the exception
    // message names that resource. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
