/*
 * Binds the item_rh_role_user layout, a QMUIConstraintLayout root with thirteen required children:
 * three Barriers, three image views, three TextViews, a MediumBoldTextView, two QMUITextViews and
 * a plain View. Inflation and binding follow one path: inflate produces the root, attaches it if
 * asked, and calls bind, which checks the children in constructor order. The fields are final and
 * set once in the private constructor, so a binding is a fixed snapshot of the views found at bind
 * time.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRhRoleUserBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The three Barriers are constraint helpers inside the root; each is required like the visible
   * children, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ImageFilterView ivPeopleHead;

  @NonNull
  public final AppCompatImageView ivPeopleStatus;

  @NonNull
  public final TextView tvCallNumber1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final QMUITextView tvRemove;

  @NonNull
  public final QMUITextView tvUpdate;

  /**
   * Typed as a plain View, so bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which has already ensured every argument is
   * non-null.
   */
  private ItemRhRoleUserBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrierEnd, @NonNull AppCompatImageView ivMsg,
      @NonNull ImageFilterView ivPeopleHead, @NonNull AppCompatImageView ivPeopleStatus,
      @NonNull TextView tvCallNumber1, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvPhoneNumber1,
      @NonNull QMUITextView tvRemove, @NonNull QMUITextView tvUpdate, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrierEnd = barrierEnd;
    this.ivMsg = ivMsg;
    this.ivPeopleHead = ivPeopleHead;
    this.ivPeopleStatus = ivPeopleStatus;
    this.tvCallNumber1 = tvCallNumber1;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvRemove = tvRemove;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhRoleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhRoleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true then calls
    // addView on parent, so a parent must be passed whenever the flag is set.
    View root = inflater.inflate(R.layout.item_rh_role_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhRoleUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The order of lookups fixes which id is reported when several views are missing: with both
    // tvContent and vLine absent, id still holds tvContent when the break fires, because the
    // lookups stop there.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivPeopleHead;
      ImageFilterView ivPeopleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleHead == null) {
        break missingId;
      }

      id = R.id.ivPeopleStatus;
      AppCompatImageView ivPeopleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleStatus == null) {
        break missingId;
      }

      id = R.id.tvCallNumber1;
      TextView tvCallNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      QMUITextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      QMUITextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast of rootView to
      // QMUIConstraintLayout is the one check on the root's type.
      return new ItemRhRoleUserBinding((QMUIConstraintLayout) rootView, barrier, barrier2,
          barrierEnd, ivMsg, ivPeopleHead, ivPeopleStatus, tvCallNumber1, tvContent, tvName,
          tvPhoneNumber1, tvRemove, tvUpdate, vLine);
    }
    // Runs only after a break, with id set to the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
