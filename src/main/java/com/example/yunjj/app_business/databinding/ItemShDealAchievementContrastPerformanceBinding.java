/*
 * Connects one list-item layout to typed fields for its seven child views. inflate builds the view
 * tree from the layout resource, and bind takes an existing tree. Both end in bind, which looks up
 * each child by id in a fixed order. The result holds the root container plus one final reference
 * per child, so callers can set text and listeners without repeated lookups. Lookup stops at the
 * first absent child and throws a NullPointerException naming that id, so a returned binding never
 * holds a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShDealAchievementContrastPerformanceBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind casts the incoming view to this type, so the
   * layout's top element must be a QMUIConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final QMUITextView tvPercent;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after all seven children have been found.
   */
  private ItemShDealAchievementContrastPerformanceBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull TextView tvEdit, @NonNull TextView tvMoney,
      @NonNull QMUITextView tvPercent, @NonNull QMUITextView tvStatus,
      @NonNull TextView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemShDealAchievementContrastPerformanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealAchievementContrastPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from the parent without adding the view. Adding happens below only on request, and then
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_sh_deal_achievement_contrast_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealAchievementContrastPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      QMUITextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every constructor argument is
      // non-null.
      return new ItemShDealAchievementContrastPerformanceBinding((QMUIConstraintLayout) rootView,
          ivTip, tvEdit, tvMoney, tvPercent, tvStatus, tvTypeName, tvUserName);
    }
    // id still holds the lookup that failed. For example, if ivTip is found but tvEdit is not, id
    // equals R.id.tvEdit here, and getResourceName turns it into the package-qualified entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
