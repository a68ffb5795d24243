/*
 * Binds item_data_center_owner_business_rank, a ConstraintLayout row with a Guideline, the ivRank
 * image and four text views, two of them MediumBoldTextView. inflate produces the view tree, and
 * bind verifies all six IDs in order before calling the private constructor, so each public field
 * refers to a view that was present in the layout. A layout missing any of them ends in a
 * NullPointerException rather than a partly filled binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemDataCenterOwnerBusinessRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivRank;

  /**
   * tvNum and tvSummary are MediumBoldTextView while tvRank and tvTitle are AppCompatTextView;
   * each declared type must match the layout's element, or the assignment from findChildViewById
   * throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final MediumBoldTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDataCenterOwnerBusinessRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivRank,
      @NonNull MediumBoldTextView tvNum, @NonNull AppCompatTextView tvRank,
      @NonNull MediumBoldTextView tvSummary, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivRank = ivRank;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterOwnerBusinessRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterOwnerBusinessRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_data_center_owner_business_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterOwnerBusinessRankBinding bind(@NonNull View rootView) {
    int id;
    // Six sequential lookups, each recording its ID first; with guideline present but ivRank
    // absent, the break leaves id equal to R.id.ivRank and the message names it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvNum;
      MediumBoldTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      MediumBoldTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDataCenterOwnerBusinessRankBinding((ConstraintLayout) rootView, guideline,
          ivRank, tvNum, tvRank, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
