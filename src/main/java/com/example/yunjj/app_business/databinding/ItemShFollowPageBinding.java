/*
 * Gives typed access to the child views of the item_sh_follow_page layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and may add it to a parent, then pass
 * the root to bind. Callers holding an inflated root can also call bind on it directly. bind
 * resolves ten children one after another, and the first id it cannot find becomes the subject of
 * a NullPointerException. A returned binding therefore never has a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShFollowPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A Space takes up layout room but draws nothing, and it is still a required child.
   */
  @NonNull
  public final Space spaceBellowTypeName;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCustomerInfo;

  @NonNull
  public final AppCompatTextView tvFollowTime;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvRecorderInfo;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeName;

  private ItemShFollowPageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Space spaceBellowTypeName, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvCustomerInfo, @NonNull AppCompatTextView tvFollowTime,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvRecorderInfo,
      @NonNull QMUITextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.spaceBellowTypeName = spaceBellowTypeName;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvFollowTime = tvFollowTime;
    this.tvHouse = tvHouse;
    this.tvRecorderInfo = tvRecorderInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShFollowPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in the XML are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_sh_follow_page, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShFollowPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // A failed check breaks out of this block with id holding the failed lookup, which skips the
    // constructor call. If tvHouse were absent, for example, id would be R.id.tvHouse when the
    // throw is reached.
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

      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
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

      // The cast requires rootView to be this layout's ConstraintLayout root, or a
      // ClassCastException follows even though every child was found.
      return new ItemShFollowPageBinding((ConstraintLayout) rootView, divider, spaceBellowTypeName,
          tvCreateTime, tvCustomerInfo, tvFollowTime, tvHouse, tvRecorderInfo, tvStatus, tvTitle,
          tvTypeName);
    }
    // The id is turned into its full resource name, such as "<package>:id/tvHouse", so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
