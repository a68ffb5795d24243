/*
 * Binds an item layout of a QMUIConstraintLayout holding a Barrier, three images and three text
 * views to final typed fields. inflate creates the tree from the layout resource and hands it to
 * bind; bind can also be called directly on a tree inflated elsewhere. Each child is required.
 * bind checks them in a fixed order, stops at the first missing id, and raises a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShDealDetailUserBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions siblings and draws nothing. It is still required, so
   * a layout without this id fails in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivEditUser;

  /**
   * Typed as ImageFilterView, so the layout must use that class for this id or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ItemShDealDetailUserBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivEditUser, @NonNull ImageFilterView ivHead,
      @NonNull ImageView ivMessage, @NonNull TextView tvIdentity,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivEditUser = ivEditUser;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added on the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sh_deal_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealDetailUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // The Barrier is checked first, so a missing Barrier is reported even if other children are
      // absent too.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivEditUser;
      ImageView ivEditUser = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUser == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // All seven children were found, so each @NonNull field is set to a live view.
      return new ItemShDealDetailUserBinding((QMUIConstraintLayout) rootView, barrier, ivEditUser,
          ivHead, ivMessage, tvIdentity, tvName, tvPhoneNumber);
    }
    // id is left at the lookup that broke out of the block, and getResourceName turns it into the
    // qualified name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
