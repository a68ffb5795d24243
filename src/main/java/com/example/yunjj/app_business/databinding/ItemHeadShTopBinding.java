/*
 * Binds one inflated item layout to typed references for its twenty-four required child views plus
 * its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by ID in a fixed order and only then calls the private constructor. The resulting object
 * holds only final references, so it keeps no state beyond the view tree it was bound to.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemHeadShTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgOwnerTag;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final QMUIFrameLayout flLock;

  @NonNull
  public final AppCompatImageView ivOwnerMedal;

  @NonNull
  public final ImageView ivOwnerStatus;

  @NonNull
  public final QMUIRelativeLayout llOwnerStatus;

  /**
   * Bound as a RecyclerView only; this class sets no adapter or layout manager on it, so the code
   * using the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvCityAndArea;

  @NonNull
  public final QMUITextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvOwnerInfo;

  @NonNull
  public final TextView tvOwnerStatus;

  @NonNull
  public final TextView tvOwnerToInvite;

  @NonNull
  public final MediumBoldTextView tvShArea;

  @NonNull
  public final TextView tvShAreaLabel;

  @NonNull
  public final TextView tvShCode;

  @NonNull
  public final QMUITextView tvShCodeCopy;

  @NonNull
  public final MediumBoldTextView tvShRoom;

  @NonNull
  public final TextView tvShRoomLabel;

  @NonNull
  public final MediumBoldTextView tvSumMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToCheck;

  @NonNull
  public final TextView tvUnitMoney;

  /**
   * Private so that bind is the only way to build an instance, which means every reference passed
   * in has already been found and is non-null.
   */
  private ItemHeadShTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgOwnerTag, @NonNull Barrier bottomBarrier,
      @NonNull QMUIFrameLayout flLock, @NonNull AppCompatImageView ivOwnerMedal,
      @NonNull ImageView ivOwnerStatus, @NonNull QMUIRelativeLayout llOwnerStatus,
      @NonNull RecyclerView rvTags, @NonNull Barrier tagsBarrier, @NonNull TextView tvActionTime,
      @NonNull TextView tvCityAndArea, @NonNull QMUITextView tvIdentity,
      @NonNull AppCompatTextView tvOwnerInfo, @NonNull TextView tvOwnerStatus,
      @NonNull TextView tvOwnerToInvite, @NonNull MediumBoldTextView tvShArea,
      @NonNull TextView tvShAreaLabel, @NonNull TextView tvShCode,
      @NonNull QMUITextView tvShCodeCopy, @NonNull MediumBoldTextView tvShRoom,
      @NonNull TextView tvShRoomLabel, @NonNull MediumBoldTextView tvSumMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvToCheck, @NonNull TextView tvUnitMoney) {
    this.rootView = rootView;
    this.bgOwnerTag = bgOwnerTag;
    this.bottomBarrier = bottomBarrier;
    this.flLock = flLock;
    this.ivOwnerMedal = ivOwnerMedal;
    this.ivOwnerStatus = ivOwnerStatus;
    this.llOwnerStatus = llOwnerStatus;
    this.rvTags = rvTags;
    this.tagsBarrier = tagsBarrier;
    this.tvActionTime = tvActionTime;
    this.tvCityAndArea = tvCityAndArea;
    this.tvIdentity = tvIdentity;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvOwnerStatus = tvOwnerStatus;
    this.tvOwnerToInvite = tvOwnerToInvite;
    this.tvShArea = tvShArea;
    this.tvShAreaLabel = tvShAreaLabel;
    this.tvShCode = tvShCode;
    this.tvShCodeCopy = tvShCodeCopy;
    this.tvShRoom = tvShRoom;
    this.tvShRoomLabel = tvShRoomLabel;
    this.tvSumMoney = tvSumMoney;
    this.tvTitle = tvTitle;
    this.tvToCheck = tvToCheck;
    this.tvUnitMoney = tvUnitMoney;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, which the ViewBinding interface
   * treats as the outermost view of the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to build layout params from; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemHeadShTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and binds it in one step. Passing true for attachToParent requires a
   * non-null parent, because parent.addView is called directly and a null parent would throw
   * NullPointerException.
   */
  @NonNull
  public static ItemHeadShTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the inflater build layout params from the
    // parent without adding the view, so the addView below is the single attach step.
    View root = inflater.inflate(R.layout.item_head_sh_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required child fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. rootView must be a ConstraintLayout that contains
   * all twenty-four IDs; ViewBindings.findChildViewById searches below rootView and does not match
   * rootView itself.
   */
  @NonNull
  public static ItemHeadShTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Labeled block used as a structured jump: each failed lookup breaks out with id still set to
    // the ID being searched for, while a complete run returns from inside the block and never
    // reaches the code after it.
    missingId: {
      // Lookups run in the order below and stop at the first miss. For example, if bgOwnerTag is
      // found but bottomBarrier is not, id holds R.id.bottomBarrier at the break and the exception
      // names that ID, even if later views are also absent.
      id = R.id.bgOwnerTag;
      FrameLayout bgOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (bgOwnerTag == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.flLock;
      QMUIFrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.ivOwnerMedal;
      AppCompatImageView ivOwnerMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerMedal == null) {
        break missingId;
      }

      id = R.id.ivOwnerStatus;
      ImageView ivOwnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerStatus == null) {
        break missingId;
      }

      id = R.id.llOwnerStatus;
      QMUIRelativeLayout llOwnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerStatus == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tagsBarrier;
      Barrier tagsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagsBarrier == null) {
        break missingId;
      }

      id = R.id.tvActionTime;
      TextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tvCityAndArea;
      TextView tvCityAndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAndArea == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      QMUITextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfo;
      AppCompatTextView tvOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvOwnerStatus;
      TextView tvOwnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerStatus == null) {
        break missingId;
      }

      id = R.id.tvOwnerToInvite;
      TextView tvOwnerToInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerToInvite == null) {
        break missingId;
      }

      id = R.id.tvShArea;
      MediumBoldTextView tvShArea = ViewBindings.findChildViewById(rootView, id);
      if (tvShArea == null) {
        break missingId;
      }

      id = R.id.tvShAreaLabel;
      TextView tvShAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvShCode;
      TextView tvShCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShCode == null) {
        break missingId;
      }

      id = R.id.tvShCodeCopy;
      QMUITextView tvShCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvShRoom;
      MediumBoldTextView tvShRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvShRoom == null) {
        break missingId;
      }

      id = R.id.tvShRoomLabel;
      TextView tvShRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShRoomLabel == null) {
        break missingId;
      }

      id = R.id.tvSumMoney;
      MediumBoldTextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToCheck;
      TextView tvToCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvToCheck == null) {
        break missingId;
      }

      id = R.id.tvUnitMoney;
      TextView tvUnitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is any other type, and it is reached only
      // after all child lookups have succeeded.
      return new ItemHeadShTopBinding((ConstraintLayout) rootView, bgOwnerTag, bottomBarrier,
          flLock, ivOwnerMedal, ivOwnerStatus, llOwnerStatus, rvTags, tagsBarrier, tvActionTime,
          tvCityAndArea, tvIdentity, tvOwnerInfo, tvOwnerStatus, tvOwnerToInvite, tvShArea,
          tvShAreaLabel, tvShCode, tvShCodeCopy, tvShRoom, tvShRoomLabel, tvSumMoney, tvTitle,
          tvToCheck, tvUnitMoney);
    }
    // Turns the numeric ID into its resource name so the message shows a name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
