/*
 * Binds the item_rh_role_head layout: a ConstraintLayout root holding an ImageView, two
 * QMUITextViews and a MediumBoldTextView. inflate inflates without attaching, adds the root to the
 * parent only when asked, and hands it to bind. bind resolves the four children in a fixed order
 * and returns a binding only when all are present. The shared id variable records which lookup was
 * tried last, so the thrown message names the first missing view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRhRoleHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final QMUITextView tvRoleAdd;

  @NonNull
  public final MediumBoldTextView tvRoleTitle;

  @NonNull
  public final QMUITextView tvStatus;

  private ItemRhRoleHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull QMUITextView tvRoleAdd, @NonNull MediumBoldTextView tvRoleTitle,
      @NonNull QMUITextView tvStatus) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvRoleAdd = tvRoleAdd;
    this.tvRoleTitle = tvRoleTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhRoleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhRoleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without being
    // added to it, so attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_rh_role_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhRoleHeadBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside means all four lookups succeeded.
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvRoleAdd;
      QMUITextView tvRoleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAdd == null) {
        break missingId;
      }

      id = R.id.tvRoleTitle;
      MediumBoldTextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemRhRoleHeadBinding((ConstraintLayout) rootView, ivTip, tvRoleAdd, tvRoleTitle,
          tvStatus);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing tvStatus yields
    // a message ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
