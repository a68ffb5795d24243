/*
 * Binds the activity_trade_details layout to typed, final view references so callers never look
 * views up by id themselves. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child view in a fixed order, stops at the first one that is absent and
 * throws with that view's resource name, and otherwise hands every reference to the private
 * constructor. The resulting object holds nothing beyond those references, and getRoot exposes the
 * root LinearLayoutCompat that the layout produced.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AlignBothEndsView;
import com.example.yunjj.app_business.view.TradeDetailCommissionLayout;
import com.example.yunjj.business.view.MyLabelsView;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller;
 * every field is final and set once, so the references stay tied to the single view tree that bind
 * received.
 */
public final class ActivityTradeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public container field,
   * since bind passes the root in for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AlignBothEndsView alignBothEndsViewRecordDate;

  @NonNull
  public final AlignBothEndsView alignBothEndsViewRecordStage;

  @NonNull
  public final AlignBothEndsView alignBothEndsViewRefund;

  @NonNull
  public final AlignBothEndsView alignBothEndsViewSubscriptionInfo;

  @NonNull
  public final QMUIFrameLayout bgRecord;

  @NonNull
  public final View bgRecordStage;

  @NonNull
  public final QMUIFrameLayout bgRefund;

  @NonNull
  public final QMUIFrameLayout bgSubscriptionInfo;

  @NonNull
  public final QMUIFrameLayout bgTop;

  @NonNull
  public final ConstraintLayout constrainLayoutTab;

  /**
   * Refers to the root view itself rather than to a child, which is why bind fills it with a cast
   * instead of an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View dividerRecordStage;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so changing this one field shows or hides a whole set of views together.
   */
  @NonNull
  public final Group groupCommission;

  /**
   * Guidelines are invisible anchors that other ConstraintLayout children align to; they are still
   * bound like any other view, so bind fails if either one is absent even though neither is drawn.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TradeDetailCommissionLayout lCommission;

  /**
   * A Space only reserves room and draws nothing, yet like the guidelines it is a required lookup
   * in bind.
   */
  @NonNull
  public final Space spaceRecordStage;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final MyLabelsView topLabelsView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvTitleRecord;

  @NonNull
  public final AppCompatTextView tvTitleRefund;

  @NonNull
  public final AppCompatTextView tvTitleSubscriptionInfo;

  @NonNull
  public final AppCompatTextView tvTopCustomerInfo;

  @NonNull
  public final AppCompatTextView tvTopInfo;

  @NonNull
  public final AppCompatTextView tvTopProjectName;

  @NonNull
  public final AppCompatTextView tvTopPurchaseCode;

  @NonNull
  public final AppCompatTextView tvTopRoomNumber;

  @NonNull
  public final QMUITextView tvTopStatus;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly: many neighbouring parameters share a type,
   * such as the five AppCompatTextView ones near the end, so a swap would still compile but wire
   * the wrong views.
   */
  private ActivityTradeDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AlignBothEndsView alignBothEndsViewRecordDate,
      @NonNull AlignBothEndsView alignBothEndsViewRecordStage,
      @NonNull AlignBothEndsView alignBothEndsViewRefund,
      @NonNull AlignBothEndsView alignBothEndsViewSubscriptionInfo,
      @NonNull QMUIFrameLayout bgRecord, @NonNull View bgRecordStage,
      @NonNull QMUIFrameLayout bgRefund, @NonNull QMUIFrameLayout bgSubscriptionInfo,
      @NonNull QMUIFrameLayout bgTop, @NonNull ConstraintLayout constrainLayoutTab,
      @NonNull LinearLayoutCompat container, @NonNull View dividerRecordStage,
      @NonNull Group groupCommission, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TradeDetailCommissionLayout lCommission,
      @NonNull Space spaceRecordStage, @NonNull Space spaceTop,
      @NonNull MyLabelsView topLabelsView, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvTitleRecord, @NonNull AppCompatTextView tvTitleRefund,
      @NonNull AppCompatTextView tvTitleSubscriptionInfo,
      @NonNull AppCompatTextView tvTopCustomerInfo, @NonNull AppCompatTextView tvTopInfo,
      @NonNull AppCompatTextView tvTopProjectName, @NonNull AppCompatTextView tvTopPurchaseCode,
      @NonNull AppCompatTextView tvTopRoomNumber, @NonNull QMUITextView tvTopStatus) {
    this.rootView = rootView;
    this.alignBothEndsViewRecordDate = alignBothEndsViewRecordDate;
    this.alignBothEndsViewRecordStage = alignBothEndsViewRecordStage;
    this.alignBothEndsViewRefund = alignBothEndsViewRefund;
    this.alignBothEndsViewSubscriptionInfo = alignBothEndsViewSubscriptionInfo;
    this.bgRecord = bgRecord;
    this.bgRecordStage = bgRecordStage;
    this.bgRefund = bgRefund;
    this.bgSubscriptionInfo = bgSubscriptionInfo;
    this.bgTop = bgTop;
    this.constrainLayoutTab = constrainLayoutTab;
    this.container = container;
    this.dividerRecordStage = dividerRecordStage;
    this.groupCommission = groupCommission;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lCommission = lCommission;
    this.spaceRecordStage = spaceRecordStage;
    this.spaceTop = spaceTop;
    this.topLabelsView = topLabelsView;
    this.topTitleView = topTitleView;
    this.tvTitleRecord = tvTitleRecord;
    this.tvTitleRefund = tvTitleRefund;
    this.tvTitleSubscriptionInfo = tvTitleSubscriptionInfo;
    this.tvTopCustomerInfo = tvTopCustomerInfo;
    this.tvTopInfo = tvTopInfo;
    this.tvTopProjectName = tvTopProjectName;
    this.tvTopPurchaseCode = tvTopPurchaseCode;
    this.tvTopRoomNumber = tvTopRoomNumber;
    this.tvTopStatus = tvTopStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below;
    // the block itself can only end in that return, so the code after it runs only on a break.
    missingId: {
      id = R.id.alignBothEndsViewRecordDate;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none of them has the id.
      AlignBothEndsView alignBothEndsViewRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (alignBothEndsViewRecordDate == null) {
        break missingId;
      }

      id = R.id.alignBothEndsViewRecordStage;
      AlignBothEndsView alignBothEndsViewRecordStage = ViewBindings.findChildViewById(rootView, id);
      if (alignBothEndsViewRecordStage == null) {
        break missingId;
      }

      id = R.id.alignBothEndsViewRefund;
      AlignBothEndsView alignBothEndsViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (alignBothEndsViewRefund == null) {
        break missingId;
      }

      id = R.id.alignBothEndsViewSubscriptionInfo;
      AlignBothEndsView alignBothEndsViewSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (alignBothEndsViewSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.bgRecord;
      QMUIFrameLayout bgRecord = ViewBindings.findChildViewById(rootView, id);
      if (bgRecord == null) {
        break missingId;
      }

      id = R.id.bgRecordStage;
      View bgRecordStage = ViewBindings.findChildViewById(rootView, id);
      if (bgRecordStage == null) {
        break missingId;
      }

      id = R.id.bgRefund;
      QMUIFrameLayout bgRefund = ViewBindings.findChildViewById(rootView, id);
      if (bgRefund == null) {
        break missingId;
      }

      id = R.id.bgSubscriptionInfo;
      QMUIFrameLayout bgSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.bgTop;
      QMUIFrameLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.constrainLayoutTab;
      ConstraintLayout constrainLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutTab == null) {
        break missingId;
      }

      // The root is used directly, so no id is recorded and this reference can never be missing; a
      // root of another type fails here with a ClassCastException rather than the
      // NullPointerException below.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.dividerRecordStage;
      View dividerRecordStage = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecordStage == null) {
        break missingId;
      }

      id = R.id.groupCommission;
      Group groupCommission = ViewBindings.findChildViewById(rootView, id);
      if (groupCommission == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.lCommission;
      TradeDetailCommissionLayout lCommission = ViewBindings.findChildViewById(rootView, id);
      if (lCommission == null) {
        break missingId;
      }

      id = R.id.spaceRecordStage;
      Space spaceRecordStage = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecordStage == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.topLabelsView;
      MyLabelsView topLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (topLabelsView == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvTitleRecord;
      AppCompatTextView tvTitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecord == null) {
        break missingId;
      }

      id = R.id.tvTitleRefund;
      AppCompatTextView tvTitleRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRefund == null) {
        break missingId;
      }

      id = R.id.tvTitleSubscriptionInfo;
      AppCompatTextView tvTitleSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.tvTopCustomerInfo;
      AppCompatTextView tvTopCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvTopInfo;
      AppCompatTextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.tvTopProjectName;
      AppCompatTextView tvTopProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProjectName == null) {
        break missingId;
      }

      id = R.id.tvTopPurchaseCode;
      AppCompatTextView tvTopPurchaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPurchaseCode == null) {
        break missingId;
      }

      id = R.id.tvTopRoomNumber;
      AppCompatTextView tvTopRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvTopStatus;
      QMUITextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the root is passed twice, once as
      // rootView and once as container.
      return new ActivityTradeDetailsBinding((LinearLayoutCompat) rootView,
          alignBothEndsViewRecordDate, alignBothEndsViewRecordStage, alignBothEndsViewRefund,
          alignBothEndsViewSubscriptionInfo, bgRecord, bgRecordStage, bgRefund,
          bgSubscriptionInfo, bgTop, constrainLayoutTab, container, dividerRecordStage,
          groupCommission, guidelineEnd, guidelineStart, lCommission, spaceRecordStage, spaceTop,
          topLabelsView, topTitleView, tvTitleRecord, tvTitleRefund, tvTitleSubscriptionInfo,
          tvTopCustomerInfo, tvTopInfo, tvTopProjectName, tvTopPurchaseCode, tvTopRoomNumber,
          tvTopStatus);
    }
    // id still holds the lookup that failed. For example, if bgRefund is absent, the four
    // alignBothEndsView lookups plus bgRecord and bgRecordStage have passed, id equals
    // R.id.bgRefund, and the message carries its full name in package:type/entry form; the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
