/*
 * Turns one inflated item layout into an object whose final fields point at its child views, so
 * callers can reach each view without repeated id lookups. Control runs from either inflate
 * overload through bind to the private constructor: inflate builds the view tree from the layout
 * resource, bind finds each required child by id, and the constructor stores the results. No state
 * is shared between instances, and every field is assigned once during construction. If any
 * required child is absent, bind throws instead of returning a partly filled object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Holds direct references to the root and to every child view that bind requires; instances come
 * only from bind, because the constructor is private.
 */
public final class ItemFragmentHavePurchaseOrder3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ShadowLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrows;

  @NonNull
  public final QMUILinearLayout llCall;

  @NonNull
  public final ConstraintLayout llTab1;

  @NonNull
  public final ConstraintLayout llTab2;

  @NonNull
  public final ConstraintLayout llTab3;

  @NonNull
  public final ConstraintLayout llTab4;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TagFlowLayout tflArea;

  @NonNull
  public final TextView tflHousestyle;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetLabel;

  @NonNull
  public final TextView tvConsultCount;

  @NonNull
  public final TextView tvConsultCountTitle;

  @NonNull
  public final TextView tvCustomerDemandLabel;

  @NonNull
  public final TextView tvGetCount;

  @NonNull
  public final TextView tvGetCountTitle;

  @NonNull
  public final TextView tvHousestyleLabel;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvLookCountTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUITextView tvType;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseDateTitle;

  @NonNull
  public final View vBottomSpan;

  @NonNull
  public final QMUIFrameLayout viewCustomerDemandHit;

  /**
   * Only stores the views it is given; all checks for presence and type have already happened in
   * bind, so every argument arrives non-null.
   */
  private ItemFragmentHavePurchaseOrder3Binding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRightArrows,
      @NonNull QMUILinearLayout llCall, @NonNull ConstraintLayout llTab1,
      @NonNull ConstraintLayout llTab2, @NonNull ConstraintLayout llTab3,
      @NonNull ConstraintLayout llTab4, @NonNull LinearLayout llUserInfo,
      @NonNull TagFlowLayout tflArea, @NonNull TextView tflHousestyle,
      @NonNull TextView tvAreaLabel, @NonNull TextView tvBudget, @NonNull TextView tvBudgetLabel,
      @NonNull TextView tvConsultCount, @NonNull TextView tvConsultCountTitle,
      @NonNull TextView tvCustomerDemandLabel, @NonNull TextView tvGetCount,
      @NonNull TextView tvGetCountTitle, @NonNull TextView tvHousestyleLabel,
      @NonNull TextView tvLookCount, @NonNull TextView tvLookCountTitle, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPlatform, @NonNull TextView tvTime,
      @NonNull QMUITextView tvType, @NonNull TextView tvUseDate, @NonNull TextView tvUseDateTitle,
      @NonNull View vBottomSpan, @NonNull QMUIFrameLayout viewCustomerDemandHit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRightArrows = ivRightArrows;
    this.llCall = llCall;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llUserInfo = llUserInfo;
    this.tflArea = tflArea;
    this.tflHousestyle = tflHousestyle;
    this.tvAreaLabel = tvAreaLabel;
    this.tvBudget = tvBudget;
    this.tvBudgetLabel = tvBudgetLabel;
    this.tvConsultCount = tvConsultCount;
    this.tvConsultCountTitle = tvConsultCountTitle;
    this.tvCustomerDemandLabel = tvCustomerDemandLabel;
    this.tvGetCount = tvGetCount;
    this.tvGetCountTitle = tvGetCountTitle;
    this.tvHousestyleLabel = tvHousestyleLabel;
    this.tvLookCount = tvLookCount;
    this.tvLookCountTitle = tvLookCountTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlatform = tvPlatform;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUseDate = tvUseDate;
    this.tvUseDateTitle = tvUseDateTitle;
    this.vBottomSpan = vBottomSpan;
    this.viewCustomerDemandHit = viewCustomerDemandHit;
  }

  /**
   * Narrows the ViewBinding return type to ShadowLayout, so callers can use that layout's own
   * methods without casting.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree for callers that will attach it themselves, by delegating with no
   * parent and attachToParent false.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the parent's addView is then
   * called directly on it.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller wants the view attached. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. A non-null parent still lets the inflater build the root's
    // layout params for that parent.
    View root = inflater.inflate(R.layout.item_fragment_have_purchase_order3, parent, false);
    // Attaching here by hand, after inflating, keeps root as the layout's own top view whichever
    // way the caller asks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree that was inflated elsewhere, as long as that tree has this layout's
   * ids and root type. Each lookup searches below rootView through ViewBindings.findChildViewById;
   * the result is cast to the declared local type at assignment, so a view of another class raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrder3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labelled block is the only success path: each null check breaks out, skipping the
    // constructor call and falling through to the error below with id still set to the lookup that
    // failed.
    missingId: {
      // Lookups run in a fixed order, and the first missing view stops the scan. For example, if
      // both tv_budget and tv_name were missing, only tv_budget would be reported, because it is
      // checked earlier.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_arrows;
      ImageView ivRightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrows == null) {
        break missingId;
      }

      id = R.id.ll_call;
      QMUILinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      ConstraintLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      ConstraintLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      ConstraintLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      ConstraintLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tfl_area;
      TagFlowLayout tflArea = ViewBindings.findChildViewById(rootView, id);
      if (tflArea == null) {
        break missingId;
      }

      // The view stored here is declared as a TextView, so a layout that gives this id to a view
      // of another class fails with a cast error at this assignment.
      id = R.id.tfl_housestyle;
      TextView tflHousestyle = ViewBindings.findChildViewById(rootView, id);
      if (tflHousestyle == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_label;
      TextView tvBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetLabel == null) {
        break missingId;
      }

      id = R.id.tv_consult_count;
      TextView tvConsultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultCount == null) {
        break missingId;
      }

      id = R.id.tv_consult_count_title;
      TextView tvConsultCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_demand_label;
      TextView tvCustomerDemandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDemandLabel == null) {
        break missingId;
      }

      id = R.id.tv_get_count;
      TextView tvGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCount == null) {
        break missingId;
      }

      id = R.id.tv_get_count_title;
      TextView tvGetCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_housestyle_label;
      TextView tvHousestyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHousestyleLabel == null) {
        break missingId;
      }

      id = R.id.tv_look_count;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.tv_look_count_title;
      TextView tvLookCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The id here is R.id.tvType and not a snake_case name. Changing the id in the layout
      // requires changing this reference too, or the code will not compile.
      id = R.id.tvType;
      QMUITextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use_date;
      TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      id = R.id.tv_use_date_title;
      TextView tvUseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDateTitle == null) {
        break missingId;
      }

      // Even a plain View with no content must exist in the layout, because it goes through the
      // same null check as every other view.
      id = R.id.vBottomSpan;
      View vBottomSpan = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpan == null) {
        break missingId;
      }

      id = R.id.view_customer_demand_hit;
      QMUIFrameLayout viewCustomerDemandHit = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerDemandHit == null) {
        break missingId;
      }

      // Reached only after all thirty lookups have succeeded. The cast requires the layout's top
      // element to be a ShadowLayout; any other root type throws ClassCastException here, even
      // though every child view was found.
      return new ItemFragmentHavePurchaseOrder3Binding((ShadowLayout) rootView, ivAvatar,
          ivRightArrows, llCall, llTab1, llTab2, llTab3, llTab4, llUserInfo, tflArea, tflHousestyle,
          tvAreaLabel, tvBudget, tvBudgetLabel, tvConsultCount, tvConsultCountTitle,
          tvCustomerDemandLabel, tvGetCount, tvGetCountTitle, tvHousestyleLabel, tvLookCount,
          tvLookCountTitle, tvName, tvPhone, tvPlatform, tvTime, tvType, tvUseDate, tvUseDateTitle,
          vBottomSpan, viewCustomerDemandHit);
    }
    // id still holds the value from the failed step, so getResourceName turns it into the full
    // resource name, which makes the error point at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message names the absent id.
    // Callers that inflate this layout must therefore treat any id removed from it as a crash at
    // bind time, not as a silently null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
