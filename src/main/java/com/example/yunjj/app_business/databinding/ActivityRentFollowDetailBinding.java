/*
 * Holds typed references to the views of the activity_rent_follow_detail layout. The inflate
 * overloads inflate that layout and pass its root to bind, which looks up each required child by
 * id in a fixed order and, once all are found, hands them to the private constructor. If any
 * lookup comes back empty, bind stops at that view and throws a NullPointerException naming its
 * resource, so no partly filled binding is returned. The root must be a LinearLayoutCompat and
 * serves as both rootView and container.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * The fields are final and are set once by the private constructor, whose only caller is bind.
 */
public final class ActivityRentFollowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bgBaseInfo;

  /**
   * Not looked up by id: this is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout containerOp;

  @NonNull
  public final View dividerAddress;

  /**
   * Typed as Space rather than View like dividerAddress, so the layout element with this id must
   * be a Space or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space dividerPic;

  /**
   * Declared as Group, so the view carrying this id must be a Group or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final Space spaceBaseInfo;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvBaseInfo;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCustomerInfo;

  @NonNull
  public final MediumBoldTextView tvOp;

  @NonNull
  public final AppCompatTextView tvRecorderInfo;

  /**
   * Stores the references only; the null checks happen in bind before this runs.
   */
  private ActivityRentFollowDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bgBaseInfo, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayout containerOp, @NonNull View dividerAddress, @NonNull Space dividerPic,
      @NonNull Group groupAddress, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivAddress,
      @NonNull RecyclerView recyclerViewHouse, @NonNull RecyclerView recyclerViewPicture,
      @NonNull Space spaceBaseInfo, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvAddress, @NonNull MediumBoldTextView tvBaseInfo,
      @NonNull MediumBoldTextView tvCancel, @NonNull AppCompatTextView tvCustomerInfo,
      @NonNull MediumBoldTextView tvOp, @NonNull AppCompatTextView tvRecorderInfo) {
    this.rootView = rootView;
    this.bgBaseInfo = bgBaseInfo;
    this.container = container;
    this.containerOp = containerOp;
    this.dividerAddress = dividerAddress;
    this.dividerPic = dividerPic;
    this.groupAddress = groupAddress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddress = ivAddress;
    this.recyclerViewHouse = recyclerViewHouse;
    this.recyclerViewPicture = recyclerViewPicture;
    this.spaceBaseInfo = spaceBaseInfo;
    this.topTitleView = topTitleView;
    this.tvAddress = tvAddress;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCancel = tvCancel;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvOp = tvOp;
    this.tvRecorderInfo = tvRecorderInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentFollowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityRentFollowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the inflated root rather than parent;
    // a given parent still lets LayoutInflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_rent_follow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a LinearLayoutCompat and whose descendants carry every required
   * id with a matching type.
   */
  @NonNull
  public static ActivityRentFollowDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first; e.g. if tvCancel is missing, the lookups from bgBaseInfo through
    // tvBaseInfo pass, the break leaves id as R.id.tvCancel, and tvCustomerInfo onward are never
    // searched.
    missingId: {
      id = R.id.bgBaseInfo;
      View bgBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgBaseInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById looks only below the
      // root; a root of another type throws ClassCastException here.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.containerOp;
      LinearLayout containerOp = ViewBindings.findChildViewById(rootView, id);
      if (containerOp == null) {
        break missingId;
      }

      id = R.id.dividerAddress;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.dividerPic;
      Space dividerPic = ViewBindings.findChildViewById(rootView, id);
      if (dividerPic == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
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

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.recyclerViewHouse;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      id = R.id.recyclerViewPicture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.spaceBaseInfo;
      Space spaceBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceBaseInfo == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MediumBoldTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      MediumBoldTextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCustomerInfo;
      AppCompatTextView tvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvOp;
      MediumBoldTextView tvOp = ViewBindings.findChildViewById(rootView, id);
      if (tvOp == null) {
        break missingId;
      }

      id = R.id.tvRecorderInfo;
      AppCompatTextView tvRecorderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderInfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the same root object goes in as both rootView and
      // container.
      return new ActivityRentFollowDetailBinding((LinearLayoutCompat) rootView, bgBaseInfo,
          container, containerOp, dividerAddress, dividerPic, groupAddress, guidelineEnd,
          guidelineStart, ivAddress, recyclerViewHouse, recyclerViewPicture, spaceBaseInfo,
          topTitleView, tvAddress, tvBaseInfo, tvCancel, tvCustomerInfo, tvOp, tvRecorderInfo);
    }
    // Runs only after a break, and the resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
