/*
 * Holds typed references to the views of the trade-detail commission layout, so callers can reach
 * them without repeated lookups. Unlike the other bindings here, inflate puts the layout's content
 * straight into the given parent and then binds against that parent, so the parent becomes the
 * root that getRoot returns. bind looks up every required view below the root in a fixed order. It
 * builds an instance only when all twenty-two are found, and otherwise throws naming the first
 * missing ID. All fields are final and are set once in the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

/**
 * Every public field is a non-null view found under rootView, and an instance can only come from
 * bind, which first checks that each of those views exists.
 */
public final class LayoutTradeDetailCommissionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIFrameLayout bgCommissionPlan;

  @NonNull
  public final QMUIConstraintLayout containerProgressBox;

  @NonNull
  public final RecyclerView recyclerViewCommissionDetails;

  @NonNull
  public final Space spaceBottomCommissionPlan;

  @NonNull
  public final Space spaceCommission;

  @NonNull
  public final AppCompatTextView tvAlreadyContent;

  @NonNull
  public final AppCompatTextView tvAlreadyEndTitle;

  @NonNull
  public final AppCompatTextView tvContentCommission;

  @NonNull
  public final QMUIMediumTextView tvContentCommissionConditionContent;

  @NonNull
  public final QMUIMediumTextView tvContentCommissionConditionTitle;

  @NonNull
  public final QMUIMediumTextView tvContentCommissionPlanContent;

  @NonNull
  public final QMUIMediumTextView tvContentCommissionPlanTitle;

  @NonNull
  public final AppCompatTextView tvInCommission;

  @NonNull
  public final AppCompatTextView tvNotContent;

  @NonNull
  public final AppCompatTextView tvNotEndTitle;

  @NonNull
  public final AppCompatTextView tvProgressNumber;

  @NonNull
  public final AppCompatTextView tvTitleCommission;

  @NonNull
  public final QMUIMediumTextView tvTitleCommissionDetails;

  @NonNull
  public final QMUIMediumTextView tvTitleCommissionPlan;

  @NonNull
  public final QMUIFrameLayout vProgressContent;

  @NonNull
  public final QMUIFrameLayout vProgressContent2;

  /**
   * Bound as a plain View, so any view type carrying this ID satisfies bind, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View vProgressGuideLine;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments arrive in
   * the same order bind looks them up.
   */
  private LayoutTradeDetailCommissionBinding(@NonNull View rootView,
      @NonNull QMUIFrameLayout bgCommissionPlan,
      @NonNull QMUIConstraintLayout containerProgressBox,
      @NonNull RecyclerView recyclerViewCommissionDetails,
      @NonNull Space spaceBottomCommissionPlan, @NonNull Space spaceCommission,
      @NonNull AppCompatTextView tvAlreadyContent, @NonNull AppCompatTextView tvAlreadyEndTitle,
      @NonNull AppCompatTextView tvContentCommission,
      @NonNull QMUIMediumTextView tvContentCommissionConditionContent,
      @NonNull QMUIMediumTextView tvContentCommissionConditionTitle,
      @NonNull QMUIMediumTextView tvContentCommissionPlanContent,
      @NonNull QMUIMediumTextView tvContentCommissionPlanTitle,
      @NonNull AppCompatTextView tvInCommission, @NonNull AppCompatTextView tvNotContent,
      @NonNull AppCompatTextView tvNotEndTitle, @NonNull AppCompatTextView tvProgressNumber,
      @NonNull AppCompatTextView tvTitleCommission,
      @NonNull QMUIMediumTextView tvTitleCommissionDetails,
      @NonNull QMUIMediumTextView tvTitleCommissionPlan,
      @NonNull QMUIFrameLayout vProgressContent, @NonNull QMUIFrameLayout vProgressContent2,
      @NonNull View vProgressGuideLine) {
    this.rootView = rootView;
    this.bgCommissionPlan = bgCommissionPlan;
    this.containerProgressBox = containerProgressBox;
    this.recyclerViewCommissionDetails = recyclerViewCommissionDetails;
    this.spaceBottomCommissionPlan = spaceBottomCommissionPlan;
    this.spaceCommission = spaceCommission;
    this.tvAlreadyContent = tvAlreadyContent;
    this.tvAlreadyEndTitle = tvAlreadyEndTitle;
    this.tvContentCommission = tvContentCommission;
    this.tvContentCommissionConditionContent = tvContentCommissionConditionContent;
    this.tvContentCommissionConditionTitle = tvContentCommissionConditionTitle;
    this.tvContentCommissionPlanContent = tvContentCommissionPlanContent;
    this.tvContentCommissionPlanTitle = tvContentCommissionPlanTitle;
    this.tvInCommission = tvInCommission;
    this.tvNotContent = tvNotContent;
    this.tvNotEndTitle = tvNotEndTitle;
    this.tvProgressNumber = tvProgressNumber;
    this.tvTitleCommission = tvTitleCommission;
    this.tvTitleCommissionDetails = tvTitleCommissionDetails;
    this.tvTitleCommissionPlan = tvTitleCommissionPlan;
    this.vProgressContent = vProgressContent;
    this.vProgressContent2 = vProgressContent2;
    this.vProgressGuideLine = vProgressGuideLine;
  }

  /**
   * After inflate this returns the caller's own parent, not a view created from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here, because the layout is always added to parent: inflate with a
   * non-null root adds the inflated content to that root.
   */
  @NonNull
  public static LayoutTradeDetailCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or bind against, so the call fails at once
    // with the message parent instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, LayoutInflater returns that root,
    // so the new views are reached through parent.
    inflater.inflate(R.layout.layout_trade_detail_commission, parent);
    // The lookups search all of parent's children, not only the views just inflated from this
    // layout.
    return bind(parent);
  }

  /**
   * Each lookup sets id first, then breaks on null. For example, if tvInCommission is absent, the
   * first twelve lookups succeed, the thirteenth sets id to R.id.tvInCommission and breaks, and
   * the exception names that resource.
   */
  @NonNull
  public static LayoutTradeDetailCommissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.bgCommissionPlan;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child carries the ID or rootView is not a ViewGroup.
      QMUIFrameLayout bgCommissionPlan = ViewBindings.findChildViewById(rootView, id);
      if (bgCommissionPlan == null) {
        break missingId;
      }

      id = R.id.containerProgressBox;
      QMUIConstraintLayout containerProgressBox = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBox == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommissionDetails;
      RecyclerView recyclerViewCommissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommissionDetails == null) {
        break missingId;
      }

      id = R.id.spaceBottomCommissionPlan;
      Space spaceBottomCommissionPlan = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomCommissionPlan == null) {
        break missingId;
      }

      id = R.id.spaceCommission;
      Space spaceCommission = ViewBindings.findChildViewById(rootView, id);
      if (spaceCommission == null) {
        break missingId;
      }

      id = R.id.tvAlreadyContent;
      AppCompatTextView tvAlreadyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyContent == null) {
        break missingId;
      }

      id = R.id.tvAlreadyEndTitle;
      AppCompatTextView tvAlreadyEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyEndTitle == null) {
        break missingId;
      }

      id = R.id.tvContentCommission;
      AppCompatTextView tvContentCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommission == null) {
        break missingId;
      }

      id = R.id.tvContentCommissionConditionContent;
      QMUIMediumTextView tvContentCommissionConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommissionConditionContent == null) {
        break missingId;
      }

      id = R.id.tvContentCommissionConditionTitle;
      QMUIMediumTextView tvContentCommissionConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommissionConditionTitle == null) {
        break missingId;
      }

      id = R.id.tvContentCommissionPlanContent;
      QMUIMediumTextView tvContentCommissionPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommissionPlanContent == null) {
        break missingId;
      }

      id = R.id.tvContentCommissionPlanTitle;
      QMUIMediumTextView tvContentCommissionPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommissionPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvInCommission;
      AppCompatTextView tvInCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvInCommission == null) {
        break missingId;
      }

      id = R.id.tvNotContent;
      AppCompatTextView tvNotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContent == null) {
        break missingId;
      }

      id = R.id.tvNotEndTitle;
      AppCompatTextView tvNotEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEndTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressNumber;
      AppCompatTextView tvProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleCommission;
      AppCompatTextView tvTitleCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommission == null) {
        break missingId;
      }

      id = R.id.tvTitleCommissionDetails;
      QMUIMediumTextView tvTitleCommissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommissionDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleCommissionPlan;
      QMUIMediumTextView tvTitleCommissionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommissionPlan == null) {
        break missingId;
      }

      id = R.id.vProgressContent;
      QMUIFrameLayout vProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (vProgressContent == null) {
        break missingId;
      }

      id = R.id.vProgressContent2;
      QMUIFrameLayout vProgressContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vProgressContent2 == null) {
        break missingId;
      }

      id = R.id.vProgressGuideLine;
      View vProgressGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (vProgressGuideLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, so every field meets its
      // @NonNull annotation.
      return new LayoutTradeDetailCommissionBinding(rootView, bgCommissionPlan,
          containerProgressBox, recyclerViewCommissionDetails, spaceBottomCommissionPlan,
          spaceCommission, tvAlreadyContent, tvAlreadyEndTitle, tvContentCommission,
          tvContentCommissionConditionContent, tvContentCommissionConditionTitle,
          tvContentCommissionPlanContent, tvContentCommissionPlanTitle, tvInCommission,
          tvNotContent, tvNotEndTitle, tvProgressNumber, tvTitleCommission,
          tvTitleCommissionDetails, tvTitleCommissionPlan, vProgressContent, vProgressContent2,
          vProgressGuideLine);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form, and it throws Resources.NotFoundException itself if rootView's resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of leaving a null field
    // to fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
