/*
 * Binds the child views of the item_fragment_have_purchase_order layout into a single object whose
 * root is a ShadowLayout. Callers either go through one of the two inflate overloads, which
 * inflate the layout and then hand the root to bind, or pass an already inflated view straight to
 * bind. bind looks up each of the 31 child views by id and builds the binding through the private
 * constructor only when every lookup succeeds. If any lookup fails, it throws an exception naming
 * the missing id. All fields are final, so a binding keeps referring to the views it was built
 * with.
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
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemFragmentHavePurchaseOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ShadowLayout because bind casts
   * the bound root to that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The child fields are public so callers can reach views directly; each is non-null because bind
   * only calls the constructor after every lookup has returned a view.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrows;

  @NonNull
  public final LinearLayout llCall;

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
  public final TagFlowLayout tflHousestyle;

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
  public final TextView tvHouseLabel;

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

  /**
   * Declared as QMUITextView rather than TextView, so the view found under R.id.tvType must be of
   * that type or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUITextView tvType;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseDateTitle;

  /**
   * Declared as plain View, so any view carrying the vBottomSpan id satisfies the lookup; the
   * typed fields instead need a view of their declared type.
   */
  @NonNull
  public final View vBottomSpan;

  @NonNull
  public final QMUIFrameLayout viewCustomerDemandHit;

  /**
   * Private, so bind is the only way to create an instance, and that keeps the non-null guarantee
   * on every field.
   */
  private ItemFragmentHavePurchaseOrderBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRightArrows, @NonNull LinearLayout llCall,
      @NonNull ConstraintLayout llTab1, @NonNull ConstraintLayout llTab2,
      @NonNull ConstraintLayout llTab3, @NonNull ConstraintLayout llTab4,
      @NonNull LinearLayout llUserInfo, @NonNull TagFlowLayout tflArea,
      @NonNull TagFlowLayout tflHousestyle, @NonNull TextView tvAreaLabel, @NonNull TextView tvBudget,
      @NonNull TextView tvBudgetLabel, @NonNull TextView tvConsultCount,
      @NonNull TextView tvConsultCountTitle, @NonNull TextView tvCustomerDemandLabel,
      @NonNull TextView tvGetCount, @NonNull TextView tvGetCountTitle, @NonNull TextView tvHouseLabel,
      @NonNull TextView tvHousestyleLabel, @NonNull TextView tvLookCount,
      @NonNull TextView tvLookCountTitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPlatform, @NonNull TextView tvTime, @NonNull QMUITextView tvType,
      @NonNull TextView tvUseDate, @NonNull TextView tvUseDateTitle, @NonNull View vBottomSpan,
      @NonNull QMUIFrameLayout viewCustomerDemandHit) {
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
    this.tvHouseLabel = tvHouseLabel;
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
   * Returns the ShadowLayout that was passed to bind, which is the top of the inflated layout;
   * callers hand this to a list item holder or add it to a parent.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflated root gets no layout params
   * from a parent and is never attached.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHavePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. A non-null parent still supplies
    // layout params, and attaching is done separately by addView, so the view passed to bind is
    // always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_fragment_have_purchase_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown while the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHavePurchaseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that at any break it holds the id that failed; for
      // example, if iv_avatar is found but iv_right_arrows is not, id still equals
      // R.id.iv_right_arrows when control leaves the block.
      id = R.id.iv_avatar;
      // findChildViewById returns null when no child with this id exists under rootView; the
      // generic return is cast to the local's type on assignment, so a view of the wrong class
      // fails with a ClassCastException instead of returning null.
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
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tfl_housestyle;
      TagFlowLayout tflHousestyle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_house_label;
      TextView tvHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseLabel == null) {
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

      // Reached only when all 31 lookups succeeded. The cast requires the bound view to be a
      // ShadowLayout, so calling bind on a root from another layout fails here with a
      // ClassCastException even if its children match.
      return new ItemFragmentHavePurchaseOrderBinding((ShadowLayout) rootView, ivAvatar, ivRightArrows,
          llCall, llTab1, llTab2, llTab3, llTab4, llUserInfo, tflArea, tflHousestyle, tvAreaLabel,
          tvBudget, tvBudgetLabel, tvConsultCount, tvConsultCountTitle, tvCustomerDemandLabel,
          tvGetCount, tvGetCountTitle, tvHouseLabel, tvHousestyleLabel, tvLookCount, tvLookCountTitle,
          tvName, tvPhone, tvPlatform, tvTime, tvType, tvUseDate, tvUseDateTitle, vBottomSpan,
          viewCustomerDemandHit);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns the
    // integer into its full resource name for the message and throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than as a null binding, so callers never
    // receive a partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
