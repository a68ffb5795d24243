/*
 * Holds typed references to the views of the activity_kc_detail layout, a ConstraintLayout tree
 * whose children include a Barrier, a Guideline, a RecyclerView, and QMUI layout and text widgets.
 * Both inflate overloads lead into bind. bind searches the root for each required id in a fixed
 * order and passes the found views to the private constructor in one step. The first id that
 * cannot be found ends the search and is named in a NullPointerException, so a returned binding
 * has every field set. After construction the fields are final and the binding keeps no other
 * state.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Final with a private constructor, so the only instances are those made by bind, called directly
 * or through either inflate overload.
 */
public final class ActivityKcDetailBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to ConstraintLayout, so a view of another class
   * throws ClassCastException, but only after all the child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that are themselves View subclasses, which
   * is why findChildViewById returns them like any other child. They carry layout rules rather
   * than visible content.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Guideline gl0533;

  @NonNull
  public final AppCompatImageView ivTitle2;

  @NonNull
  public final AppCompatImageView ivTitle3;

  /**
   * layoutCard, layoutCard2 and layoutCard3 share the QMUIConstraintLayout type. They are told
   * apart only by their ids, which bind matches exactly as written.
   */
  @NonNull
  public final QMUIConstraintLayout layoutCard;

  @NonNull
  public final QMUIConstraintLayout layoutCard2;

  @NonNull
  public final QMUIConstraintLayout layoutCard3;

  /**
   * Bound without an adapter or layout manager; nothing in this class configures the list, so the
   * code using the binding must do it.
   */
  @NonNull
  public final RecyclerView rvTabList;

  /**
   * Declared as plain View, like tvLookTitle, vBack, the vLine fields, vTabTitle and vTopBg. Only
   * View methods are available on these fields without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvAlreadyPrice;

  @NonNull
  public final AppCompatTextView tvAlreadyTitle;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvContent5;

  @NonNull
  public final AppCompatTextView tvContent6;

  @NonNull
  public final AppCompatTextView tvContentTitle1;

  @NonNull
  public final AppCompatTextView tvContentTitle2;

  @NonNull
  public final AppCompatTextView tvContentTitle3;

  @NonNull
  public final AppCompatTextView tvContentTitle4;

  @NonNull
  public final AppCompatTextView tvContentTitle5;

  @NonNull
  public final AppCompatTextView tvContentTitle6;

  @NonNull
  public final QMUIMediumTextView tvLookSingle;

  /**
   * Typed View even though the neighbouring tv fields are text views. Calling text methods on it
   * needs a cast, which holds only if the layout element really is a TextView.
   */
  @NonNull
  public final View tvLookTitle;

  @NonNull
  public final AppCompatTextView tvNotPrice;

  @NonNull
  public final AppCompatTextView tvNotTitle;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPjName;

  /**
   * tvPrepay and tvStatus are QMUITextView and tvLookSingle is QMUIMediumTextView, while the other
   * text fields are AppCompatTextView. Code that styles them has to use the API of each field's
   * own type.
   */
  @NonNull
  public final QMUITextView tvPrepay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  @NonNull
  public final AppCompatTextView tvTabTitle2;

  @NonNull
  public final AppCompatTextView tvTabTitle3;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vTabTitle;

  @NonNull
  public final View vTopBg;

  /**
   * Takes the views in the same order as the fields are declared and stores them unchanged. Order
   * matters because many parameters share a type: swapping two AppCompatTextView arguments would
   * still compile and would attach the wrong view to each field.
   */
  private ActivityKcDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Guideline gl0533, @NonNull AppCompatImageView ivTitle2,
      @NonNull AppCompatImageView ivTitle3, @NonNull QMUIConstraintLayout layoutCard,
      @NonNull QMUIConstraintLayout layoutCard2, @NonNull QMUIConstraintLayout layoutCard3,
      @NonNull RecyclerView rvTabList, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvAlreadyPrice, @NonNull AppCompatTextView tvAlreadyTitle,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvContent3,
      @NonNull AppCompatTextView tvContent4, @NonNull AppCompatTextView tvContent5,
      @NonNull AppCompatTextView tvContent6, @NonNull AppCompatTextView tvContentTitle1,
      @NonNull AppCompatTextView tvContentTitle2, @NonNull AppCompatTextView tvContentTitle3,
      @NonNull AppCompatTextView tvContentTitle4, @NonNull AppCompatTextView tvContentTitle5,
      @NonNull AppCompatTextView tvContentTitle6, @NonNull QMUIMediumTextView tvLookSingle,
      @NonNull View tvLookTitle, @NonNull AppCompatTextView tvNotPrice,
      @NonNull AppCompatTextView tvNotTitle, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPjName, @NonNull QMUITextView tvPrepay,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceTitle,
      @NonNull QMUITextView tvStatus, @NonNull AppCompatTextView tvTabTitle,
      @NonNull AppCompatTextView tvTabTitle2, @NonNull AppCompatTextView tvTabTitle3,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull View vBack,
      @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vTabTitle, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.gl0533 = gl0533;
    this.ivTitle2 = ivTitle2;
    this.ivTitle3 = ivTitle3;
    this.layoutCard = layoutCard;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.rvTabList = rvTabList;
    this.statusBarView = statusBarView;
    this.tvAlreadyPrice = tvAlreadyPrice;
    this.tvAlreadyTitle = tvAlreadyTitle;
    this.tvCompany = tvCompany;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContentTitle1 = tvContentTitle1;
    this.tvContentTitle2 = tvContentTitle2;
    this.tvContentTitle3 = tvContentTitle3;
    this.tvContentTitle4 = tvContentTitle4;
    this.tvContentTitle5 = tvContentTitle5;
    this.tvContentTitle6 = tvContentTitle6;
    this.tvLookSingle = tvLookSingle;
    this.tvLookTitle = tvLookTitle;
    this.tvNotPrice = tvNotPrice;
    this.tvNotTitle = tvNotTitle;
    this.tvNumber = tvNumber;
    this.tvPjName = tvPjName;
    this.tvPrepay = tvPrepay;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStatus = tvStatus;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitle2 = tvTabTitle2;
    this.tvTabTitle3 = tvTabTitle3;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vBack = vBack;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vTabTitle = vTabTitle;
    this.vTopBg = vTopBg;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so constraint-specific calls need no
   * cast; it is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false: the root is
   * created detached and without layout params derived from a parent.
   */
  @NonNull
  public static ActivityKcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create fitting layout params for the root.
    // attachToRoot stays false because inflating attached would return parent instead of the
    // layout's own top view, which bind casts and getRoot returns.
    View root = inflater.inflate(R.layout.activity_kc_detail, parent, false);
    // A true flag needs a non-null parent; with null, addView is called on a null reference and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If bind then throws for a missing view, the root
    // has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Every id is required; there is no optional view. The search order, barrier1 first and vTopBg
   * last, decides which id is named when several are missing. If both tvContent3 and vLine2 are
   * absent, tvContent3 is checked first, so the message names it and vLine2 is never looked up.
   */
  @NonNull
  public static ActivityKcDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return to the code after the block
    // with id still set, while a full run of successes returns from inside it.
    missingId: {
      // Each step writes id before searching, so at a break id is exactly the id that was not
      // found.
      id = R.id.barrier1;
      // findChildViewById is generic, so its result takes the type of the local it is assigned to.
      // If the view under this id has another class, a ClassCastException is thrown here rather
      // than the NullPointerException below.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.gl0533;
      Guideline gl0533 = ViewBindings.findChildViewById(rootView, id);
      if (gl0533 == null) {
        break missingId;
      }

      id = R.id.ivTitle2;
      AppCompatImageView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.ivTitle3;
      AppCompatImageView ivTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle3 == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      QMUIConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCard2;
      QMUIConstraintLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.layoutCard3;
      QMUIConstraintLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard3 == null) {
        break missingId;
      }

      id = R.id.rvTabList;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      // The ids status_bar_view and, later, v_back use a different naming style from the camelCase
      // ids around them. Field names need not match ids, and the failure message reports the id
      // name, not the field name.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvAlreadyPrice;
      AppCompatTextView tvAlreadyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPrice == null) {
        break missingId;
      }

      id = R.id.tvAlreadyTitle;
      AppCompatTextView tvAlreadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyTitle == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      AppCompatTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvContent5;
      AppCompatTextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tvContent6;
      AppCompatTextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle1;
      AppCompatTextView tvContentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle1 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle2;
      AppCompatTextView tvContentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle2 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle3;
      AppCompatTextView tvContentTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle3 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle4;
      AppCompatTextView tvContentTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle4 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle5;
      AppCompatTextView tvContentTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle5 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle6;
      AppCompatTextView tvContentTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle6 == null) {
        break missingId;
      }

      id = R.id.tvLookSingle;
      QMUIMediumTextView tvLookSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookSingle == null) {
        break missingId;
      }

      id = R.id.tvLookTitle;
      View tvLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTitle == null) {
        break missingId;
      }

      id = R.id.tvNotPrice;
      AppCompatTextView tvNotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPrice == null) {
        break missingId;
      }

      id = R.id.tvNotTitle;
      AppCompatTextView tvNotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTitle == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPjName;
      AppCompatTextView tvPjName = ViewBindings.findChildViewById(rootView, id);
      if (tvPjName == null) {
        break missingId;
      }

      id = R.id.tvPrepay;
      QMUITextView tvPrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tvTabTitle2;
      AppCompatTextView tvTabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTabTitle3;
      AppCompatTextView tvTabTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vTabTitle;
      View vTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTabTitle == null) {
        break missingId;
      }

      // Last required lookup; passing it means every local is non-null and the method goes on to
      // build the binding.
      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the final check
      // and fails with ClassCastException if rootView has another class.
      return new ActivityKcDetailBinding((ConstraintLayout) rootView, barrier1, gl0533, ivTitle2,
          ivTitle3, layoutCard, layoutCard2, layoutCard3, rvTabList, statusBarView, tvAlreadyPrice,
          tvAlreadyTitle, tvCompany, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5,
          tvContent6, tvContentTitle1, tvContentTitle2, tvContentTitle3, tvContentTitle4,
          tvContentTitle5, tvContentTitle6, tvLookSingle, tvLookTitle, tvNotPrice, tvNotTitle,
          tvNumber, tvPjName, tvPrepay, tvPrice, tvPriceTitle, tvStatus, tvTabTitle, tvTabTitle2,
          tvTabTitle3, tvTitle2, tvTitle3, vBack, vLine, vLine2, vLine3, vLine4, vTabTitle, vTopBg);
    }
    // id keeps the value from the failed step. getResourceName renders it as package:type/entry,
    // so in the example above the message ends in id/tvContent3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails inside bind, with its id named, instead of leaving a null in
    // a field declared @NonNull for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
