/*
 * Wraps an item layout with an amount entry field and seven other child views. It exposes each
 * child as a typed final field so list or form code can read the EditText and fill the labels
 * without searching the tree again. Creation always runs through bind, whether the caller inflates
 * the layout resource here or supplies a tree already inflated elsewhere. bind checks the eight
 * ids in declaration order and fails on the first one it cannot find, reporting that id by
 * resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShDealAddPayCollectionBinding implements ViewBinding {
  /**
   * Top container of the layout. bind casts the supplied view to QMUIConstraintLayout, so any
   * other root type ends in a ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Editable field. Its text is not read or altered here; callers manage input and listeners on it
   * directly.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final QMUIFrameLayout flAmount;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MediumBoldTextView tvCode;

  @NonNull
  public final QMUITextView tvSubjectName;

  @NonNull
  public final TextView tvTime;

  /**
   * A plain View with no text, held so callers can toggle or style it like the others.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after all eight lookups succeeded.
   */
  private ItemShDealAddPayCollectionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull QMUIFrameLayout flAmount,
      @NonNull TextView tvAllAmount, @NonNull TextView tvBalance,
      @NonNull MediumBoldTextView tvCode, @NonNull QMUITextView tvSubjectName,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.flAmount = flAmount;
    this.tvAllAmount = tvAllAmount;
    this.tvBalance = tvBalance;
    this.tvCode = tvCode;
    this.tvSubjectName = tvSubjectName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealAddPayCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the returned root is detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealAddPayCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-param resolution; attaching is done separately so the
    // same path serves attached and detached use. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_sh_deal_add_pay_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealAddPayCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.flAmount;
      QMUIFrameLayout flAmount = ViewBindings.findChildViewById(rootView, id);
      if (flAmount == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MediumBoldTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      QMUITextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; if vLine is absent, every earlier child was already found and only this id is
      // reported.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All eight references are non-null here, which is what lets the fields carry @NonNull.
      return new ItemShDealAddPayCollectionBinding((QMUIConstraintLayout) rootView, etAmount,
          flAmount, tvAllAmount, tvBalance, tvCode, tvSubjectName, tvTime, vLine);
    }
    // getResources is taken from the root view, so the name resolves against the same resources
    // the layout came from. An id such as R.id.tvCode becomes its qualified entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
