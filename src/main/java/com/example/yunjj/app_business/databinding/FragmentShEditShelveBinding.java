/*
 * Gives typed access to the views of the fragment_sh_edit_shelve layout. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child id in a fixed
 * order and calls the private constructor only when every one was found. A missing child ends
 * binding with a NullPointerException that names its id, so a returned binding never holds a null
 * field. All fields are final and set once, so an instance stays tied to the one tree it was built
 * from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind as well.
 */
public final class FragmentShEditShelveBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivSuspendSales;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSold;

  @NonNull
  public final LinearLayout llSuspendSales;

  @NonNull
  public final QMUILinearLayout rlReason;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvLabelSellStatus;

  @NonNull
  public final TextView tvOther;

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

  /**
   * Receives views that bind has already checked for null. The parameter order must match the
   * argument list in bind, because many parameters share a type and a swapped pair would still
   * compile while wiring the wrong view to a field.
   */
  private FragmentShEditShelveBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etReason, @NonNull ImageView ivOther, @NonNull ImageView ivSold,
      @NonNull ImageView ivSuspendSales, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSold, @NonNull LinearLayout llSuspendSales,
      @NonNull QMUILinearLayout rlReason, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvLabelSellStatus, @NonNull TextView tvOther,
      @NonNull TextView tvReasonNum, @NonNull TextView tvSold, @NonNull TextView tvSoldTip,
      @NonNull TextView tvSuspendSales, @NonNull TextView tvSuspendSalesTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.ivOther = ivOther;
    this.ivSold = ivSold;
    this.ivSuspendSales = ivSuspendSales;
    this.llOther = llOther;
    this.llSold = llSold;
    this.llSuspendSales = llSuspendSales;
    this.rlReason = rlReason;
    this.topTitleView = topTitleView;
    this.tvLabelSellStatus = tvLabelSellStatus;
    this.tvOther = tvOther;
    this.tvReasonNum = tvReasonNum;
    this.tvSold = tvSold;
    this.tvSoldTip = tvSoldTip;
    this.tvSuspendSales = tvSuspendSales;
    this.tvSuspendSalesTip = tvSuspendSalesTip;
  }

  /**
   * Returns the same view that bind received; on the inflate paths that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentShEditShelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentShEditShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without attaching it, and makes inflate return the layout root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_sh_edit_shelve, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, but the inflated tree is already complete, so it does not
      // change which children bind finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast once every lookup succeeds; a root of
   * another type passes all lookups and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentShEditShelveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in the order the fields are declared, not the layout's order: if both tvSold and
    // tvSoldTip were missing, the error would name tvSold, since the block is left at the first
    // failure.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivOther;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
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

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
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

      id = R.id.rlReason;
      QMUILinearLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvLabelSellStatus;
      MediumBoldTextView tvLabelSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSellStatus == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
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

      return new FragmentShEditShelveBinding((LinearLayout) rootView, btnConfirm, etReason, ivOther,
          ivSold, ivSuspendSales, llOther, llSold, llSuspendSales, rlReason, topTitleView,
          tvLabelSellStatus, tvOther, tvReasonNum, tvSold, tvSoldTip, tvSuspendSales,
          tvSuspendSalesTip);
    }
    // getResourceName turns the numeric id back into its package:id/entry form, for example ending
    // in id/etReason, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers of bind and inflate use the result
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
