/*
 * Wraps the inflated rent-house essential-info layout and exposes each of its child views as a
 * typed, non-null field, so fragment code never calls findViewById itself. Control enters through
 * an inflate overload or directly through bind, and both end in the same lookup chain. bind
 * resolves every expected id under the root and hands the found views to the private constructor.
 * If any id is not found, bind stops at the first missing one and throws, naming that resource, so
 * no binding with empty slots is ever returned. Instances hold only view references and keep no
 * other state.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Immutable holder: every field is final and set once in the private constructor, so a binding
 * stays tied to the one view tree it was built from. Reinflating the layout needs a new binding.
 */
public final class FragmentRentHouseEnteringEssentialInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts
   * whatever root it receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id under the root like every field below, so a non-null value only means the view
   * exists in this tree, not that it is visible.
   */
  @NonNull
  public final QMUIFrameLayout bgPromise;

  @NonNull
  public final AppCompatCheckBox cbNotHaveBuilding;

  @NonNull
  public final AppCompatCheckBox cbNotHaveUnit;

  @NonNull
  public final AppCompatCheckBox cbPromise;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerBuilding;

  @NonNull
  public final View dividerCommunityName;

  @NonNull
  public final View dividerElevator;

  @NonNull
  public final View dividerElevatorRatio;

  @NonNull
  public final View dividerFloor;

  @NonNull
  public final View dividerHouseNumber;

  @NonNull
  public final View dividerJointSellType;

  @NonNull
  public final View dividerUnit;

  @NonNull
  public final AppCompatEditText etContentBuilding;

  @NonNull
  public final AppCompatEditText etContentHouseNumber;

  @NonNull
  public final AppCompatEditText etContentUnit;

  /**
   * A ConstraintLayout Group, which holds no drawing of its own; changing its visibility applies
   * to the views it references in the layout, so one call can show or hide the whole
   * elevator-ratio row.
   */
  @NonNull
  public final Group groupElevatorRatio;

  /**
   * Guidelines are zero-size layout anchors in a ConstraintLayout; they are bound here like the
   * other views, and moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line;

  /**
   * The field name and the resource id differ in form: this field is looked up by the id
   * nested_scroll_view, not by an id spelled like the field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as text views rather than radio buttons, so any selected state between this and
   * rTypeWithin has to be kept by the caller.
   */
  @NonNull
  public final AppCompatTextView rTypeOutside;

  @NonNull
  public final AppCompatTextView rTypeWithin;

  /**
   * A real RadioGroup: the three rbJointSellType buttons below can rely on its
   * one-checked-at-a-time behavior when they are its direct children in the layout.
   */
  @NonNull
  public final RadioGroup radioGroupJointSellType;

  /**
   * Held as a plain LinearLayout despite its name, so this field offers no RadioGroup check-change
   * listener or checked-id API; selection among its children is managed elsewhere.
   */
  @NonNull
  public final LinearLayout radioGroupType;

  @NonNull
  public final RadioButton rbJointSellTypeByCrossBrand;

  @NonNull
  public final RadioButton rbJointSellTypeByNone;

  @NonNull
  public final RadioButton rbJointSellTypeBySameBrand;

  /**
   * Bound with no adapter or layout manager attached here; the caller must supply both before the
   * list can show any rows.
   */
  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final HorizontalScrollView scrollViewJointSellType;

  @NonNull
  public final HorizontalScrollView scrollViewType;

  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final AppCompatTextView tvContentCommunityName;

  @NonNull
  public final TextView tvContentContact;

  @NonNull
  public final TextView tvContentContact2;

  @NonNull
  public final TextView tvContentContact3;

  @NonNull
  public final AppCompatTextView tvContentElevatorRatio;

  @NonNull
  public final AppCompatTextView tvContentFloor;

  @NonNull
  public final AppCompatTextView tvElevatorHave;

  @NonNull
  public final AppCompatTextView tvElevatorNotHave;

  @NonNull
  public final AppCompatTextView tvSelectBuildingUnit;

  @NonNull
  public final AppCompatTextView tvSelectUnitUnit;

  @NonNull
  public final AppCompatTextView tvTipsCheckProject;

  @NonNull
  public final TextView tvTipsPromise;

  @NonNull
  public final AppCompatTextView tvTitleBuilding;

  @NonNull
  public final AppCompatTextView tvTitleCommunityName;

  /**
   * Uses the shared MediumBoldTextView widget instead of AppCompatTextView, so it is looked up and
   * stored under that exact type.
   */
  @NonNull
  public final MediumBoldTextView tvTitleContact;

  @NonNull
  public final AppCompatTextView tvTitleElevator;

  @NonNull
  public final AppCompatTextView tvTitleElevatorRatio;

  @NonNull
  public final AppCompatTextView tvTitleFloor;

  @NonNull
  public final AppCompatTextView tvTitleHouseNumber;

  @NonNull
  public final AppCompatTextView tvTitleJointSellType;

  @NonNull
  public final AppCompatTextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvTitleUnit;

  /**
   * Private so that bind is the only way to build an instance; bind only calls it after every
   * lookup has succeeded, which is what makes the NonNull annotations on all parameters hold.
   */
  private FragmentRentHouseEnteringEssentialInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIFrameLayout bgPromise, @NonNull AppCompatCheckBox cbNotHaveBuilding,
      @NonNull AppCompatCheckBox cbNotHaveUnit, @NonNull AppCompatCheckBox cbPromise,
      @NonNull View divider1, @NonNull View divider2, @NonNull View dividerBuilding,
      @NonNull View dividerCommunityName, @NonNull View dividerElevator,
      @NonNull View dividerElevatorRatio, @NonNull View dividerFloor,
      @NonNull View dividerHouseNumber, @NonNull View dividerJointSellType,
      @NonNull View dividerUnit, @NonNull AppCompatEditText etContentBuilding,
      @NonNull AppCompatEditText etContentHouseNumber, @NonNull AppCompatEditText etContentUnit,
      @NonNull Group groupElevatorRatio, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View line,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView rTypeOutside,
      @NonNull AppCompatTextView rTypeWithin, @NonNull RadioGroup radioGroupJointSellType,
      @NonNull LinearLayout radioGroupType, @NonNull RadioButton rbJointSellTypeByCrossBrand,
      @NonNull RadioButton rbJointSellTypeByNone, @NonNull RadioButton rbJointSellTypeBySameBrand,
      @NonNull RecyclerView rvContract, @NonNull HorizontalScrollView scrollViewJointSellType,
      @NonNull HorizontalScrollView scrollViewType, @NonNull AppCompatTextView tvCheckError,
      @NonNull AppCompatTextView tvContentCommunityName, @NonNull TextView tvContentContact,
      @NonNull TextView tvContentContact2, @NonNull TextView tvContentContact3,
      @NonNull AppCompatTextView tvContentElevatorRatio, @NonNull AppCompatTextView tvContentFloor,
      @NonNull AppCompatTextView tvElevatorHave, @NonNull AppCompatTextView tvElevatorNotHave,
      @NonNull AppCompatTextView tvSelectBuildingUnit, @NonNull AppCompatTextView tvSelectUnitUnit,
      @NonNull AppCompatTextView tvTipsCheckProject, @NonNull TextView tvTipsPromise,
      @NonNull AppCompatTextView tvTitleBuilding, @NonNull AppCompatTextView tvTitleCommunityName,
      @NonNull MediumBoldTextView tvTitleContact, @NonNull AppCompatTextView tvTitleElevator,
      @NonNull AppCompatTextView tvTitleElevatorRatio, @NonNull AppCompatTextView tvTitleFloor,
      @NonNull AppCompatTextView tvTitleHouseNumber,
      @NonNull AppCompatTextView tvTitleJointSellType, @NonNull AppCompatTextView tvTitleType,
      @NonNull AppCompatTextView tvTitleUnit) {
    // Plain reference assignments, in the same order as the parameters; the views themselves are
    // shared with the view tree, not copied.
    this.rootView = rootView;
    this.bgPromise = bgPromise;
    this.cbNotHaveBuilding = cbNotHaveBuilding;
    this.cbNotHaveUnit = cbNotHaveUnit;
    this.cbPromise = cbPromise;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerBuilding = dividerBuilding;
    this.dividerCommunityName = dividerCommunityName;
    this.dividerElevator = dividerElevator;
    this.dividerElevatorRatio = dividerElevatorRatio;
    this.dividerFloor = dividerFloor;
    this.dividerHouseNumber = dividerHouseNumber;
    this.dividerJointSellType = dividerJointSellType;
    this.dividerUnit = dividerUnit;
    this.etContentBuilding = etContentBuilding;
    this.etContentHouseNumber = etContentHouseNumber;
    this.etContentUnit = etContentUnit;
    this.groupElevatorRatio = groupElevatorRatio;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.rTypeOutside = rTypeOutside;
    this.rTypeWithin = rTypeWithin;
    this.radioGroupJointSellType = radioGroupJointSellType;
    this.radioGroupType = radioGroupType;
    this.rbJointSellTypeByCrossBrand = rbJointSellTypeByCrossBrand;
    this.rbJointSellTypeByNone = rbJointSellTypeByNone;
    this.rbJointSellTypeBySameBrand = rbJointSellTypeBySameBrand;
    this.rvContract = rvContract;
    this.scrollViewJointSellType = scrollViewJointSellType;
    this.scrollViewType = scrollViewType;
    this.tvCheckError = tvCheckError;
    this.tvContentCommunityName = tvContentCommunityName;
    this.tvContentContact = tvContentContact;
    this.tvContentContact2 = tvContentContact2;
    this.tvContentContact3 = tvContentContact3;
    this.tvContentElevatorRatio = tvContentElevatorRatio;
    this.tvContentFloor = tvContentFloor;
    this.tvElevatorHave = tvElevatorHave;
    this.tvElevatorNotHave = tvElevatorNotHave;
    this.tvSelectBuildingUnit = tvSelectBuildingUnit;
    this.tvSelectUnitUnit = tvSelectUnitUnit;
    this.tvTipsCheckProject = tvTipsCheckProject;
    this.tvTipsPromise = tvTipsPromise;
    this.tvTitleBuilding = tvTitleBuilding;
    this.tvTitleCommunityName = tvTitleCommunityName;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleElevator = tvTitleElevator;
    this.tvTitleElevatorRatio = tvTitleElevatorRatio;
    this.tvTitleFloor = tvTitleFloor;
    this.tvTitleHouseNumber = tvTitleHouseNumber;
    this.tvTitleJointSellType = tvTitleJointSellType;
    this.tvTitleType = tvTitleType;
    this.tvTitleUnit = tvTitleUnit;
  }

  /**
   * Satisfies the ViewBinding contract; callers such as a fragment's view-creation step return
   * this root to the framework.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet: it forwards a null parent and false, so the
   * root is created without parent layout params and left detached.
   */
  @NonNull
  public static FragmentRentHouseEnteringEssentialInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent as true must also pass a non-null parent, because the code
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentRentHouseEnteringEssentialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. That way inflate
    // returns the layout's own root rather than the parent, which is the view bind must receive. A
    // non-null parent still supplies layout params to the root during inflation.
    View root = inflater.inflate(R.layout.fragment_rent_house_entering_essential_info, parent, false);
    // Attaching here, after inflation, has the same end result as passing true to the inflater,
    // but keeps root pointing at the layout root. With a null parent and true, this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path into a binding goes through bind, so the missing-view check below applies to
    // inflated and existing views alike.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists, such as one inflated elsewhere. It
   * looks up each id below rootView in a fixed order and returns a full binding, or throws on the
   * first id it cannot find. rootView must be the layout's LinearLayoutCompat root, or the final
   * cast fails.
   */
  @NonNull
  public static FragmentRentHouseEnteringEssentialInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks out to the shared error code
    // after the block, while full success returns from inside it, so the lines after the block run
    // only on failure.
    missingId: {
      // id is overwritten before each lookup, so when a break fires it still holds the id that
      // failed; for example, a missing cbPromise leaves id set to R.id.cbPromise.
      id = R.id.bgPromise;
      QMUIFrameLayout bgPromise = ViewBindings.findChildViewById(rootView, id);
      if (bgPromise == null) {
        break missingId;
      }

      id = R.id.cbNotHaveBuilding;
      AppCompatCheckBox cbNotHaveBuilding = ViewBindings.findChildViewById(rootView, id);
      if (cbNotHaveBuilding == null) {
        break missingId;
      }

      id = R.id.cbNotHaveUnit;
      AppCompatCheckBox cbNotHaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (cbNotHaveUnit == null) {
        break missingId;
      }

      id = R.id.cbPromise;
      AppCompatCheckBox cbPromise = ViewBindings.findChildViewById(rootView, id);
      if (cbPromise == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerBuilding;
      View dividerBuilding = ViewBindings.findChildViewById(rootView, id);
      if (dividerBuilding == null) {
        break missingId;
      }

      id = R.id.dividerCommunityName;
      View dividerCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommunityName == null) {
        break missingId;
      }

      id = R.id.dividerElevator;
      View dividerElevator = ViewBindings.findChildViewById(rootView, id);
      if (dividerElevator == null) {
        break missingId;
      }

      id = R.id.dividerElevatorRatio;
      View dividerElevatorRatio = ViewBindings.findChildViewById(rootView, id);
      if (dividerElevatorRatio == null) {
        break missingId;
      }

      id = R.id.dividerFloor;
      View dividerFloor = ViewBindings.findChildViewById(rootView, id);
      if (dividerFloor == null) {
        break missingId;
      }

      id = R.id.dividerHouseNumber;
      View dividerHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerHouseNumber == null) {
        break missingId;
      }

      id = R.id.dividerJointSellType;
      View dividerJointSellType = ViewBindings.findChildViewById(rootView, id);
      if (dividerJointSellType == null) {
        break missingId;
      }

      id = R.id.dividerUnit;
      View dividerUnit = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnit == null) {
        break missingId;
      }

      id = R.id.etContentBuilding;
      AppCompatEditText etContentBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etContentBuilding == null) {
        break missingId;
      }

      id = R.id.etContentHouseNumber;
      AppCompatEditText etContentHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContentHouseNumber == null) {
        break missingId;
      }

      id = R.id.etContentUnit;
      AppCompatEditText etContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (etContentUnit == null) {
        break missingId;
      }

      // The Group is found like any other view, since it sits in the hierarchy as a child of its
      // ConstraintLayout.
      id = R.id.groupElevatorRatio;
      Group groupElevatorRatio = ViewBindings.findChildViewById(rootView, id);
      if (groupElevatorRatio == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Note the lookup id uses the snake-case resource name; renaming the id in the layout
      // without updating this line makes bind fail here.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rTypeOutside;
      AppCompatTextView rTypeOutside = ViewBindings.findChildViewById(rootView, id);
      if (rTypeOutside == null) {
        break missingId;
      }

      id = R.id.rTypeWithin;
      AppCompatTextView rTypeWithin = ViewBindings.findChildViewById(rootView, id);
      if (rTypeWithin == null) {
        break missingId;
      }

      id = R.id.radioGroupJointSellType;
      RadioGroup radioGroupJointSellType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupJointSellType == null) {
        break missingId;
      }

      // The declared type must match the widget in the layout; if the layout used a different
      // class here, the assignment would fail with a ClassCastException rather than reach the null
      // check.
      id = R.id.radioGroupType;
      LinearLayout radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.rbJointSellTypeByCrossBrand;
      RadioButton rbJointSellTypeByCrossBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbJointSellTypeByCrossBrand == null) {
        break missingId;
      }

      id = R.id.rbJointSellTypeByNone;
      RadioButton rbJointSellTypeByNone = ViewBindings.findChildViewById(rootView, id);
      if (rbJointSellTypeByNone == null) {
        break missingId;
      }

      id = R.id.rbJointSellTypeBySameBrand;
      RadioButton rbJointSellTypeBySameBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbJointSellTypeBySameBrand == null) {
        break missingId;
      }

      // A RecyclerView found here is empty until the caller configures it; bind only checks that
      // it exists.
      id = R.id.rvContract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.scrollViewJointSellType;
      HorizontalScrollView scrollViewJointSellType = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewJointSellType == null) {
        break missingId;
      }

      id = R.id.scrollViewType;
      HorizontalScrollView scrollViewType = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewType == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tvContentCommunityName;
      AppCompatTextView tvContentCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommunityName == null) {
        break missingId;
      }

      id = R.id.tvContentContact;
      TextView tvContentContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContact == null) {
        break missingId;
      }

      id = R.id.tvContentContact2;
      TextView tvContentContact2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContact2 == null) {
        break missingId;
      }

      id = R.id.tvContentContact3;
      TextView tvContentContact3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContact3 == null) {
        break missingId;
      }

      id = R.id.tvContentElevatorRatio;
      AppCompatTextView tvContentElevatorRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvContentElevatorRatio == null) {
        break missingId;
      }

      id = R.id.tvContentFloor;
      AppCompatTextView tvContentFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFloor == null) {
        break missingId;
      }

      id = R.id.tvElevatorHave;
      AppCompatTextView tvElevatorHave = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorHave == null) {
        break missingId;
      }

      id = R.id.tvElevatorNotHave;
      AppCompatTextView tvElevatorNotHave = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorNotHave == null) {
        break missingId;
      }

      id = R.id.tvSelectBuildingUnit;
      AppCompatTextView tvSelectBuildingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBuildingUnit == null) {
        break missingId;
      }

      id = R.id.tvSelectUnitUnit;
      AppCompatTextView tvSelectUnitUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnitUnit == null) {
        break missingId;
      }

      id = R.id.tvTipsCheckProject;
      AppCompatTextView tvTipsCheckProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCheckProject == null) {
        break missingId;
      }

      id = R.id.tvTipsPromise;
      TextView tvTipsPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPromise == null) {
        break missingId;
      }

      id = R.id.tvTitleBuilding;
      AppCompatTextView tvTitleBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuilding == null) {
        break missingId;
      }

      id = R.id.tvTitleCommunityName;
      AppCompatTextView tvTitleCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommunityName == null) {
        break missingId;
      }

      id = R.id.tvTitleContact;
      MediumBoldTextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tvTitleElevator;
      AppCompatTextView tvTitleElevator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElevator == null) {
        break missingId;
      }

      id = R.id.tvTitleElevatorRatio;
      AppCompatTextView tvTitleElevatorRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElevatorRatio == null) {
        break missingId;
      }

      id = R.id.tvTitleFloor;
      AppCompatTextView tvTitleFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFloor == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseNumber;
      AppCompatTextView tvTitleHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleJointSellType;
      AppCompatTextView tvTitleJointSellType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJointSellType == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The last lookup; reaching past its null check means all required views were found, and
      // control goes straight to the return.
      id = R.id.tvTitleUnit;
      AppCompatTextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayoutCompat; passing the tree of a different layout
      // whose root is another type throws a ClassCastException here even when every child id was
      // found. The argument order must match the constructor's parameter order exactly, since many
      // parameters share a type and a swap would still compile.
      return new FragmentRentHouseEnteringEssentialInfoBinding((LinearLayoutCompat) rootView,
          bgPromise, cbNotHaveBuilding, cbNotHaveUnit, cbPromise, divider1, divider2,
          dividerBuilding, dividerCommunityName, dividerElevator, dividerElevatorRatio, dividerFloor,
          dividerHouseNumber, dividerJointSellType, dividerUnit, etContentBuilding,
          etContentHouseNumber, etContentUnit, groupElevatorRatio, guidelineEnd, guidelineStart,
          line, nestedScrollView, rTypeOutside, rTypeWithin, radioGroupJointSellType,
          radioGroupType, rbJointSellTypeByCrossBrand, rbJointSellTypeByNone,
          rbJointSellTypeBySameBrand, rvContract, scrollViewJointSellType, scrollViewType,
          tvCheckError, tvContentCommunityName, tvContentContact, tvContentContact2,
          tvContentContact3, tvContentElevatorRatio, tvContentFloor, tvElevatorHave,
          tvElevatorNotHave, tvSelectBuildingUnit, tvSelectUnitUnit, tvTipsCheckProject,
          tvTipsPromise, tvTitleBuilding, tvTitleCommunityName, tvTitleContact, tvTitleElevator,
          tvTitleElevatorRatio, tvTitleFloor, tvTitleHouseNumber, tvTitleJointSellType, tvTitleType,
          tvTitleUnit);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // it into the full resource name, in the form package:id/entry, so the message names the view
    // rather than a raw number; if the id were not known to these resources, this call would throw
    // its own not-found exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException whose message ends in the missing resource name, so
    // the faulty layout can be found from the stack trace. Only the first missing view is
    // reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
