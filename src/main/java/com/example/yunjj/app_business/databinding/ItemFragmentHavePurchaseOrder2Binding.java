/*
 * Builds a typed holder for the item_fragment_have_purchase_order2 layout, whose root is a
 * ShadowLayout. Control runs from either inflate overload into bind, which looks up 29 child views
 * by id in a fixed order and only then calls the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled holder. Every field is assigned once and never
 * changes, so callers can read any field directly with no null checks.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Instances come only from bind, because the constructor is private, so every holder has passed
 * all 29 lookups and the root cast.
 */
public final class ItemFragmentHavePurchaseOrder2Binding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ShadowLayout. Unlike the child fields it stays
   * private and is reached through getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * A ConstraintLayout helper found like any other child, so the layout must give it the
   * barrier_head id or bind fails.
   */
  @NonNull
  public final Barrier barrierHead;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrows;

  @NonNull
  public final LinearLayout llCall;

  /**
   * The declared type matters: findChildViewById returns a generic type, so a view of another
   * class under ll_tab1 fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception.
   */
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
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvLookCountTitle;

  @NonNull
  public final TextView tvLoveCity;

  @NonNull
  public final TextView tvLoveCityLabel;

  @NonNull
  public final TextView tvLoveProject;

  @NonNull
  public final TextView tvLoveProjectLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTime;

  /**
   * The only child typed as QMUITextView, so a plain TextView under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final QMUITextView tvType;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseDateTitle;

  /**
   * Typed as plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View vBottomSpan;

  /**
   * Typed as QMUIFrameLayout, so the view under view_customer_demand_hit must be that class or a
   * subclass.
   */
  @NonNull
  public final QMUIFrameLayout viewCustomerDemandHit;

  private ItemFragmentHavePurchaseOrder2Binding(@NonNull ShadowLayout rootView,
      @NonNull Barrier barrierHead, @NonNull ImageView ivAvatar, @NonNull ImageView ivRightArrows,
      @NonNull LinearLayout llCall, @NonNull ConstraintLayout llTab1,
      @NonNull ConstraintLayout llTab2, @NonNull ConstraintLayout llTab3,
      @NonNull ConstraintLayout llTab4, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvConsultCount, @NonNull TextView tvConsultCountTitle,
      @NonNull TextView tvCustomerDemandLabel, @NonNull TextView tvGetCount,
      @NonNull TextView tvGetCountTitle, @NonNull TextView tvLookCount,
      @NonNull TextView tvLookCountTitle, @NonNull TextView tvLoveCity,
      @NonNull TextView tvLoveCityLabel, @NonNull TextView tvLoveProject,
      @NonNull TextView tvLoveProjectLabel, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPlatform, @NonNull TextView tvTime, @NonNull QMUITextView tvType,
      @NonNull TextView tvUseDate, @NonNull TextView tvUseDateTitle, @NonNull View vBottomSpan,
      @NonNull QMUIFrameLayout viewCustomerDemandHit) {
    // The assignment order here does not matter; the argument order at the call in bind must match
    // this parameter list exactly, since many parameters share the TextView type and a swap would
    // still compile.
    this.rootView = rootView;
    this.barrierHead = barrierHead;
    this.ivAvatar = ivAvatar;
    this.ivRightArrows = ivRightArrows;
    this.llCall = llCall;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llUserInfo = llUserInfo;
    this.tvConsultCount = tvConsultCount;
    this.tvConsultCountTitle = tvConsultCountTitle;
    this.tvCustomerDemandLabel = tvCustomerDemandLabel;
    this.tvGetCount = tvGetCount;
    this.tvGetCountTitle = tvGetCountTitle;
    this.tvLookCount = tvLookCount;
    this.tvLookCountTitle = tvLookCountTitle;
    this.tvLoveCity = tvLoveCity;
    this.tvLoveCityLabel = tvLoveCityLabel;
    this.tvLoveProject = tvLoveProject;
    this.tvLoveProjectLabel = tvLoveProjectLabel;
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
   * Narrows the ViewBinding return type to ShadowLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not resolved against any parent,
   * and the returned view tree is detached.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. That way inflate returns
    // the inflated root itself rather than the parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_fragment_have_purchase_order2, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. bind searches from root downward, so the outcome is
      // the same either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShadowLayout holding all 29 ids. A missing id throws NullPointerException,
   * and a wrong root class throws ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ItemFragmentHavePurchaseOrder2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block with the id of the first missing view.
    int id;
    // Leaving the block by break skips the return, so the code after the block runs only on
    // failure, with id still holding the id that failed.
    missingId: {
      id = R.id.barrier_head;
      // Searches only below rootView. A view carrying this id would not count if it were the root
      // itself.
      Barrier barrierHead = ViewBindings.findChildViewById(rootView, id);
      if (barrierHead == null) {
        break missingId;
      }

      // The lookups stop at the first missing view, so when several are missing only the earliest
      // in this sequence is reported.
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

      id = R.id.tv_love_city;
      TextView tvLoveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCity == null) {
        break missingId;
      }

      id = R.id.tv_love_city_label;
      TextView tvLoveCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_love_project;
      TextView tvLoveProject = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveProject == null) {
        break missingId;
      }

      id = R.id.tv_love_project_label;
      TextView tvLoveProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveProjectLabel == null) {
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

      // This id is written in camelCase, unlike most here, so it must match the layout under that
      // exact name.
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

      // Also a camelCase id, matched exactly as written.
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

      // The cast and the construction happen only after all 29 references are non-null, so no
      // partly built holder ever escapes.
      return new ItemFragmentHavePurchaseOrder2Binding((ShadowLayout) rootView, barrierHead,
          ivAvatar, ivRightArrows, llCall, llTab1, llTab2, llTab3, llTab4, llUserInfo,
          tvConsultCount, tvConsultCountTitle, tvCustomerDemandLabel, tvGetCount, tvGetCountTitle,
          tvLookCount, tvLookCountTitle, tvLoveCity, tvLoveCityLabel, tvLoveProject,
          tvLoveProjectLabel, tvName, tvPhone, tvPlatform, tvTime, tvType, tvUseDate,
          tvUseDateTitle, vBottomSpan, viewCustomerDemandHit);
    }
    // Converts the numeric id into its full resource name so the message is readable. For example,
    // if tv_phone is absent, id equals R.id.tv_phone when the break happens, and the name ends in
    // id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends up as "Missing required view with ID: " followed by that full name,
    // prefixed with its package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
