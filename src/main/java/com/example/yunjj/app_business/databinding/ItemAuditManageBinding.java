/*
 * Binds a layout that is inflated directly into a caller-supplied parent. The only inflate
 * overload adds the layout's views to that parent and then binds the parent itself, so getRoot()
 * returns the parent rather than a view from the layout. bind searches the given view's
 * descendants for five required ids and throws naming the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemAuditManageBinding implements ViewBinding {
  /**
   * Typed as View and never cast, because it holds whatever view was passed to bind, which after
   * inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Space sIconTopEnd;

  @NonNull
  public final QMUITextView tvBadgeCount;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final View vIcon;

  private ItemAuditManageBinding(@NonNull View rootView, @NonNull ConstraintLayout content,
      @NonNull Space sIconTopEnd, @NonNull QMUITextView tvBadgeCount,
      @NonNull MediumBoldTextView tvName, @NonNull View vIcon) {
    this.rootView = rootView;
    this.content = content;
    this.sIconTopEnd = sIconTopEnd;
    this.tvBadgeCount = tvBadgeCount;
    this.tvName = tvName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant here: the parent is mandatory, because the inflated views are
   * placed into it.
   */
  @NonNull
  public static ItemAuditManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because parent is what gets bound.
    inflater.inflate(R.layout.item_audit_manage, parent);
    // Binding the parent means the lookups below find the new children among parent's descendants,
    // along with any other views parent already had.
    return bind(parent);
  }

  @NonNull
  public static ItemAuditManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order and stop at the first miss, leaving that id in id for the error
    // message.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sIconTopEnd;
      Space sIconTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (sIconTopEnd == null) {
        break missingId;
      }

      id = R.id.tvBadgeCount;
      QMUITextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vIcon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any View as long as the five ids are found
      // beneath it.
      return new ItemAuditManageBinding(rootView, content, sIconTopEnd, tvBadgeCount, tvName, vIcon);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
