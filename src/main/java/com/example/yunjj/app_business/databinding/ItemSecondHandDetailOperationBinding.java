/*
 * Binds the operation row layout, whose root is a LinearLayout, to an image view and a text view.
 * inflate builds the tree and passes it to bind. bind finds the image view and then the text view,
 * and only then casts the root and builds the instance. If a child is missing, bind throws
 * NullPointerException that names the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemSecondHandDetailOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final AppCompatTextView tvOperate;

  private ItemSecondHandDetailOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperate, @NonNull AppCompatTextView tvOperate) {
    this.rootView = rootView;
    this.ivOperate = ivOperate;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandDetailOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandDetailOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only borrows parent for layout params, and addView attaches on
    // request.
    View root = inflater.inflate(R.layout.item_second_hand_detail_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens only after both children are found, so a root that is not a LinearLayout
   * throws ClassCastException at the return.
   */
  @NonNull
  public static ItemSecondHandDetailOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ends at the first missing child. With iv_operate absent, tv_operate is never looked up and
    // the message names iv_operate.
    missingId: {
      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      AppCompatTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      return new ItemSecondHandDetailOperationBinding((LinearLayout) rootView, ivOperate,
          tvOperate);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
