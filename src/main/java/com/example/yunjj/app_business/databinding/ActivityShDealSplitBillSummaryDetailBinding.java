/*
 * Holds typed references to the views of the activity_sh_deal_split_bill_summary_detail layout, a
 * ConstraintLayout root with a title view, two lists, three amount figures with their titles,
 * several text rows and a launch button inside a frame. Both inflate methods end in bind. bind
 * resolves eighteen child ids one after another and constructs the holder only if every one is
 * found. The holder only keeps references: it sets no text, adapter or listener, so those are left
 * to whoever owns the binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShDealSplitBillSummaryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lies in the layout alongside flLaunchSplitBill, but each is bound by its own id and neither is
   * derived from the other.
   */
  @NonNull
  public final Button btnLaunchSplitBill;

  @NonNull
  public final FrameLayout flLaunchSplitBill;

  /**
   * The binding attaches no adapter or layout manager to either list; the owner must set both
   * before items can appear.
   */
  @NonNull
  public final RecyclerView rvSettlementList;

  @NonNull
  public final RecyclerView rvSplitList;

  /**
   * A Space draws nothing, yet it is bound like any other view, so its id must still exist in the
   * layout or bind throws.
   */
  @NonNull
  public final Space sBottomOfAmount;

  @NonNull
  public final TopTitleView title;

  /**
   * The three amount values come in value/title pairs, and each view of a pair has its own id.
   * Removing a title from the layout fails bind even when its value view is still present.
   */
  @NonNull
  public final TextView tvAmountSplit;

  @NonNull
  public final TextView tvAmountSplitTitle;

  @NonNull
  public final TextView tvAmountSplitting;

  @NonNull
  public final TextView tvAmountSplittingTitle;

  @NonNull
  public final TextView tvAmountUnSplit;

  @NonNull
  public final TextView tvAmountUnSplitTitle;

  @NonNull
  public final TextView tvClinchUser;

  @NonNull
  public final TextView tvCooperateUser;

  @NonNull
  public final TextView tvShDealNum;

  @NonNull
  public final TextView tvShDealTitle;

  @NonNull
  public final TextView tvSplitObject;

  /**
   * Typed only as View, so any view class in the layout satisfies this field's lookup.
   */
  @NonNull
  public final View vBgAmount;

  private ActivityShDealSplitBillSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLaunchSplitBill, @NonNull FrameLayout flLaunchSplitBill,
      @NonNull RecyclerView rvSettlementList, @NonNull RecyclerView rvSplitList,
      @NonNull Space sBottomOfAmount, @NonNull TopTitleView title, @NonNull TextView tvAmountSplit,
      @NonNull TextView tvAmountSplitTitle, @NonNull TextView tvAmountSplitting,
      @NonNull TextView tvAmountSplittingTitle, @NonNull TextView tvAmountUnSplit,
      @NonNull TextView tvAmountUnSplitTitle, @NonNull TextView tvClinchUser,
      @NonNull TextView tvCooperateUser, @NonNull TextView tvShDealNum,
      @NonNull TextView tvShDealTitle, @NonNull TextView tvSplitObject, @NonNull View vBgAmount) {
    this.rootView = rootView;
    this.btnLaunchSplitBill = btnLaunchSplitBill;
    this.flLaunchSplitBill = flLaunchSplitBill;
    this.rvSettlementList = rvSettlementList;
    this.rvSplitList = rvSplitList;
    this.sBottomOfAmount = sBottomOfAmount;
    this.title = title;
    this.tvAmountSplit = tvAmountSplit;
    this.tvAmountSplitTitle = tvAmountSplitTitle;
    this.tvAmountSplitting = tvAmountSplitting;
    this.tvAmountSplittingTitle = tvAmountSplittingTitle;
    this.tvAmountUnSplit = tvAmountUnSplit;
    this.tvAmountUnSplitTitle = tvAmountUnSplitTitle;
    this.tvClinchUser = tvClinchUser;
    this.tvCooperateUser = tvCooperateUser;
    this.tvShDealNum = tvShDealNum;
    this.tvShDealTitle = tvShDealTitle;
    this.tvSplitObject = tvSplitObject;
    this.vBgAmount = vBgAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealSplitBillSummaryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealSplitBillSummaryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so attaching happens only through addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sh_deal_split_bill_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealSplitBillSummaryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id first and leaves the block on the first null. For example, if the first
    // twelve views exist but tvClinchUser does not, id equals R.id.tvClinchUser when the block
    // ends, and the later lookups never run.
    missingId: {
      id = R.id.btnLaunchSplitBill;
      Button btnLaunchSplitBill = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchSplitBill == null) {
        break missingId;
      }

      id = R.id.flLaunchSplitBill;
      FrameLayout flLaunchSplitBill = ViewBindings.findChildViewById(rootView, id);
      if (flLaunchSplitBill == null) {
        break missingId;
      }

      id = R.id.rvSettlementList;
      RecyclerView rvSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementList == null) {
        break missingId;
      }

      id = R.id.rvSplitList;
      RecyclerView rvSplitList = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitList == null) {
        break missingId;
      }

      id = R.id.sBottomOfAmount;
      Space sBottomOfAmount = ViewBindings.findChildViewById(rootView, id);
      if (sBottomOfAmount == null) {
        break missingId;
      }

      // The id here is R.id.title. A view of another class under that id makes the assignment
      // throw ClassCastException instead of breaking out of the block.
      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAmountSplit;
      TextView tvAmountSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSplit == null) {
        break missingId;
      }

      id = R.id.tvAmountSplitTitle;
      TextView tvAmountSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSplitTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountSplitting;
      TextView tvAmountSplitting = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSplitting == null) {
        break missingId;
      }

      id = R.id.tvAmountSplittingTitle;
      TextView tvAmountSplittingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSplittingTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountUnSplit;
      TextView tvAmountUnSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnSplit == null) {
        break missingId;
      }

      id = R.id.tvAmountUnSplitTitle;
      TextView tvAmountUnSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnSplitTitle == null) {
        break missingId;
      }

      id = R.id.tvClinchUser;
      TextView tvClinchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvClinchUser == null) {
        break missingId;
      }

      id = R.id.tvCooperateUser;
      TextView tvCooperateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateUser == null) {
        break missingId;
      }

      id = R.id.tvShDealNum;
      TextView tvShDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShDealNum == null) {
        break missingId;
      }

      id = R.id.tvShDealTitle;
      TextView tvShDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShDealTitle == null) {
        break missingId;
      }

      id = R.id.tvSplitObject;
      TextView tvSplitObject = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitObject == null) {
        break missingId;
      }

      // Last of the eighteen lookups; falling through it means every id resolved.
      id = R.id.vBgAmount;
      View vBgAmount = ViewBindings.findChildViewById(rootView, id);
      if (vBgAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityShDealSplitBillSummaryDetailBinding((ConstraintLayout) rootView,
          btnLaunchSplitBill, flLaunchSplitBill, rvSettlementList, rvSplitList, sBottomOfAmount,
          title, tvAmountSplit, tvAmountSplitTitle, tvAmountSplitting, tvAmountSplittingTitle,
          tvAmountUnSplit, tvAmountUnSplitTitle, tvClinchUser, tvCooperateUser, tvShDealNum,
          tvShDealTitle, tvSplitObject, vBgAmount);
    }
    // Only reached through a break, so id is the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
