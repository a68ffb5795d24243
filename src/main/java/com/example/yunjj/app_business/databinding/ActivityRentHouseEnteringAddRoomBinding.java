/*
 * Wraps one inflated screen layout and looks up each of its required child views by id once,
 * keeping them in final fields so screen code reads them directly instead of searching the view
 * tree again. Control always runs inflate, then bind, then the private constructor; bind is also
 * usable alone on a view that was already inflated. bind checks the ids in a fixed order and stops
 * at the first one it cannot find, then throws with that id's resource name, so a caller gets
 * either a complete binding or an exception. After construction the instance holds no state
 * besides these references, and getRoot hands back the top-level ConstraintLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Implementing ViewBinding lets code that works with any binding reach the root view through
 * getRoot without knowing this concrete type.
 */
public final class ActivityRentHouseEnteringAddRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming root to
   * ConstraintLayout, so binding a view tree whose top is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are constraint helpers that take their position from the views they reference; they
   * draw nothing, so reading them is mainly useful for layout logic, not for display.
   */
  @NonNull
  public final Barrier barrierPicRoomCover;

  @NonNull
  public final Barrier barrierPicRoomGallery;

  /**
   * Typed as plain View, so only the base View API is available here without a cast; bind finds it
   * under R.id.bottom.
   */
  @NonNull
  public final View bottom;

  /**
   * The three check boxes are found by id like every other view; no listeners or checked state are
   * set here, so any link between a box and its matching input field lives in the calling screen.
   */
  @NonNull
  public final AppCompatCheckBox cbAgencyFeeDiscussing;

  @NonNull
  public final AppCompatCheckBox cbDepositDiscussing;

  @NonNull
  public final AppCompatCheckBox cbNoPropertyFee;

  /**
   * All divider fields are typed as View, so changing their class in the layout does not break
   * bind as long as the ids stay the same.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAgencyFee;

  @NonNull
  public final View dividerArea;

  @NonNull
  public final View dividerAspect;

  @NonNull
  public final View dividerCheckInAtAnyTime;

  @NonNull
  public final View dividerCheckInTime;

  @NonNull
  public final View dividerDeposit;

  @NonNull
  public final View dividerPicRoomCover;

  @NonNull
  public final View dividerPicRoomGallery;

  @NonNull
  public final View dividerPropertyFee;

  @NonNull
  public final View dividerRental;

  @NonNull
  public final View dividerRoomName;

  /**
   * Editable inputs for the room's name, area and fee amounts; bind only looks them up, so input
   * types, filters and watchers come from the layout or the caller.
   */
  @NonNull
  public final AppCompatEditText etContentAgencyFee;

  @NonNull
  public final AppCompatEditText etContentArea;

  @NonNull
  public final AppCompatEditText etContentDeposit;

  @NonNull
  public final AppCompatEditText etContentPropertyFee;

  @NonNull
  public final AppCompatEditText etContentRental;

  @NonNull
  public final AppCompatEditText etContentRoomName;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references when its own
   * visibility is set, so hiding this one hides all of its members together.
   */
  @NonNull
  public final Group groupCheckInTime;

  /**
   * Guidelines only mark positions for constraints; each one's offset comes from the layout, and
   * changing it at runtime means editing its layout params.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The field name differs from its id, which is R.id.nested_scroll_view; renaming that id in the
   * layout means changing the lookup in bind, or binding fails with that name in the message.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Both lists are bound without an adapter or layout manager; the caller has to attach these
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvPicRoomCover;

  @NonNull
  public final RecyclerView rvPicRoomGallery;

  /**
   * Header view of a project-specific type; bind only checks that a view with this id exists and
   * can be treated as that type.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvCheckInAtAnyTimeNo;

  @NonNull
  public final AppCompatTextView tvCheckInAtAnyTimeYes;

  /**
   * The only field of the MediumBoldTextView type; if the layout puts a different class under this
   * id, the assignment in bind fails with ClassCastException instead of the missing-view path.
   */
  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContentAspect;

  @NonNull
  public final AppCompatTextView tvContentCheckInTime;

  /**
   * The title and unit labels come in pairs around each input, for example tvTitleRental,
   * etContentRental and tvUnitRental, and all of them share the AppCompatTextView type.
   */
  @NonNull
  public final AppCompatTextView tvTitleAgencyFee;

  @NonNull
  public final AppCompatTextView tvTitleArea;

  @NonNull
  public final AppCompatTextView tvTitleAspect;

  @NonNull
  public final AppCompatTextView tvTitleCheckInAtAnyTime;

  @NonNull
  public final AppCompatTextView tvTitleCheckInTime;

  @NonNull
  public final AppCompatTextView tvTitleDeposit;

  @NonNull
  public final AppCompatTextView tvTitlePicRoomCover;

  @NonNull
  public final AppCompatTextView tvTitlePicRoomGallery;

  @NonNull
  public final AppCompatTextView tvTitlePropertyFee;

  @NonNull
  public final AppCompatTextView tvTitleRental;

  @NonNull
  public final AppCompatTextView tvTitleRoomName;

  @NonNull
  public final AppCompatTextView tvUnitAgencyFee;

  @NonNull
  public final AppCompatTextView tvUnitArea;

  @NonNull
  public final AppCompatTextView tvUnitDeposit;

  @NonNull
  public final AppCompatTextView tvUnitPropertyFee;

  @NonNull
  public final AppCompatTextView tvUnitRental;

  /**
   * The two upload labels sit beside the cover and gallery lists; click handling is left to the
   * caller.
   */
  @NonNull
  public final AppCompatTextView tvUploadPicRoomCover;

  @NonNull
  public final AppCompatTextView tvUploadPicRoomGallery;

  private ActivityRentHouseEnteringAddRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPicRoomCover, @NonNull Barrier barrierPicRoomGallery,
      @NonNull View bottom, @NonNull AppCompatCheckBox cbAgencyFeeDiscussing,
      @NonNull AppCompatCheckBox cbDepositDiscussing, @NonNull AppCompatCheckBox cbNoPropertyFee,
      @NonNull View divider, @NonNull View dividerAgencyFee, @NonNull View dividerArea,
      @NonNull View dividerAspect, @NonNull View dividerCheckInAtAnyTime,
      @NonNull View dividerCheckInTime, @NonNull View dividerDeposit,
      @NonNull View dividerPicRoomCover, @NonNull View dividerPicRoomGallery,
      @NonNull View dividerPropertyFee, @NonNull View dividerRental, @NonNull View dividerRoomName,
      @NonNull AppCompatEditText etContentAgencyFee, @NonNull AppCompatEditText etContentArea,
      @NonNull AppCompatEditText etContentDeposit, @NonNull AppCompatEditText etContentPropertyFee,
      @NonNull AppCompatEditText etContentRental, @NonNull AppCompatEditText etContentRoomName,
      @NonNull Group groupCheckInTime, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPicRoomCover, @NonNull RecyclerView rvPicRoomGallery,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvCheckInAtAnyTimeNo,
      @NonNull AppCompatTextView tvCheckInAtAnyTimeYes, @NonNull MediumBoldTextView tvConfirm,
      @NonNull AppCompatTextView tvContentAspect, @NonNull AppCompatTextView tvContentCheckInTime,
      @NonNull AppCompatTextView tvTitleAgencyFee, @NonNull AppCompatTextView tvTitleArea,
      @NonNull AppCompatTextView tvTitleAspect, @NonNull AppCompatTextView tvTitleCheckInAtAnyTime,
      @NonNull AppCompatTextView tvTitleCheckInTime, @NonNull AppCompatTextView tvTitleDeposit,
      @NonNull AppCompatTextView tvTitlePicRoomCover, @NonNull AppCompatTextView tvTitlePicRoomGallery,
      @NonNull AppCompatTextView tvTitlePropertyFee, @NonNull AppCompatTextView tvTitleRental,
      @NonNull AppCompatTextView tvTitleRoomName, @NonNull AppCompatTextView tvUnitAgencyFee,
      @NonNull AppCompatTextView tvUnitArea, @NonNull AppCompatTextView tvUnitDeposit,
      @NonNull AppCompatTextView tvUnitPropertyFee, @NonNull AppCompatTextView tvUnitRental,
      @NonNull AppCompatTextView tvUploadPicRoomCover,
      @NonNull AppCompatTextView tvUploadPicRoomGallery) {
    // Each assignment copies one argument into the field of the same name, so the parameter order
    // has to stay in step with the argument order at the single call inside bind.
    this.rootView = rootView;
    this.barrierPicRoomCover = barrierPicRoomCover;
    this.barrierPicRoomGallery = barrierPicRoomGallery;
    this.bottom = bottom;
    this.cbAgencyFeeDiscussing = cbAgencyFeeDiscussing;
    this.cbDepositDiscussing = cbDepositDiscussing;
    this.cbNoPropertyFee = cbNoPropertyFee;
    this.divider = divider;
    this.dividerAgencyFee = dividerAgencyFee;
    this.dividerArea = dividerArea;
    this.dividerAspect = dividerAspect;
    this.dividerCheckInAtAnyTime = dividerCheckInAtAnyTime;
    this.dividerCheckInTime = dividerCheckInTime;
    this.dividerDeposit = dividerDeposit;
    this.dividerPicRoomCover = dividerPicRoomCover;
    this.dividerPicRoomGallery = dividerPicRoomGallery;
    this.dividerPropertyFee = dividerPropertyFee;
    this.dividerRental = dividerRental;
    this.dividerRoomName = dividerRoomName;
    this.etContentAgencyFee = etContentAgencyFee;
    this.etContentArea = etContentArea;
    this.etContentDeposit = etContentDeposit;
    this.etContentPropertyFee = etContentPropertyFee;
    this.etContentRental = etContentRental;
    this.etContentRoomName = etContentRoomName;
    this.groupCheckInTime = groupCheckInTime;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.rvPicRoomCover = rvPicRoomCover;
    this.rvPicRoomGallery = rvPicRoomGallery;
    this.topTitleView = topTitleView;
    this.tvCheckInAtAnyTimeNo = tvCheckInAtAnyTimeNo;
    this.tvCheckInAtAnyTimeYes = tvCheckInAtAnyTimeYes;
    this.tvConfirm = tvConfirm;
    this.tvContentAspect = tvContentAspect;
    this.tvContentCheckInTime = tvContentCheckInTime;
    this.tvTitleAgencyFee = tvTitleAgencyFee;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleAspect = tvTitleAspect;
    this.tvTitleCheckInAtAnyTime = tvTitleCheckInAtAnyTime;
    this.tvTitleCheckInTime = tvTitleCheckInTime;
    this.tvTitleDeposit = tvTitleDeposit;
    this.tvTitlePicRoomCover = tvTitlePicRoomCover;
    this.tvTitlePicRoomGallery = tvTitlePicRoomGallery;
    this.tvTitlePropertyFee = tvTitlePropertyFee;
    this.tvTitleRental = tvTitleRental;
    this.tvTitleRoomName = tvTitleRoomName;
    this.tvUnitAgencyFee = tvUnitAgencyFee;
    this.tvUnitArea = tvUnitArea;
    this.tvUnitDeposit = tvUnitDeposit;
    this.tvUnitPropertyFee = tvUnitPropertyFee;
    this.tvUnitRental = tvUnitRental;
    this.tvUploadPicRoomCover = tvUploadPicRoomCover;
    this.tvUploadPicRoomGallery = tvUploadPicRoomGallery;
  }

  /**
   * Returns the same instance every time; it is the view a screen passes to setContentView or
   * returns from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root has no parent to build its LayoutParams
   * from; its layout_ attributes only take effect once some container adds it.
   */
  @NonNull
  public static ActivityRentHouseEnteringAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false; when attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityRentHouseEnteringAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // inflating with attach set to true returns the parent instead of the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_rent_house_entering_add_room, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, after all earlier children.
      parent.addView(root);
    }
    // Lookups run only after any attach, so a missing view still throws while the root stays
    // inside the parent.
    return bind(root);
  }

  /**
   * Expects the root of this exact layout: findChildViewById searches under rootView, and the
   * later cast needs a ConstraintLayout, so passing some other view fails with either the
   * missing-id exception or ClassCastException.
   */
  @NonNull
  public static ActivityRentHouseEnteringAddRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that comes back null breaks out of this labeled block, and the block ends in a
    // return, so control only reaches the code after it when some id was not found.
    missingId: {
      // id is reassigned just before each lookup, so at a break it holds exactly the failed id;
      // for example, if barrierPicRoomCover is found but barrierPicRoomGallery is not, id equals
      // R.id.barrierPicRoomGallery when control leaves the block.
      id = R.id.barrierPicRoomCover;
      // findChildViewById casts its result to the declared local type, so a view that exists under
      // this id but has an incompatible class throws ClassCastException here rather than taking
      // the break.
      Barrier barrierPicRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (barrierPicRoomCover == null) {
        break missingId;
      }

      id = R.id.barrierPicRoomGallery;
      Barrier barrierPicRoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (barrierPicRoomGallery == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cbAgencyFeeDiscussing;
      AppCompatCheckBox cbAgencyFeeDiscussing = ViewBindings.findChildViewById(rootView, id);
      if (cbAgencyFeeDiscussing == null) {
        break missingId;
      }

      id = R.id.cbDepositDiscussing;
      AppCompatCheckBox cbDepositDiscussing = ViewBindings.findChildViewById(rootView, id);
      if (cbDepositDiscussing == null) {
        break missingId;
      }

      id = R.id.cbNoPropertyFee;
      AppCompatCheckBox cbNoPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPropertyFee == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerAgencyFee;
      View dividerAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerAgencyFee == null) {
        break missingId;
      }

      id = R.id.dividerArea;
      View dividerArea = ViewBindings.findChildViewById(rootView, id);
      if (dividerArea == null) {
        break missingId;
      }

      id = R.id.dividerAspect;
      View dividerAspect = ViewBindings.findChildViewById(rootView, id);
      if (dividerAspect == null) {
        break missingId;
      }

      id = R.id.dividerCheckInAtAnyTime;
      View dividerCheckInAtAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckInAtAnyTime == null) {
        break missingId;
      }

      id = R.id.dividerCheckInTime;
      View dividerCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckInTime == null) {
        break missingId;
      }

      id = R.id.dividerDeposit;
      View dividerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeposit == null) {
        break missingId;
      }

      id = R.id.dividerPicRoomCover;
      View dividerPicRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (dividerPicRoomCover == null) {
        break missingId;
      }

      id = R.id.dividerPicRoomGallery;
      View dividerPicRoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (dividerPicRoomGallery == null) {
        break missingId;
      }

      id = R.id.dividerPropertyFee;
      View dividerPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerPropertyFee == null) {
        break missingId;
      }

      id = R.id.dividerRental;
      View dividerRental = ViewBindings.findChildViewById(rootView, id);
      if (dividerRental == null) {
        break missingId;
      }

      id = R.id.dividerRoomName;
      View dividerRoomName = ViewBindings.findChildViewById(rootView, id);
      if (dividerRoomName == null) {
        break missingId;
      }

      id = R.id.etContentAgencyFee;
      AppCompatEditText etContentAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (etContentAgencyFee == null) {
        break missingId;
      }

      id = R.id.etContentArea;
      AppCompatEditText etContentArea = ViewBindings.findChildViewById(rootView, id);
      if (etContentArea == null) {
        break missingId;
      }

      id = R.id.etContentDeposit;
      AppCompatEditText etContentDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etContentDeposit == null) {
        break missingId;
      }

      id = R.id.etContentPropertyFee;
      AppCompatEditText etContentPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (etContentPropertyFee == null) {
        break missingId;
      }

      id = R.id.etContentRental;
      AppCompatEditText etContentRental = ViewBindings.findChildViewById(rootView, id);
      if (etContentRental == null) {
        break missingId;
      }

      id = R.id.etContentRoomName;
      AppCompatEditText etContentRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etContentRoomName == null) {
        break missingId;
      }

      // Group and Guideline are views in the hierarchy too, so they are found by id like ordinary
      // widgets and a missing one stops binding in the same way.
      id = R.id.groupCheckInTime;
      Group groupCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckInTime == null) {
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

      // This is the only lookup whose id uses underscores rather than the field's camel-case name,
      // so a search for the field name in the layout will not find it.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Found before the labels and upload texts, so when several views are missing, the message
      // names whichever comes first in this order, not the first in the layout.
      id = R.id.rvPicRoomCover;
      RecyclerView rvPicRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (rvPicRoomCover == null) {
        break missingId;
      }

      id = R.id.rvPicRoomGallery;
      RecyclerView rvPicRoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvPicRoomGallery == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvCheckInAtAnyTimeNo;
      AppCompatTextView tvCheckInAtAnyTimeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInAtAnyTimeNo == null) {
        break missingId;
      }

      id = R.id.tvCheckInAtAnyTimeYes;
      AppCompatTextView tvCheckInAtAnyTimeYes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInAtAnyTimeYes == null) {
        break missingId;
      }

      // Fails at the cast rather than at the null check when the id exists with the wrong view
      // class.
      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContentAspect;
      AppCompatTextView tvContentAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAspect == null) {
        break missingId;
      }

      id = R.id.tvContentCheckInTime;
      AppCompatTextView tvContentCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvTitleAgencyFee;
      AppCompatTextView tvTitleAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgencyFee == null) {
        break missingId;
      }

      id = R.id.tvTitleArea;
      AppCompatTextView tvTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArea == null) {
        break missingId;
      }

      id = R.id.tvTitleAspect;
      AppCompatTextView tvTitleAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAspect == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckInAtAnyTime;
      AppCompatTextView tvTitleCheckInAtAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckInAtAnyTime == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckInTime;
      AppCompatTextView tvTitleCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvTitleDeposit;
      AppCompatTextView tvTitleDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeposit == null) {
        break missingId;
      }

      id = R.id.tvTitlePicRoomCover;
      AppCompatTextView tvTitlePicRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePicRoomCover == null) {
        break missingId;
      }

      id = R.id.tvTitlePicRoomGallery;
      AppCompatTextView tvTitlePicRoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePicRoomGallery == null) {
        break missingId;
      }

      id = R.id.tvTitlePropertyFee;
      AppCompatTextView tvTitlePropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePropertyFee == null) {
        break missingId;
      }

      id = R.id.tvTitleRental;
      AppCompatTextView tvTitleRental = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRental == null) {
        break missingId;
      }

      id = R.id.tvTitleRoomName;
      AppCompatTextView tvTitleRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoomName == null) {
        break missingId;
      }

      id = R.id.tvUnitAgencyFee;
      AppCompatTextView tvUnitAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAgencyFee == null) {
        break missingId;
      }

      id = R.id.tvUnitArea;
      AppCompatTextView tvUnitArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitArea == null) {
        break missingId;
      }

      id = R.id.tvUnitDeposit;
      AppCompatTextView tvUnitDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDeposit == null) {
        break missingId;
      }

      id = R.id.tvUnitPropertyFee;
      AppCompatTextView tvUnitPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPropertyFee == null) {
        break missingId;
      }

      id = R.id.tvUnitRental;
      AppCompatTextView tvUnitRental = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitRental == null) {
        break missingId;
      }

      id = R.id.tvUploadPicRoomCover;
      AppCompatTextView tvUploadPicRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicRoomCover == null) {
        break missingId;
      }

      // This is the last check; once it passes, every local declared above is known to be non-null
      // and the block can build the binding.
      id = R.id.tvUploadPicRoomGallery;
      AppCompatTextView tvUploadPicRoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicRoomGallery == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and many neighbors share a
      // type, so swapping two of them, such as tvTitleArea and tvTitleAspect, would still compile
      // yet bind each field to the other's view.
      return new ActivityRentHouseEnteringAddRoomBinding((ConstraintLayout) rootView,
          barrierPicRoomCover, barrierPicRoomGallery, bottom, cbAgencyFeeDiscussing,
          cbDepositDiscussing, cbNoPropertyFee, divider, dividerAgencyFee, dividerArea,
          dividerAspect, dividerCheckInAtAnyTime, dividerCheckInTime, dividerDeposit,
          dividerPicRoomCover, dividerPicRoomGallery, dividerPropertyFee, dividerRental,
          dividerRoomName, etContentAgencyFee, etContentArea, etContentDeposit,
          etContentPropertyFee, etContentRental, etContentRoomName, groupCheckInTime,
          guidelineEnd, guidelineStart, nestedScrollView, rvPicRoomCover, rvPicRoomGallery,
          topTitleView, tvCheckInAtAnyTimeNo, tvCheckInAtAnyTimeYes, tvConfirm, tvContentAspect,
          tvContentCheckInTime, tvTitleAgencyFee, tvTitleArea, tvTitleAspect,
          tvTitleCheckInAtAnyTime, tvTitleCheckInTime, tvTitleDeposit, tvTitlePicRoomCover,
          tvTitlePicRoomGallery, tvTitlePropertyFee, tvTitleRental, tvTitleRoomName,
          tvUnitAgencyFee, tvUnitArea, tvUnitDeposit, tvUnitPropertyFee, tvUnitRental,
          tvUploadPicRoomCover, tvUploadPicRoomGallery);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // might read "Missing required view with ID: <package>:id/tvConfirm"; if the id cannot be
    // resolved in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null or a partly filled binding means callers never need to
    // check fields for null, at the cost of crashing at inflate time when the layout and this
    // class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
