/*
 * Binds the item_sh_deal_split_bill_summary_detail_log layout: a ConstraintLayout root with one
 * ImageView, ivMore, and four TextViews. The inflate overloads build the tree and call bind. bind
 * resolves the five children in alphabetical field order and either returns a holder with all of
 * them set or throws naming the first id it could not find. The fields are public and final, so
 * callers use them directly and cannot replace them with other views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShDealSplitBillSummaryDetailLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTime;

  private ItemShDealSplitBillSummaryDetailLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvAmount, @NonNull TextView tvStatus,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvSubjectName = tvSubjectName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The resulting root has no parent, so adding it to a container is left to the caller.
   */
  @NonNull
  public static ItemShDealSplitBillSummaryDetailLogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealSplitBillSummaryDetailLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so the root's parent stays null unless attachToParent
    // is true and addView runs.
    View root = inflater.inflate(R.layout.item_sh_deal_split_bill_summary_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealSplitBillSummaryDetailLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivMore;
      // A missing ivMore ends binding at once; the four TextViews are then never looked up.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemShDealSplitBillSummaryDetailLogBinding((ConstraintLayout) rootView, ivMore,
          tvAmount, tvStatus, tvSubjectName, tvTime);
    }
    // This line is reached only through a break, so id holds the first missing view's id, and
    // getResourceName turns it into the text name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
