/*
 * Binds an inflated item_sh_audit_list layout to typed fields for nine views. These are a
 * ConstraintLayout Group, two AppCompat text views, a SecondHandRoomItemView, two
 * QMUIMediumTextView views, two QMUITextView views and a plain view. Callers get an instance from
 * inflate, which inflates the layout and then delegates, or from bind on a view they already have.
 * bind checks all nine children in declaration order and returns only when every one is found. The
 * first absent ID ends the search and is reported in a NullPointerException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references
   * rather than drawing anything itself, so changing this field's visibility affects those views.
   */
  @NonNull
  public final Group refuseAndPassGroup;

  @NonNull
  public final AppCompatTextView refuseText;

  @NonNull
  public final SecondHandRoomItemView shView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final QMUIMediumTextView tvPass;

  @NonNull
  public final QMUIMediumTextView tvRefuse;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final QMUITextView tvTime;

  @NonNull
  public final View vBottomLine;

  /**
   * Private; bind is the only caller, so all nine fields are non-null once an instance exists.
   */
  private ItemShAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group refuseAndPassGroup, @NonNull AppCompatTextView refuseText,
      @NonNull SecondHandRoomItemView shView, @NonNull AppCompatTextView title,
      @NonNull QMUIMediumTextView tvPass, @NonNull QMUIMediumTextView tvRefuse,
      @NonNull QMUITextView tvStatus, @NonNull QMUITextView tvTime, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.refuseAndPassGroup = refuseAndPassGroup;
    this.refuseText = refuseText;
    this.shView = shView;
    this.title = title;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root's layout_ attributes get no LayoutParams from any
   * container.
   */
  @NonNull
  public static ItemShAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false because attachment is handled by hand below; parent is
    // still passed so LayoutParams match it.
    View root = inflater.inflate(R.layout.item_sh_audit_list, parent, false);
    // Requires a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShAuditListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every break leaves id set to the view that was just looked up, which the code after the
    // block reports.
    missingId: {
      id = R.id.refuseAndPassGroup;
      Group refuseAndPassGroup = ViewBindings.findChildViewById(rootView, id);
      if (refuseAndPassGroup == null) {
        break missingId;
      }

      id = R.id.refuseText;
      AppCompatTextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.shView;
      // findChildViewById returns the found view under the declared type, so a view with this ID
      // of another class surfaces as a ClassCastException on this assignment.
      SecondHandRoomItemView shView = ViewBindings.findChildViewById(rootView, id);
      if (shView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPass;
      QMUIMediumTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      QMUIMediumTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      QMUITextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemShAuditListBinding((ConstraintLayout) rootView, refuseAndPassGroup,
          refuseText, shView, title, tvPass, tvRefuse, tvStatus, tvTime, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
