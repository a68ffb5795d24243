/*
 * Holds the ConstraintLayout root of item_customer_management_public together with its seven child
 * views as final fields, giving callers typed references without searching the tree. Both inflate
 * overloads reach bind, which looks up each child id in turn. bind either returns a fully
 * populated binding through the private constructor or throws with the name of the first id it did
 * not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemCustomerManagementPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed QMUIMediumTextView, so callers use text-view methods on it; the lookup in bind fails
   * with ClassCastException if the layout gives this id to a view of another class.
   */
  @NonNull
  public final QMUIMediumTextView ivApply;

  @NonNull
  public final QMUITextView tvLock;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final QMUITextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSubContent1;

  @NonNull
  public final AppCompatTextView tvSubContent2;

  @NonNull
  public final AppCompatTextView tvSubContent3;

  /**
   * Private; only bind calls it, and only after every argument has been found non-null.
   */
  private ItemCustomerManagementPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIMediumTextView ivApply, @NonNull QMUITextView tvLock,
      @NonNull AppCompatTextView tvName, @NonNull QMUITextView tvNumber,
      @NonNull AppCompatTextView tvSubContent1, @NonNull AppCompatTextView tvSubContent2,
      @NonNull AppCompatTextView tvSubContent3) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSubContent1 = tvSubContent1;
    this.tvSubContent2 = tvSubContent2;
    this.tvSubContent3 = tvSubContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerManagementPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are produced for the root and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since it is dereferenced to add the root.
   */
  @NonNull
  public static ItemCustomerManagementPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_customer_management_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerManagementPublicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order, ivApply through tvSubContent3, decides which id is reported when several
    // are missing: the earliest one in this order wins.
    missingId: {
      id = R.id.ivApply;
      QMUIMediumTextView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.tvLock;
      QMUITextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      QMUITextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.tvSubContent3;
      AppCompatTextView tvSubContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCustomerManagementPublicBinding((ConstraintLayout) rootView, ivApply, tvLock,
          tvName, tvNumber, tvSubContent1, tvSubContent2, tvSubContent3);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
