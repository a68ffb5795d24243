/*
 * Binds the views of the fragment_rent_house_entering_other_info layout to typed, final fields, so
 * callers can reach each child without their own findViewById calls. There are two ways in:
 * inflate builds the view tree from that layout and hands it to bind, or a caller runs bind
 * directly on a tree that is already inflated. bind looks up every child by resource id in a fixed
 * order. It stops at the first child it cannot find and throws NullPointerException naming that
 * id, and it calls the private constructor only when every lookup succeeds. The resulting object
 * holds only these view references, and getRoot returns the LinearLayoutCompat at the top of the
 * tree.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this layout's fields. The class is final and its constructor is private, so
 * instances come only from the static bind, called directly or through inflate.
 */
@SuppressWarnings("all")
public final class FragmentRentHouseEnteringOtherInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. It is the same object
   * that was passed to bind, cast to LinearLayoutCompat, so a root of any other type fails in bind
   * with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field here, this is never null once an instance exists, because bind throws
   * before construction if any of these views is absent. Barrier is a ConstraintLayout helper
   * whose position follows the outermost edge of the views it references, so it moves when those
   * views change size or visibility.
   */
  @NonNull
  public final Barrier barrierHousePictures;

  @NonNull
  public final Barrier barrierVRCover;

  @NonNull
  public final Barrier barrierVideo;

  @NonNull
  public final Barrier barrierWay;

  /**
   * The three check boxes are bound as AppCompatCheckBox. If the view carrying one of these ids is
   * of an incompatible type, the assignment inside bind fails with ClassCastException instead of
   * yielding null.
   */
  @NonNull
  public final AppCompatCheckBox cbAgencyFeeDiscussing;

  @NonNull
  public final AppCompatCheckBox cbDepositDiscussing;

  @NonNull
  public final AppCompatCheckBox cbNoPropertyFee;

  /**
   * Dividers are held as plain View, so a view of any class under these ids satisfies the lookup.
   * Nothing beyond View methods is available through these fields without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerAgencyFee;

  @NonNull
  public final View dividerAgentText;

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
  public final View dividerHousePictures;

  @NonNull
  public final View dividerOwnerText;

  @NonNull
  public final View dividerPropertyFee;

  @NonNull
  public final View dividerRentHouseTitle;

  @NonNull
  public final View dividerRental;

  @NonNull
  public final View dividerSellingText;

  @NonNull
  public final View dividerVRCover;

  @NonNull
  public final View dividerVRLink;

  @NonNull
  public final View dividerVideo;

  @NonNull
  public final View dividerWay;

  /**
   * The five editable fields are AppCompatEditText. bind captures the view, not its text, so
   * reading getText at any later point gives the input as it stands then.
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

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to every view it
   * references. One call on a Group field therefore shows or hides a whole set of views together.
   * A visibility set directly on a referenced child can be overridden by the group when layout
   * runs again.
   */
  @NonNull
  public final Group groupCheckInTime;

  @NonNull
  public final Group groupRentWayByShare;

  @NonNull
  public final Group groupRentWayByWhole;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views can be constrained to.
   * Moving one, for example with setGuidelineBegin or setGuidelinePercent, shifts everything
   * constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The field name and the resource id differ in form: bind finds this view under
   * R.id.nested_scroll_view, so renaming that id in the layout means changing the lookup as well.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * RadioGroup keeps at most one of its RadioButton children checked, and its
   * getCheckedRadioButtonId returns -1 when none is checked. The two RadioButton fields below are
   * bound separately, so each one can be read or set directly.
   */
  @NonNull
  public final RadioGroup radioGroupWay;

  @NonNull
  public final RadioButton rbWayByShare;

  @NonNull
  public final RadioButton rbWayByWhole;

  /**
   * bind only locates these four RecyclerView lists and sets no adapter or layout manager on them.
   * Whatever they show is configured by code outside this class or by the layout itself.
   */
  @NonNull
  public final RecyclerView rvHousePictures;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvVRCover;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * All remaining views are AppCompatTextView and, like the rest, they are required: removing any
   * of them from the layout makes bind throw for that id.
   */
  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final AppCompatTextView tvCheckInAtAnyTimeNo;

  @NonNull
  public final AppCompatTextView tvCheckInAtAnyTimeYes;

  @NonNull
  public final AppCompatTextView tvContentAgentText;

  @NonNull
  public final AppCompatTextView tvContentAspect;

  @NonNull
  public final AppCompatTextView tvContentCheckInTime;

  @NonNull
  public final AppCompatTextView tvContentOwnerText;

  @NonNull
  public final AppCompatTextView tvContentRentHouseTitle;

  @NonNull
  public final AppCompatTextView tvContentSellingText;

  @NonNull
  public final AppCompatTextView tvContentVRLink;

  @NonNull
  public final AppCompatTextView tvOpBatchHousePictures;

  @NonNull
  public final AppCompatTextView tvTipsHousePictures;

  @NonNull
  public final AppCompatTextView tvTitleAddRoom;

  @NonNull
  public final AppCompatTextView tvTitleAgencyFee;

  @NonNull
  public final AppCompatTextView tvTitleAgentText;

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
  public final AppCompatTextView tvTitleHousePictures;

  @NonNull
  public final AppCompatTextView tvTitleOwnerText;

  @NonNull
  public final AppCompatTextView tvTitlePropertyFee;

  @NonNull
  public final AppCompatTextView tvTitleRentHouseTitle;

  @NonNull
  public final AppCompatTextView tvTitleRental;

  @NonNull
  public final AppCompatTextView tvTitleSellingText;

  @NonNull
  public final AppCompatTextView tvTitleVRCover;

  @NonNull
  public final AppCompatTextView tvTitleVRCoverDesc;

  @NonNull
  public final AppCompatTextView tvTitleVRLink;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  @NonNull
  public final AppCompatTextView tvTitleVideoDesc;

  @NonNull
  public final AppCompatTextView tvTitleWay;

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

  @NonNull
  public final AppCompatTextView tvUploadVRCover;

  @NonNull
  public final AppCompatTextView tvUploadVideo;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each view only after
   * checking it against null. Parameters arrive in the order the fields are declared. The
   * constructor only stores them and does no lookup or checking of its own.
   */
  private FragmentRentHouseEnteringOtherInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrierHousePictures, @NonNull Barrier barrierVRCover,
      @NonNull Barrier barrierVideo, @NonNull Barrier barrierWay,
      @NonNull AppCompatCheckBox cbAgencyFeeDiscussing,
      @NonNull AppCompatCheckBox cbDepositDiscussing, @NonNull AppCompatCheckBox cbNoPropertyFee,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View dividerAgencyFee, @NonNull View dividerAgentText, @NonNull View dividerArea,
      @NonNull View dividerAspect, @NonNull View dividerCheckInAtAnyTime,
      @NonNull View dividerCheckInTime, @NonNull View dividerDeposit,
      @NonNull View dividerHousePictures, @NonNull View dividerOwnerText,
      @NonNull View dividerPropertyFee, @NonNull View dividerRentHouseTitle,
      @NonNull View dividerRental, @NonNull View dividerSellingText, @NonNull View dividerVRCover,
      @NonNull View dividerVRLink, @NonNull View dividerVideo, @NonNull View dividerWay,
      @NonNull AppCompatEditText etContentAgencyFee, @NonNull AppCompatEditText etContentArea,
      @NonNull AppCompatEditText etContentDeposit, @NonNull AppCompatEditText etContentPropertyFee,
      @NonNull AppCompatEditText etContentRental, @NonNull Group groupCheckInTime,
      @NonNull Group groupRentWayByShare, @NonNull Group groupRentWayByWhole,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioGroup radioGroupWay,
      @NonNull RadioButton rbWayByShare, @NonNull RadioButton rbWayByWhole,
      @NonNull RecyclerView rvHousePictures, @NonNull RecyclerView rvRoom,
      @NonNull RecyclerView rvVRCover, @NonNull RecyclerView rvVideo,
      @NonNull AppCompatTextView tvCheckError, @NonNull AppCompatTextView tvCheckInAtAnyTimeNo,
      @NonNull AppCompatTextView tvCheckInAtAnyTimeYes,
      @NonNull AppCompatTextView tvContentAgentText, @NonNull AppCompatTextView tvContentAspect,
      @NonNull AppCompatTextView tvContentCheckInTime,
      @NonNull AppCompatTextView tvContentOwnerText,
      @NonNull AppCompatTextView tvContentRentHouseTitle,
      @NonNull AppCompatTextView tvContentSellingText, @NonNull AppCompatTextView tvContentVRLink,
      @NonNull AppCompatTextView tvOpBatchHousePictures,
      @NonNull AppCompatTextView tvTipsHousePictures, @NonNull AppCompatTextView tvTitleAddRoom,
      @NonNull AppCompatTextView tvTitleAgencyFee, @NonNull AppCompatTextView tvTitleAgentText,
      @NonNull AppCompatTextView tvTitleArea, @NonNull AppCompatTextView tvTitleAspect,
      @NonNull AppCompatTextView tvTitleCheckInAtAnyTime,
      @NonNull AppCompatTextView tvTitleCheckInTime, @NonNull AppCompatTextView tvTitleDeposit,
      @NonNull AppCompatTextView tvTitleHousePictures,
      @NonNull AppCompatTextView tvTitleOwnerText,
      @NonNull AppCompatTextView tvTitlePropertyFee,
      @NonNull AppCompatTextView tvTitleRentHouseTitle,
      @NonNull AppCompatTextView tvTitleRental, @NonNull AppCompatTextView tvTitleSellingText,
      @NonNull AppCompatTextView tvTitleVRCover, @NonNull AppCompatTextView tvTitleVRCoverDesc,
      @NonNull AppCompatTextView tvTitleVRLink, @NonNull AppCompatTextView tvTitleVideo,
      @NonNull AppCompatTextView tvTitleVideoDesc, @NonNull AppCompatTextView tvTitleWay,
      @NonNull AppCompatTextView tvUnitAgencyFee, @NonNull AppCompatTextView tvUnitArea,
      @NonNull AppCompatTextView tvUnitDeposit, @NonNull AppCompatTextView tvUnitPropertyFee,
      @NonNull AppCompatTextView tvUnitRental, @NonNull AppCompatTextView tvUploadVRCover,
      @NonNull AppCompatTextView tvUploadVideo) {
    this.rootView = rootView;
    this.barrierHousePictures = barrierHousePictures;
    this.barrierVRCover = barrierVRCover;
    this.barrierVideo = barrierVideo;
    this.barrierWay = barrierWay;
    this.cbAgencyFeeDiscussing = cbAgencyFeeDiscussing;
    this.cbDepositDiscussing = cbDepositDiscussing;
    this.cbNoPropertyFee = cbNoPropertyFee;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dividerAgencyFee = dividerAgencyFee;
    this.dividerAgentText = dividerAgentText;
    this.dividerArea = dividerArea;
    this.dividerAspect = dividerAspect;
    this.dividerCheckInAtAnyTime = dividerCheckInAtAnyTime;
    this.dividerCheckInTime = dividerCheckInTime;
    this.dividerDeposit = dividerDeposit;
    this.dividerHousePictures = dividerHousePictures;
    this.dividerOwnerText = dividerOwnerText;
    this.dividerPropertyFee = dividerPropertyFee;
    this.dividerRentHouseTitle = dividerRentHouseTitle;
    this.dividerRental = dividerRental;
    this.dividerSellingText = dividerSellingText;
    this.dividerVRCover = dividerVRCover;
    this.dividerVRLink = dividerVRLink;
    this.dividerVideo = dividerVideo;
    this.dividerWay = dividerWay;
    this.etContentAgencyFee = etContentAgencyFee;
    this.etContentArea = etContentArea;
    this.etContentDeposit = etContentDeposit;
    this.etContentPropertyFee = etContentPropertyFee;
    this.etContentRental = etContentRental;
    this.groupCheckInTime = groupCheckInTime;
    this.groupRentWayByShare = groupRentWayByShare;
    this.groupRentWayByWhole = groupRentWayByWhole;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupWay = radioGroupWay;
    this.rbWayByShare = rbWayByShare;
    this.rbWayByWhole = rbWayByWhole;
    this.rvHousePictures = rvHousePictures;
    this.rvRoom = rvRoom;
    this.rvVRCover = rvVRCover;
    this.rvVideo = rvVideo;
    this.tvCheckError = tvCheckError;
    this.tvCheckInAtAnyTimeNo = tvCheckInAtAnyTimeNo;
    this.tvCheckInAtAnyTimeYes = tvCheckInAtAnyTimeYes;
    this.tvContentAgentText = tvContentAgentText;
    this.tvContentAspect = tvContentAspect;
    this.tvContentCheckInTime = tvContentCheckInTime;
    this.tvContentOwnerText = tvContentOwnerText;
    this.tvContentRentHouseTitle = tvContentRentHouseTitle;
    this.tvContentSellingText = tvContentSellingText;
    this.tvContentVRLink = tvContentVRLink;
    this.tvOpBatchHousePictures = tvOpBatchHousePictures;
    this.tvTipsHousePictures = tvTipsHousePictures;
    this.tvTitleAddRoom = tvTitleAddRoom;
    this.tvTitleAgencyFee = tvTitleAgencyFee;
    this.tvTitleAgentText = tvTitleAgentText;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleAspect = tvTitleAspect;
    this.tvTitleCheckInAtAnyTime = tvTitleCheckInAtAnyTime;
    this.tvTitleCheckInTime = tvTitleCheckInTime;
    this.tvTitleDeposit = tvTitleDeposit;
    this.tvTitleHousePictures = tvTitleHousePictures;
    this.tvTitleOwnerText = tvTitleOwnerText;
    this.tvTitlePropertyFee = tvTitlePropertyFee;
    this.tvTitleRentHouseTitle = tvTitleRentHouseTitle;
    this.tvTitleRental = tvTitleRental;
    this.tvTitleSellingText = tvTitleSellingText;
    this.tvTitleVRCover = tvTitleVRCover;
    this.tvTitleVRCoverDesc = tvTitleVRCoverDesc;
    this.tvTitleVRLink = tvTitleVRLink;
    this.tvTitleVideo = tvTitleVideo;
    this.tvTitleVideoDesc = tvTitleVideoDesc;
    this.tvTitleWay = tvTitleWay;
    this.tvUnitAgencyFee = tvUnitAgencyFee;
    this.tvUnitArea = tvUnitArea;
    this.tvUnitDeposit = tvUnitDeposit;
    this.tvUnitPropertyFee = tvUnitPropertyFee;
    this.tvUnitRental = tvUnitRental;
    this.tvUploadVRCover = tvUploadVRCover;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root exactly as bind received and cast it. That is the view inflate built, or
    // the one the caller passed to bind, so whatever is done to this view acts on the bound tree.
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment. With no parent,
   * LayoutInflater has no container from which to turn the root element's layout attributes into
   * LayoutParams, so the root gets its params only when it is later added somewhere.
   */
  @NonNull
  public static FragmentRentHouseEnteringOtherInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.fragment_rent_house_entering_other_info and binds it. When
   * attachToParent is true, parent must be non-null, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentRentHouseEnteringOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With attachToRoot false, LayoutInflater returns the
    // inflated root itself and still uses parent, when there is one, to create the root's
    // LayoutParams. Passing true would make inflate return parent instead, and bind would then
    // search the wrong view and cast parent to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_rent_house_entering_other_info, parent, false);
    // The root is attached by hand after inflation, so that root and not parent is the value later
    // handed to bind. addView with a single argument appends it as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and inflates nothing itself. The tree's root must
   * be a LinearLayoutCompat, and it must hold views with all the required ids. A binding is built
   * only when every lookup succeeds, so a returned binding always has every field set.
   */
  @NonNull
  public static FragmentRentHouseEnteringOtherInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // The labeled block lets each failed lookup leave with break missingId. That skips the return
    // at the end of the block and falls through to the exception after it. The String variable
    // missingId further down has the same spelling as the label, but Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that was not
      // found, and the exception message reads only id. Example: if barrierHousePictures is found
      // but barrierVRCover is not, id equals R.id.barrierVRCover when the block is left, and that
      // name is the one reported.
      id = R.id.barrierHousePictures;
      // findChildViewById is generic in its return type, so the result is cast to Barrier at this
      // assignment. A view with this id but another type throws ClassCastException here instead of
      // producing null.
      Barrier barrierHousePictures = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view beneath rootView carries this id.
      if (barrierHousePictures == null) {
        break missingId;
      }

      id = R.id.barrierVRCover;
      Barrier barrierVRCover = ViewBindings.findChildViewById(rootView, id);
      if (barrierVRCover == null) {
        break missingId;
      }

      id = R.id.barrierVideo;
      Barrier barrierVideo = ViewBindings.findChildViewById(rootView, id);
      if (barrierVideo == null) {
        break missingId;
      }

      id = R.id.barrierWay;
      Barrier barrierWay = ViewBindings.findChildViewById(rootView, id);
      if (barrierWay == null) {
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

      // Dividers are looked up as View, so this step can fail only because the view is absent,
      // never because of its type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dividerAgencyFee;
      View dividerAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerAgencyFee == null) {
        break missingId;
      }

      id = R.id.dividerAgentText;
      View dividerAgentText = ViewBindings.findChildViewById(rootView, id);
      if (dividerAgentText == null) {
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

      id = R.id.dividerHousePictures;
      View dividerHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (dividerHousePictures == null) {
        break missingId;
      }

      id = R.id.dividerOwnerText;
      View dividerOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerOwnerText == null) {
        break missingId;
      }

      id = R.id.dividerPropertyFee;
      View dividerPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerPropertyFee == null) {
        break missingId;
      }

      id = R.id.dividerRentHouseTitle;
      View dividerRentHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerRentHouseTitle == null) {
        break missingId;
      }

      id = R.id.dividerRental;
      View dividerRental = ViewBindings.findChildViewById(rootView, id);
      if (dividerRental == null) {
        break missingId;
      }

      id = R.id.dividerSellingText;
      View dividerSellingText = ViewBindings.findChildViewById(rootView, id);
      if (dividerSellingText == null) {
        break missingId;
      }

      id = R.id.dividerVRCover;
      View dividerVRCover = ViewBindings.findChildViewById(rootView, id);
      if (dividerVRCover == null) {
        break missingId;
      }

      id = R.id.dividerVRLink;
      View dividerVRLink = ViewBindings.findChildViewById(rootView, id);
      if (dividerVRLink == null) {
        break missingId;
      }

      id = R.id.dividerVideo;
      View dividerVideo = ViewBindings.findChildViewById(rootView, id);
      if (dividerVideo == null) {
        break missingId;
      }

      id = R.id.dividerWay;
      View dividerWay = ViewBindings.findChildViewById(rootView, id);
      if (dividerWay == null) {
        break missingId;
      }

      // Edit texts follow the same pattern. A view with this id that is not an AppCompatEditText
      // or a subclass of it fails the cast here.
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

      // Group and Guideline are ConstraintLayout helpers, but bind finds them by id like any other
      // view, so they too must carry these ids in the layout.
      id = R.id.groupCheckInTime;
      Group groupCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckInTime == null) {
        break missingId;
      }

      id = R.id.groupRentWayByShare;
      Group groupRentWayByShare = ViewBindings.findChildViewById(rootView, id);
      if (groupRentWayByShare == null) {
        break missingId;
      }

      id = R.id.groupRentWayByWhole;
      Group groupRentWayByWhole = ViewBindings.findChildViewById(rootView, id);
      if (groupRentWayByWhole == null) {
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

      // If this lookup fails, the error message names nested_scroll_view, the resource id, not the
      // field name nestedScrollView.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // RadioGroup and the two RadioButton views are separate lookups, so each button must carry
      // its own id; being inside the group does not make a button findable under the group's id.
      id = R.id.radioGroupWay;
      RadioGroup radioGroupWay = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWay == null) {
        break missingId;
      }

      id = R.id.rbWayByShare;
      RadioButton rbWayByShare = ViewBindings.findChildViewById(rootView, id);
      if (rbWayByShare == null) {
        break missingId;
      }

      id = R.id.rbWayByWhole;
      RadioButton rbWayByWhole = ViewBindings.findChildViewById(rootView, id);
      if (rbWayByWhole == null) {
        break missingId;
      }

      id = R.id.rvHousePictures;
      RecyclerView rvHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (rvHousePictures == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.rvVRCover;
      RecyclerView rvVRCover = ViewBindings.findChildViewById(rootView, id);
      if (rvVRCover == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, from barrierHousePictures to tvUploadVideo, and
      // not in layout order. When several views are missing, only the alphabetically first one is
      // reported. Once it is restored, the next missing one is reported on the following bind.
      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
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

      id = R.id.tvContentAgentText;
      AppCompatTextView tvContentAgentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAgentText == null) {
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

      id = R.id.tvContentOwnerText;
      AppCompatTextView tvContentOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOwnerText == null) {
        break missingId;
      }

      id = R.id.tvContentRentHouseTitle;
      AppCompatTextView tvContentRentHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRentHouseTitle == null) {
        break missingId;
      }

      id = R.id.tvContentSellingText;
      AppCompatTextView tvContentSellingText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSellingText == null) {
        break missingId;
      }

      id = R.id.tvContentVRLink;
      AppCompatTextView tvContentVRLink = ViewBindings.findChildViewById(rootView, id);
      if (tvContentVRLink == null) {
        break missingId;
      }

      id = R.id.tvOpBatchHousePictures;
      AppCompatTextView tvOpBatchHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvOpBatchHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTipsHousePictures;
      AppCompatTextView tvTipsHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTitleAddRoom;
      AppCompatTextView tvTitleAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddRoom == null) {
        break missingId;
      }

      id = R.id.tvTitleAgencyFee;
      AppCompatTextView tvTitleAgencyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgencyFee == null) {
        break missingId;
      }

      id = R.id.tvTitleAgentText;
      AppCompatTextView tvTitleAgentText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgentText == null) {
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

      id = R.id.tvTitleHousePictures;
      AppCompatTextView tvTitleHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTitleOwnerText;
      AppCompatTextView tvTitleOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwnerText == null) {
        break missingId;
      }

      id = R.id.tvTitlePropertyFee;
      AppCompatTextView tvTitlePropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePropertyFee == null) {
        break missingId;
      }

      id = R.id.tvTitleRentHouseTitle;
      AppCompatTextView tvTitleRentHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRentHouseTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRental;
      AppCompatTextView tvTitleRental = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRental == null) {
        break missingId;
      }

      id = R.id.tvTitleSellingText;
      AppCompatTextView tvTitleSellingText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellingText == null) {
        break missingId;
      }

      id = R.id.tvTitleVRCover;
      AppCompatTextView tvTitleVRCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVRCover == null) {
        break missingId;
      }

      id = R.id.tvTitleVRCoverDesc;
      AppCompatTextView tvTitleVRCoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVRCoverDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleVRLink;
      AppCompatTextView tvTitleVRLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVRLink == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoDesc;
      AppCompatTextView tvTitleVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleWay;
      AppCompatTextView tvTitleWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWay == null) {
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

      id = R.id.tvUploadVRCover;
      AppCompatTextView tvUploadVRCover = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVRCover == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every required view exists and the constructor
      // call below receives no null.
      id = R.id.tvUploadVideo;
      AppCompatTextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a LinearLayoutCompat
      // is therefore detected only once every child has been found, and the cast throws
      // ClassCastException, not the NullPointerException used for missing views.
      return new FragmentRentHouseEnteringOtherInfoBinding((LinearLayoutCompat) rootView,
          barrierHousePictures, barrierVRCover, barrierVideo, barrierWay, cbAgencyFeeDiscussing,
          cbDepositDiscussing, cbNoPropertyFee, divider, divider2, divider3, divider4,
          dividerAgencyFee, dividerAgentText, dividerArea, dividerAspect, dividerCheckInAtAnyTime,
          dividerCheckInTime, dividerDeposit, dividerHousePictures, dividerOwnerText,
          dividerPropertyFee, dividerRentHouseTitle, dividerRental, dividerSellingText,
          dividerVRCover, dividerVRLink, dividerVideo, dividerWay, etContentAgencyFee, etContentArea,
          etContentDeposit, etContentPropertyFee, etContentRental, groupCheckInTime,
          groupRentWayByShare, groupRentWayByWhole, guidelineEnd, guidelineStart, nestedScrollView,
          radioGroupWay, rbWayByShare, rbWayByWhole, rvHousePictures, rvRoom, rvVRCover, rvVideo,
          tvCheckError, tvCheckInAtAnyTimeNo, tvCheckInAtAnyTimeYes, tvContentAgentText,
          tvContentAspect, tvContentCheckInTime, tvContentOwnerText, tvContentRentHouseTitle,
          tvContentSellingText, tvContentVRLink, tvOpBatchHousePictures, tvTipsHousePictures,
          tvTitleAddRoom, tvTitleAgencyFee, tvTitleAgentText, tvTitleArea, tvTitleAspect,
          tvTitleCheckInAtAnyTime, tvTitleCheckInTime, tvTitleDeposit, tvTitleHousePictures,
          tvTitleOwnerText, tvTitlePropertyFee, tvTitleRentHouseTitle, tvTitleRental,
          tvTitleSellingText, tvTitleVRCover, tvTitleVRCoverDesc, tvTitleVRLink, tvTitleVideo,
          tvTitleVideoDesc, tvTitleWay, tvUnitAgencyFee, tvUnitArea, tvUnitDeposit,
          tvUnitPropertyFee, tvUnitRental, tvUploadVRCover, tvUploadVideo);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName returns
    // the full name in package:type/entry form, so the message shows which id the layout lacks
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate are not forced to catch it. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
