/*
 * Binds the views of the fragment_rent_house_edit_type_whole layout to typed, final fields so
 * callers read and set them without their own id lookups. An inflate overload builds the view tree
 * from the layout, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * each child id in a fixed order, stops at the first one that is missing, and otherwise passes
 * every view to the private constructor. bind can also be called alone on a tree inflated
 * elsewhere, provided its root is a NestedScrollView. An instance holds no state beyond these
 * references.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Each instance is a set of view references taken from one inflated tree; the fields are final, so
 * a new tree needs a new binding from bind.
 */
public final class FragmentRentHouseEditTypeWholeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public nestedScrollView
   * field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The check boxes are typed as AppCompatCheckBox, so bind assigns each found view to that type,
   * and a view of another class under the same id fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final AppCompatCheckBox cbAgencyFeeDiscussing;

  @NonNull
  public final AppCompatCheckBox cbDepositDiscussing;

  @NonNull
  public final AppCompatCheckBox cbNoPropertyFee;

  /**
   * Dividers are declared as plain View, so bind accepts any view class under these ids and no
   * cast can fail for them.
   */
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
  public final View dividerPropertyFee;

  @NonNull
  public final View dividerRental;

  /**
   * The edit texts are handed out as they are; nothing in this class reads, formats or checks what
   * is typed in them.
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
   * A ConstraintLayout Group applies its visibility to every view it references, so callers can
   * show or hide that set through this one field rather than view by view.
   */
  @NonNull
  public final Group groupCheckInTime;

  /**
   * Guidelines only position other views in a ConstraintLayout; they are bound because they carry
   * ids, and bind still fails if either is absent.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The text views from here on are all AppCompatTextView; like the other fields, they are never
   * null once bind returns.
   */
  @NonNull
  public final AppCompatTextView tvCheckInAtAnyTimeNo;

  @NonNull
  public final AppCompatTextView tvCheckInAtAnyTimeYes;

  @NonNull
  public final AppCompatTextView tvContentAspect;

  @NonNull
  public final AppCompatTextView tvContentCheckInTime;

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
  public final AppCompatTextView tvTitlePropertyFee;

  @NonNull
  public final AppCompatTextView tvTitleRental;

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
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check; the constructor itself only stores them.
   */
  private FragmentRentHouseEditTypeWholeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbAgencyFeeDiscussing,
      @NonNull AppCompatCheckBox cbDepositDiscussing,
      @NonNull AppCompatCheckBox cbNoPropertyFee, @NonNull View dividerAgencyFee,
      @NonNull View dividerArea, @NonNull View dividerAspect,
      @NonNull View dividerCheckInAtAnyTime, @NonNull View dividerCheckInTime,
      @NonNull View dividerDeposit, @NonNull View dividerPropertyFee, @NonNull View dividerRental,
      @NonNull AppCompatEditText etContentAgencyFee, @NonNull AppCompatEditText etContentArea,
      @NonNull AppCompatEditText etContentDeposit, @NonNull AppCompatEditText etContentPropertyFee,
      @NonNull AppCompatEditText etContentRental, @NonNull Group groupCheckInTime,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView tvCheckInAtAnyTimeNo,
      @NonNull AppCompatTextView tvCheckInAtAnyTimeYes, @NonNull AppCompatTextView tvContentAspect,
      @NonNull AppCompatTextView tvContentCheckInTime, @NonNull AppCompatTextView tvTitleAgencyFee,
      @NonNull AppCompatTextView tvTitleArea, @NonNull AppCompatTextView tvTitleAspect,
      @NonNull AppCompatTextView tvTitleCheckInAtAnyTime,
      @NonNull AppCompatTextView tvTitleCheckInTime, @NonNull AppCompatTextView tvTitleDeposit,
      @NonNull AppCompatTextView tvTitlePropertyFee, @NonNull AppCompatTextView tvTitleRental,
      @NonNull AppCompatTextView tvUnitAgencyFee, @NonNull AppCompatTextView tvUnitArea,
      @NonNull AppCompatTextView tvUnitDeposit, @NonNull AppCompatTextView tvUnitPropertyFee,
      @NonNull AppCompatTextView tvUnitRental) {
    this.rootView = rootView;
    this.cbAgencyFeeDiscussing = cbAgencyFeeDiscussing;
    this.cbDepositDiscussing = cbDepositDiscussing;
    this.cbNoPropertyFee = cbNoPropertyFee;
    this.dividerAgencyFee = dividerAgencyFee;
    this.dividerArea = dividerArea;
    this.dividerAspect = dividerAspect;
    this.dividerCheckInAtAnyTime = dividerCheckInAtAnyTime;
    this.dividerCheckInTime = dividerCheckInTime;
    this.dividerDeposit = dividerDeposit;
    this.dividerPropertyFee = dividerPropertyFee;
    this.dividerRental = dividerRental;
    this.etContentAgencyFee = etContentAgencyFee;
    this.etContentArea = etContentArea;
    this.etContentDeposit = etContentDeposit;
    this.etContentPropertyFee = etContentPropertyFee;
    this.etContentRental = etContentRental;
    this.groupCheckInTime = groupCheckInTime;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.tvCheckInAtAnyTimeNo = tvCheckInAtAnyTimeNo;
    this.tvCheckInAtAnyTimeYes = tvCheckInAtAnyTimeYes;
    this.tvContentAspect = tvContentAspect;
    this.tvContentCheckInTime = tvContentCheckInTime;
    this.tvTitleAgencyFee = tvTitleAgencyFee;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleAspect = tvTitleAspect;
    this.tvTitleCheckInAtAnyTime = tvTitleCheckInAtAnyTime;
    this.tvTitleCheckInTime = tvTitleCheckInTime;
    this.tvTitleDeposit = tvTitleDeposit;
    this.tvTitlePropertyFee = tvTitlePropertyFee;
    this.tvTitleRental = tvTitleRental;
    this.tvUnitAgencyFee = tvUnitAgencyFee;
    this.tvUnitArea = tvUnitArea;
    this.tvUnitDeposit = tvUnitDeposit;
    this.tvUnitPropertyFee = tvUnitPropertyFee;
    this.tvUnitRental = tvUnitRental;
  }

  /**
   * Returns the root typed as NestedScrollView, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added to one.
   */
  @NonNull
  public static FragmentRentHouseEditTypeWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseEditTypeWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true: a non-null parent only
    // supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_rent_house_edit_type_whole, parent, false);
    // With attachToParent true, parent must be non-null; a null parent fails here with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a NestedScrollView and must hold a view of the matching class
   * for every looked-up id. On success every field is non-null; on the first missing id it throws
   * NullPointerException, and a view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static FragmentRentHouseEditTypeWholeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order and stop at the first null, so only one id is ever
      // reported: if both dividerArea and tvUnitRental are missing, the message names dividerArea
      // and tvUnitRental is never searched.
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

      // Found like any other view: a Group is itself a View in the tree, so it must be present
      // under this id too.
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

      // Taken from the root instead of searched, so it has no null check. The cast runs only after
      // every earlier lookup succeeded: a root that is not a NestedScrollView but lacks, say,
      // cbAgencyFeeDiscussing still fails with the missing-view NullPointerException, not
      // ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The remaining lookups follow the same pattern as above, one id each, in the same order as
      // the fields after nestedScrollView.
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

      // Last lookup; reaching the return below means none of the ids was missing.
      id = R.id.tvUnitRental;
      AppCompatTextView tvUnitRental = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitRental == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nestedScrollView, which is why both
      // refer to the same object.
      return new FragmentRentHouseEditTypeWholeBinding((NestedScrollView) rootView,
          cbAgencyFeeDiscussing, cbDepositDiscussing, cbNoPropertyFee, dividerAgencyFee,
          dividerArea, dividerAspect, dividerCheckInAtAnyTime, dividerCheckInTime, dividerDeposit,
          dividerPropertyFee, dividerRental, etContentAgencyFee, etContentArea, etContentDeposit,
          etContentPropertyFee, etContentRental, groupCheckInTime, guidelineEnd, guidelineStart,
          nestedScrollView, tvCheckInAtAnyTimeNo, tvCheckInAtAnyTimeYes, tvContentAspect,
          tvContentCheckInTime, tvTitleAgencyFee, tvTitleArea, tvTitleAspect,
          tvTitleCheckInAtAnyTime, tvTitleCheckInTime, tvTitleDeposit, tvTitlePropertyFee,
          tvTitleRental, tvUnitAgencyFee, tvUnitArea, tvUnitDeposit, tvUnitPropertyFee,
          tvUnitRental);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entryName, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so callers that guard
    // this call must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
