/*
 * Binds the item_sh_role_head layout, a ConstraintLayout that holds an ImageView, two
 * QMUITextViews and a MediumBoldTextView. inflate produces the view tree and passes it to bind.
 * bind resolves the four children by id in the order ivTip, tvRoleAdd, tvRoleTitle, tvStatus and
 * stops at the first one missing.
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

public final class ItemShRoleHeadBinding implements ViewBinding {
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

  private ItemShRoleHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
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
  public static ItemShRoleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams and the
    // view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShRoleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_role_head, parent, false);
    if (attachToParent) {
      // addView runs after inflation, so a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShRoleHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ivTip and tvRoleAdd are present and tvRoleTitle is absent, the break leaves id
    // at R.id.tvRoleTitle, tvStatus is never looked up, and the exception names tvRoleTitle.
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new ItemShRoleHeadBinding((ConstraintLayout) rootView, ivTip, tvRoleAdd, tvRoleTitle,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
