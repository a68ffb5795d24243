/*
 * Gives typed access to the child views of the item_sh_follow_link_yuekan layout so callers do not
 * have to look each one up. Both inflate overloads end in bind, and a root that is already
 * inflated can go straight to bind. bind looks up the children in a fixed order and stops at the
 * first one that is absent, then throws an exception that names it. Because of this, a binding
 * that is returned holds a non-null reference in every field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShFollowLinkYuekanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeName;

  @NonNull
  public final View vSelect;

  private ItemShFollowLinkYuekanBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView tvContent,
      @NonNull QMUITextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTypeName,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineStart = guidelineStart;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShFollowLinkYuekanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShFollowLinkYuekanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters to
    // the root, and it returns the item view itself rather than the parent. Attaching is done
    // explicitly below instead.
    View root = inflater.inflate(R.layout.item_sh_follow_link_yuekan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call runs on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShFollowLinkYuekanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Any break leaves this block with id still set to the lookup that failed and skips the
    // return, so control reaches the throw. For example, a layout without tvTime ends here with id
    // equal to R.id.tvTime.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      // A Guideline only positions other children, yet it is required here like any visible view.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.vSelect;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's ConstraintLayout root. Any other root type
      // fails with ClassCastException after every lookup has passed.
      return new ItemShFollowLinkYuekanBinding((ConstraintLayout) rootView, divider, guidelineStart,
          tvContent, tvStatus, tvTime, tvTitle, tvTypeName, vSelect);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
