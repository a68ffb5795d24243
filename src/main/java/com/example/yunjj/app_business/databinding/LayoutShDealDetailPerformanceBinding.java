/*
 * Gives typed access to the views of layout_sh_deal_detail_performance, whose root is a
 * QMUILinearLayout. inflate builds the tree and forwards its root to bind. bind finds ten child
 * views by id in a fixed order and only then calls the private constructor, so a returned binding
 * has every field set. A lookup that comes back null ends bind with a NullPointerException
 * carrying the resource name of that id, and views after it are not looked up.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AtMostRecyclerView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class LayoutShDealDetailPerformanceBinding implements ViewBinding {
  /**
   * Returned by getRoot with its QMUILinearLayout type, so callers need no cast. bind performs
   * that cast on whatever view it receives.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as a plain RecyclerView, unlike rvAllocate, so bind accepts any RecyclerView under
   * this id.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final AtMostRecyclerView rvAllocate;

  @NonNull
  public final TextView tvAllFormula;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvCurrentTotalUnit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvManageFee;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private and reached only from bind, which passes views already found under their ids and never
   * null.
   */
  private LayoutShDealDetailPerformanceBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rv2,
      @NonNull AtMostRecyclerView rvAllocate, @NonNull TextView tvAllFormula,
      @NonNull TextView tvCurrentTotal, @NonNull TextView tvCurrentTotalUnit,
      @NonNull TextView tvEmpty, @NonNull TextView tvManageFee, @NonNull TextView tvSignStatus,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rv2 = rv2;
    this.rvAllocate = rvAllocate;
    this.tvAllFormula = tvAllFormula;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvCurrentTotalUnit = tvCurrentTotalUnit;
    this.tvEmpty = tvEmpty;
    this.tvManageFee = tvManageFee;
    this.tvSignStatus = tvSignStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShDealDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false. The returned
    // root is detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShDealDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the return value the inflated root,
    // which bind needs. The manual addView then attaches it. A true attachToParent with a null
    // parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_sh_deal_detail_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShDealDetailPerformanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rvAllocate;
      // findChildViewById infers its return type from this variable. A view with this id that is
      // not an AtMostRecyclerView therefore fails the implicit cast with ClassCastException, not
      // the missing-view error.
      AtMostRecyclerView rvAllocate = ViewBindings.findChildViewById(rootView, id);
      if (rvAllocate == null) {
        break missingId;
      }

      id = R.id.tvAllFormula;
      TextView tvAllFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFormula == null) {
        break missingId;
      }

      id = R.id.tvCurrentTotal;
      TextView tvCurrentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotal == null) {
        break missingId;
      }

      id = R.id.tvCurrentTotalUnit;
      TextView tvCurrentTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalUnit == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvManageFee;
      TextView tvManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFee == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutShDealDetailPerformanceBinding((QMUILinearLayout) rootView, llContent, rv2,
          rvAllocate, tvAllFormula, tvCurrentTotal, tvCurrentTotalUnit, tvEmpty, tvManageFee,
          tvSignStatus, tvTotal);
    }
    // getResourceName turns the last assigned id into package:type/entry form. For a missing
    // tvEmpty the message reads "Missing required view with ID: <package>:id/tvEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
