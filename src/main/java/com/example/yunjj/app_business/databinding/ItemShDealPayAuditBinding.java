/*
 * Holds typed references to the six child views of the item_sh_deal_pay_audit layout, whose root
 * is a QMUIConstraintLayout. The inflate overloads create the view tree from that layout and pass
 * it to bind. bind looks up each child by id and either builds the holder or throws. Callers read
 * the public final fields to fill the row, and call getRoot to get the view to place in a
 * container.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShDealPayAuditBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it with its concrete
   * layout type rather than plain View.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space sPay;

  @NonNull
  public final MediumBoldTextView tvCode;

  @NonNull
  public final TextView tvCollectionAmount;

  @NonNull
  public final QMUITextView tvName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTime;

  private ItemShDealPayAuditBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Space sPay,
      @NonNull MediumBoldTextView tvCode, @NonNull TextView tvCollectionAmount,
      @NonNull QMUITextView tvName, @NonNull TextView tvPayAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sPay = sPay;
    this.tvCode = tvCode;
    this.tvCollectionAmount = tvCollectionAmount;
    this.tvName = tvName;
    this.tvPayAmount = tvPayAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealPayAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's layout attributes during
    // inflation; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealPayAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build layout params for the
    // root. Attaching is done by addView below, which keeps the value passed to bind as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_sh_deal_pay_audit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealPayAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a view is missing, the break leaves id
    // naming that view, and because lookups run in a fixed order, the first missing view is the
    // one reported.
    missingId: {
      id = R.id.sPay;
      Space sPay = ViewBindings.findChildViewById(rootView, id);
      if (sPay == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MediumBoldTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCollectionAmount;
      TextView tvCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      QMUITextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIConstraintLayout, such as a
      // root inflated from a different layout.
      return new ItemShDealPayAuditBinding((QMUIConstraintLayout) rootView, sPay, tvCode,
          tvCollectionAmount, tvName, tvPayAmount, tvTime);
    }
    // The numeric id is turned into its resource name for the message. The thrown type is
    // NullPointerException, so callers that catch binding failures must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
