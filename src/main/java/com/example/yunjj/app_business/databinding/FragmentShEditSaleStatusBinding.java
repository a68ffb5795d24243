/*
 * Gives typed access to the views of the fragment_sh_edit_sale_status layout, the largest of these
 * bindings with twenty-three required children. They fall into sets of a LinearLayout row, an
 * ImageView and TextViews per status option (on sale, suspend sales, sold, lock), plus a
 * sync-shelves checkbox row, a reason input area with a count label, a title bar and a confirm
 * button. inflate builds the tree and passes its root to bind, which finds every child by id in a
 * fixed order and throws on the first one missing. All fields are final and set only by the
 * private constructor, so an instance is always complete.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShEditSaleStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is bound as a plain Button, so callers set its click handling and enabled state
   * through this field.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * The checkbox and its row are separate fields: llSyncShelves is the containing row and
   * cbSyncShelves the check control inside it, so callers can hide the row or read the checked
   * state independently.
   */
  @NonNull
  public final CheckBox cbSyncShelves;

  /**
   * The reason input is bound as an EditText inside the rlReason container, with tvReasonNum as a
   * separate text view; the binding itself does not link them, so any update of that label from
   * the input happens in caller code.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivOnSale;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivSuspendSales;

  /**
   * Each status option has its own LinearLayout row, ImageView and label TextView, and three of
   * the options also have a tip TextView; callers set selection state by reaching these fields
   * directly.
   */
  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llOnSale;

  @NonNull
  public final LinearLayout llSold;

  @NonNull
  public final LinearLayout llSuspendSales;

  @NonNull
  public final LinearLayout llSyncShelves;

  @NonNull
  public final QMUIRelativeLayout rlReason;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvLabelSellStatus;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvReasonNum;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldTip;

  @NonNull
  public final TextView tvSuspendSales;

  @NonNull
  public final TextView tvSuspendSalesTip;

  private FragmentShEditSaleStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbSyncShelves, @NonNull EditText etReason,
      @NonNull ImageView ivLock, @NonNull ImageView ivOnSale, @NonNull ImageView ivSold,
      @NonNull ImageView ivSuspendSales, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llOnSale, @NonNull LinearLayout llSold,
      @NonNull LinearLayout llSuspendSales, @NonNull LinearLayout llSyncShelves,
      @NonNull QMUIRelativeLayout rlReason, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvLabelSellStatus, @NonNull TextView tvLock,
      @NonNull TextView tvLockTip, @NonNull TextView tvOnSale, @NonNull TextView tvReasonNum,
      @NonNull TextView tvSold, @NonNull TextView tvSoldTip, @NonNull TextView tvSuspendSales,
      @NonNull TextView tvSuspendSalesTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbSyncShelves = cbSyncShelves;
    this.etReason = etReason;
    this.ivLock = ivLock;
    this.ivOnSale = ivOnSale;
    this.ivSold = ivSold;
    this.ivSuspendSales = ivSuspendSales;
    this.llLock = llLock;
    this.llOnSale = llOnSale;
    this.llSold = llSold;
    this.llSuspendSales = llSuspendSales;
    this.llSyncShelves = llSyncShelves;
    this.rlReason = rlReason;
    this.topTitleView = topTitleView;
    this.tvLabelSellStatus = tvLabelSellStatus;
    this.tvLock = tvLock;
    this.tvLockTip = tvLockTip;
    this.tvOnSale = tvOnSale;
    this.tvReasonNum = tvReasonNum;
    this.tvSold = tvSold;
    this.tvSoldTip = tvSoldTip;
    this.tvSuspendSales = tvSuspendSales;
    this.tvSuspendSalesTip = tvSuspendSalesTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShEditSaleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root is standalone and gets layout params
    // only once added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShEditSaleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the caller asked; the addView below does the
    // attaching, so bind always works on the layout root.
    View root = inflater.inflate(R.layout.fragment_sh_edit_sale_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShEditSaleStatusBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // The labeled block checks the twenty-three ids in the order below and breaks on the first
    // null. For example, if only tvSoldTip were missing, the twenty lookups before it succeed, id
    // is then R.id.tvSoldTip, the break skips tvSuspendSales and tvSuspendSalesTip, and the throw
    // reports the name of tvSoldTip.
    missingId: {
      id = R.id.btnConfirm;
      // Each lookup assigns straight to the declared type, so a view whose class in the layout
      // differs from that type fails with a ClassCastException rather than the missing-view
      // message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbSyncShelves;
      CheckBox cbSyncShelves = ViewBindings.findChildViewById(rootView, id);
      if (cbSyncShelves == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivOnSale;
      ImageView ivOnSale = ViewBindings.findChildViewById(rootView, id);
      if (ivOnSale == null) {
        break missingId;
      }

      id = R.id.ivSold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.ivSuspendSales;
      ImageView ivSuspendSales = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendSales == null) {
        break missingId;
      }

      // The row lookups follow the icon lookups rather than being grouped per option; changing
      // this order only changes which missing id is reported first, not the result when all are
      // present.
      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llOnSale;
      LinearLayout llOnSale = ViewBindings.findChildViewById(rootView, id);
      if (llOnSale == null) {
        break missingId;
      }

      id = R.id.llSold;
      LinearLayout llSold = ViewBindings.findChildViewById(rootView, id);
      if (llSold == null) {
        break missingId;
      }

      id = R.id.llSuspendSales;
      LinearLayout llSuspendSales = ViewBindings.findChildViewById(rootView, id);
      if (llSuspendSales == null) {
        break missingId;
      }

      id = R.id.llSyncShelves;
      LinearLayout llSyncShelves = ViewBindings.findChildViewById(rootView, id);
      if (llSyncShelves == null) {
        break missingId;
      }

      id = R.id.rlReason;
      QMUIRelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      // TopTitleView is an app widget class, so the layout must use that exact class under this id
      // for the lookup to succeed.
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvLabelSellStatus;
      MediumBoldTextView tvLabelSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSellStatus == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockTip;
      TextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
        break missingId;
      }

      id = R.id.tvOnSale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tvReasonNum;
      TextView tvReasonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonNum == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSoldTip;
      TextView tvSoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldTip == null) {
        break missingId;
      }

      id = R.id.tvSuspendSales;
      TextView tvSuspendSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendSales == null) {
        break missingId;
      }

      id = R.id.tvSuspendSalesTip;
      TextView tvSuspendSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendSalesTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the argument order must match the constructor's
      // parameter order, since neighbouring parameters share types and a swap would still compile.
      return new FragmentShEditSaleStatusBinding((LinearLayout) rootView, btnConfirm, cbSyncShelves,
          etReason, ivLock, ivOnSale, ivSold, ivSuspendSales, llLock, llOnSale, llSold,
          llSuspendSales, llSyncShelves, rlReason, topTitleView, tvLabelSellStatus, tvLock, tvLockTip,
          tvOnSale, tvReasonNum, tvSold, tvSoldTip, tvSuspendSales, tvSuspendSalesTip);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName gives a
    // name of the form package:id/entry, and concat appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
