/*
 * Binds the item_rh_audit_list layout, a ConstraintLayout with nine required children: a Group,
 * two AppCompatTextViews, an ItemViewRentPage, four QMUI text views and a plain View. inflate
 * creates the layout and passes the root to bind. bind resolves each child by id in a fixed order
 * and hands them to the private constructor. Any absent child makes bind throw instead of
 * returning, so callers holding a binding can use every field without null checks.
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
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemRhAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group only references other views by id. Visibility set on this field is
   * applied by ConstraintLayout to every view it references.
   */
  @NonNull
  public final Group refuseAndPassGroup;

  @NonNull
  public final AppCompatTextView refuseText;

  /**
   * Typed as ItemViewRentPage, a view class of this app, so the XML element for shView must be
   * that class or a subclass.
   */
  @NonNull
  public final ItemViewRentPage shView;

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
   * Only bind calls this, after all nine lookups succeed.
   */
  private ItemRhAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group refuseAndPassGroup, @NonNull AppCompatTextView refuseText,
      @NonNull ItemViewRentPage shView, @NonNull AppCompatTextView title,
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

  @NonNull
  public static ItemRhAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.item_rh_audit_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhAuditListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Unlike the report bindings, ids here are all camelCase, for example vBottomLine rather than
    // v_bottom_line. The two names give different R.id fields, so the XML must use this exact
    // spelling.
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
      ItemViewRentPage shView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemRhAuditListBinding((ConstraintLayout) rootView, refuseAndPassGroup, refuseText,
          shView, title, tvPass, tvRefuse, tvStatus, tvTime, vBottomLine);
    }
    // The id left by the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
