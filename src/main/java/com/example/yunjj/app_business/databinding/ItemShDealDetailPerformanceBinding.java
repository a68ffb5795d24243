/*
 * Maps a list-item layout with a plain ConstraintLayout root to seven typed child fields. Callers
 * get a binding either by inflating the layout resource through inflate or by handing an existing
 * tree to bind. bind resolves the ids in the order the fields are declared. The first miss leaves
 * the labeled block, and bind then throws a NullPointerException with that id's resource name, so
 * a binding is returned only when the tree matches the layout completely.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShDealDetailPerformanceBinding implements ViewBinding {
  /**
   * Unlike the QMUI-rooted bindings beside it, this root is a standard ConstraintLayout, and bind
   * casts to exactly that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvEdit;

  /**
   * Both this and tvTypeName are MediumBoldTextView, so the layout must declare that class for
   * these ids or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvMoney;

  @NonNull
  public final QMUITextView tvPercent;

  @NonNull
  public final QMUITextView tvSignStatus;

  @NonNull
  public final MediumBoldTextView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, which guarantees all eight arguments are non-null.
   */
  private ItemShDealDetailPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTips, @NonNull TextView tvEdit, @NonNull MediumBoldTextView tvMoney,
      @NonNull QMUITextView tvPercent, @NonNull QMUITextView tvSignStatus,
      @NonNull MediumBoldTextView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvPercent = tvPercent;
    this.tvSignStatus = tvSignStatus;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller owns adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the view is never added twice; the explicit addView below
    // handles the attach case and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sh_deal_detail_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealDetailPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      MediumBoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      QMUITextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent the error names the earliest.
      // For example, if both tvSignStatus and tvUserName are absent, only tvSignStatus is
      // reported.
      id = R.id.tvSignStatus;
      QMUITextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      MediumBoldTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // At this point every lookup returned a view, so the binding is complete.
      return new ItemShDealDetailPerformanceBinding((ConstraintLayout) rootView, ivTips, tvEdit,
          tvMoney, tvPercent, tvSignStatus, tvTypeName, tvUserName);
    }
    // id is the failed lookup's value, converted to a readable package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
