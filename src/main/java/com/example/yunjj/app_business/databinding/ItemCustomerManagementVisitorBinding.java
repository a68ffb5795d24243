/*
 * Binds the item_customer_management_visitor layout: a ConstraintLayout root plus six child views,
 * each exposed as a final typed field. The inflate overloads build the view hierarchy and hand it
 * to bind. bind checks each id in a fixed order and either calls the private constructor or throws
 * with the resource name of the first absent view. Each inflate or bind call yields a new
 * independent instance.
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
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemCustomerManagementVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final QMUITextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubContent1;

  @NonNull
  public final AppCompatTextView tvSubContent2;

  /**
   * Private, so instances exist only after bind has found every child non-null.
   */
  private ItemCustomerManagementVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeader,
      @NonNull QMUITextView tvCustomer, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSubContent1, @NonNull AppCompatTextView tvSubContent2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHeader = ivHeader;
    this.tvCustomer = tvCustomer;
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
  public static ItemCustomerManagementVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerManagementVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, not the parent; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_management_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerManagementVisitorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Exits this block at the first missing child, leaving id set to the id of the lookup that
    // failed.
    missingId: {
      // Example: if ivAdd and ivHeader exist but tvCustomer does not, the block exits with id
      // equal to R.id.tvCustomer, and tvName and later views are never looked up.
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      QMUITextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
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

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemCustomerManagementVisitorBinding((ConstraintLayout) rootView, ivAdd, ivHeader,
          tvCustomer, tvName, tvSubContent1, tvSubContent2);
    }
    // Turns the failing id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
