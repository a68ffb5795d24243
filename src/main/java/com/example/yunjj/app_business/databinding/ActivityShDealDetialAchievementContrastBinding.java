/*
 * Holds typed references to the views of the activity_sh_deal_detial_achievement_contrast layout,
 * so callers can reach them without their own findViewById calls. A binding comes either from
 * inflate, which inflates the layout and may attach it, or from bind, which takes a root that is
 * already inflated; both inflate paths end in bind. bind looks up twenty-seven child views in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. Otherwise it passes the root and every found view to the private
 * constructor. After that the object only stores these references, and getRoot returns the root
 * FrameLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AtMostRecyclerView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

/**
 * Instances can only be made through bind, because the constructor is private, so every public
 * field is set once and is never null when a caller sees it.
 */
public final class ActivityShDealDetialAchievementContrastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding contract to
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxBottomButton;

  @NonNull
  public final QMUIConstraintLayout boxTip;

  @NonNull
  public final QMUIMediumTextView complete;

  /**
   * A FrameLayout found by id inside the root, separate from the root FrameLayout itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivToProject;

  @NonNull
  public final QMUILinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView rlUserName;

  @NonNull
  public final RecyclerView rv2;

  /**
   * Typed as the project's AtMostRecyclerView rather than a plain RecyclerView, so the layout must
   * declare that class for this id or the assignment in bind fails.
   */
  @NonNull
  public final AtMostRecyclerView rvAllocate;

  @NonNull
  public final TextView signStatus;

  @NonNull
  public final QMUIMediumTextView submitObjections;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAllFormula;

  @NonNull
  public final AppCompatTextView tvCommit1;

  @NonNull
  public final AppCompatTextView tvCommit2;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvCurrentTotalUnit;

  @NonNull
  public final TextView tvDealNumber;

  @NonNull
  public final TextView tvManageFee;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vStatusBar;

  private ActivityShDealDetialAchievementContrastBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxBottomButton, @NonNull QMUIConstraintLayout boxTip,
      @NonNull QMUIMediumTextView complete, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivToProject,
      @NonNull QMUILinearLayout ll1, @NonNull LinearLayout ll3, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView rlUserName, @NonNull RecyclerView rv2,
      @NonNull AtMostRecyclerView rvAllocate, @NonNull TextView signStatus,
      @NonNull QMUIMediumTextView submitObjections, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAllFormula, @NonNull AppCompatTextView tvCommit1,
      @NonNull AppCompatTextView tvCommit2, @NonNull TextView tvCurrentTotal,
      @NonNull TextView tvCurrentTotalUnit, @NonNull TextView tvDealNumber,
      @NonNull TextView tvManageFee, @NonNull TextView tvNumber, @NonNull TextView tvProjectName,
      @NonNull TextView tvTotal, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.boxBottomButton = boxBottomButton;
    this.boxTip = boxTip;
    this.complete = complete;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivToProject = ivToProject;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.rlToolbar = rlToolbar;
    this.rlUserName = rlUserName;
    this.rv2 = rv2;
    this.rvAllocate = rvAllocate;
    this.signStatus = signStatus;
    this.submitObjections = submitObjections;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAllFormula = tvAllFormula;
    this.tvCommit1 = tvCommit1;
    this.tvCommit2 = tvCommit2;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvCurrentTotalUnit = tvCurrentTotalUnit;
    this.tvDealNumber = tvDealNumber;
    this.tvManageFee = tvManageFee;
    this.tvNumber = tvNumber;
    this.tvProjectName = tvProjectName;
    this.tvTotal = tvTotal;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the same root that was passed to bind, so callers can hand it to setContentView or add
   * it to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityShDealDetialAchievementContrastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityShDealDetialAchievementContrastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is the view
    // bind needs to cast; passing parent still lets LayoutInflater build layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.activity_sh_deal_detial_achievement_contrast, parent, false);
    // Attaching by hand after inflation keeps the returned root the same whether or not the view
    // is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, for example by the framework; the root must be a
   * FrameLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityShDealDetialAchievementContrastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, skipping
    // the constructor call, while id still holds the id that was not found.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported; later ids are not
      // checked once one fails.
      id = R.id.boxBottomButton;
      LinearLayout boxBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (boxBottomButton == null) {
        // For example, if boxBottomButton is present but boxTip is not, id equals R.id.boxTip when
        // this break path is taken from the next check, and the exception message names that
        // resource.
        break missingId;
      }

      id = R.id.boxTip;
      QMUIConstraintLayout boxTip = ViewBindings.findChildViewById(rootView, id);
      if (boxTip == null) {
        break missingId;
      }

      id = R.id.complete;
      QMUIMediumTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivToProject;
      ImageView ivToProject = ViewBindings.findChildViewById(rootView, id);
      if (ivToProject == null) {
        break missingId;
      }

      id = R.id.ll1;
      QMUILinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      TextView rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rvAllocate;
      AtMostRecyclerView rvAllocate = ViewBindings.findChildViewById(rootView, id);
      if (rvAllocate == null) {
        break missingId;
      }

      id = R.id.signStatus;
      TextView signStatus = ViewBindings.findChildViewById(rootView, id);
      if (signStatus == null) {
        break missingId;
      }

      id = R.id.submitObjections;
      QMUIMediumTextView submitObjections = ViewBindings.findChildViewById(rootView, id);
      if (submitObjections == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAllFormula;
      TextView tvAllFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFormula == null) {
        break missingId;
      }

      id = R.id.tvCommit1;
      AppCompatTextView tvCommit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit1 == null) {
        break missingId;
      }

      id = R.id.tvCommit2;
      AppCompatTextView tvCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentTotal;
      TextView tvCurrentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotal == null) {
        break missingId;
      }

      id = R.id.tvCurrentTotalUnit;
      TextView tvCurrentTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalUnit == null) {
        break missingId;
      }

      id = R.id.tvDealNumber;
      TextView tvDealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNumber == null) {
        break missingId;
      }

      id = R.id.tvManageFee;
      TextView tvManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFee == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-seven views were found.
      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Each variable is used here only after its null check passed, so no field receives null.
      return new ActivityShDealDetialAchievementContrastBinding((FrameLayout) rootView,
          boxBottomButton, boxTip, complete, fragmentContainer, ivBack, ivToProject, ll1, ll3,
          rlToolbar, rlUserName, rv2, rvAllocate, signStatus, submitObjections, tv1, tv2,
          tvAllFormula, tvCommit1, tvCommit2, tvCurrentTotal, tvCurrentTotalUnit, tvDealNumber,
          tvManageFee, tvNumber, tvProjectName, tvTotal, vStatusBar);
    }
    // Turns the numeric id left from the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the message built above, so the failure surfaces at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
