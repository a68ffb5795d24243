/*
 * Gives typed access to the child views of the item_sh_follow_screen_page layout, whose root is a
 * QMUIConstraintLayout. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and then delegate to bind. bind checks nine children in a fixed order, and the first absent one
 * ends the call with a NullPointerException that carries its resource name. A returned binding has
 * every field set, and getRoot exposes the root with its specific QMUI type.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShFollowScreenPageBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Space spaceBellowTypeName;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCustomerInfo;

  @NonNull
  public final AppCompatTextView tvFollowTime;

  @NonNull
  public final AppCompatTextView tvRecorderInfo;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeName;

  private ItemShFollowScreenPageBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull View divider, @NonNull Space spaceBellowTypeName,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvCustomerInfo,
      @NonNull AppCompatTextView tvFollowTime, @NonNull AppCompatTextView tvRecorderInfo,
      @NonNull QMUITextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.spaceBellowTypeName = spaceBellowTypeName;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvFollowTime = tvFollowTime;
    this.tvRecorderInfo = tvRecorderInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  /**
   * The return type narrows ViewBinding's View to QMUIConstraintLayout, so callers need no cast to
   * use the root as that type.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShFollowScreenPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShFollowScreenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets a non-null parent build the root's layout
    // parameters without adding it. The explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.item_sh_follow_screen_page, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShFollowScreenPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Leaving this block by break skips the return and lands on the throw, with id naming the
    // lookup that failed. For example, a missing tvRecorderInfo leaves id as R.id.tvRecorderInfo.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spaceBellowTypeName;
      Space spaceBellowTypeName = ViewBindings.findChildViewById(rootView, id);
      if (spaceBellowTypeName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCustomerInfo;
      AppCompatTextView tvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvFollowTime;
      AppCompatTextView tvFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTime == null) {
        break missingId;
      }

      id = R.id.tvRecorderInfo;
      AppCompatTextView tvRecorderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires rootView to be a QMUIConstraintLayout, or a ClassCastException is thrown
      // after the lookups succeed.
      return new ItemShFollowScreenPageBinding((QMUIConstraintLayout) rootView, divider,
          spaceBellowTypeName, tvCreateTime, tvCustomerInfo, tvFollowTime, tvRecorderInfo, tvStatus,
          tvTitle, tvTypeName);
    }
    // The full resource name, in package:id/entry form, makes the message name the exact missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
