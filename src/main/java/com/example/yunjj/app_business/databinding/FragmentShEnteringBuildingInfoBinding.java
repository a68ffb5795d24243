/*
 * Binds the views of the fragment_sh_entering_building_info layout to typed, final fields, so
 * callers can reach them without their own findViewById calls. Control enters through either
 * inflate overload, which inflates the layout and passes its root to bind, or directly through
 * bind when the caller already holds an inflated view. bind looks up each required child by
 * resource ID in a fixed order and, only if all of them are found, passes them with the root to
 * the private constructor, which stores them. A missing child ends the lookup at once with a
 * NullPointerException that names the first absent ID.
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
 * Instances come only from bind, because the constructor is private. After construction the object
 * holds nothing but final view references, so it has no mutable state of its own; any state lives
 * in the views. It implements ViewBinding so that code written against that interface can obtain
 * the root through getRoot.
 */
public final class FragmentShEnteringBuildingInfoBinding implements ViewBinding {
  /**
   * The inflated layout's root. It is private and reached through getRoot. bind casts the view it
   * is given to LinearLayoutCompat before storing it here, so a root of any other class fails
   * there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A QMUIFrameLayout from the qmui library. It is typed as that class because bind assigns the
   * looked-up view to a variable of this type, so a view of another class under this ID would fail
   * with a ClassCastException.
   */
  @NonNull
  public final QMUIFrameLayout bgPromise;

  /**
   * The three checkboxes are AppCompatCheckBox, so callers read and set their checked state
   * through the usual CompoundButton methods. Nothing here attaches listeners or sets their state.
   */
  @NonNull
  public final AppCompatCheckBox cbNotHaveBuilding;

  @NonNull
  public final AppCompatCheckBox cbNotHaveUnit;

  @NonNull
  public final AppCompatCheckBox cbPromise;

  /**
   * Plain View fields with no more specific class. Only generic View operations such as visibility
   * or layout params are available through them unless a caller casts.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerBuilding;

  @NonNull
  public final View dividerBuiltYear;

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
  public final View dividerOwnerName;

  @NonNull
  public final View dividerUnit;

  /**
   * Editable inputs. Their current text is read through getText on these fields; the binding
   * itself neither fills nor reads them.
   */
  @NonNull
  public final AppCompatEditText etContentBuilding;

  @NonNull
  public final AppCompatEditText etContentHouseNumber;

  @NonNull
  public final AppCompatEditText etContentOwnerName;

  @NonNull
  public final AppCompatEditText etContentOwnerPhone;

  @NonNull
  public final AppCompatEditText etContentUnit;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, which lets callers show or hide several views with one call.
   */
  @NonNull
  public final Group groupElevatorRatio;

  /**
   * Guidelines are invisible positioning helpers in a ConstraintLayout; other views are
   * constrained to them in the layout XML. They are bound like any other view, so removing one
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View line;

  /**
   * The Java name is camelCase, but bind looks this view up under the resource ID
   * nested_scroll_view. Renaming the ID in the XML means changing that lookup as well.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * These two are AppCompatTextView, not RadioButton, so they carry no checked state of their own.
   * Any selection behavior between them has to be driven by the caller.
   */
  @NonNull
  public final AppCompatTextView rTypeOutside;

  @NonNull
  public final AppCompatTextView rTypeWithin;

  /**
   * A real RadioGroup, unlike radioGroupType below. It exposes the checked child ID through
   * getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup radioGroupJointSellType;

  /**
   * Despite its name this is a LinearLayout, so it gives its children no single-choice behavior of
   * a RadioGroup.
   */
  @NonNull
  public final LinearLayout radioGroupType;

  /**
   * These RadioButton fields are bound by their own IDs, independent of which container holds them
   * in the layout.
   */
  @NonNull
  public final RadioButton rbJointSellTypeByCrossBrand;

  @NonNull
  public final RadioButton rbJointSellTypeByNone;

  @NonNull
  public final RadioButton rbJointSellTypeBySameBrand;

  /**
   * The binding does not set an adapter or layout manager on this RecyclerView. Callers must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvContract;

  /**
   * Two HorizontalScrollView containers. They are bound so callers can scroll them or change their
   * visibility.
   */
  @NonNull
  public final HorizontalScrollView scrollViewJointSellType;

  @NonNull
  public final HorizontalScrollView scrollViewType;

  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final AppCompatTextView tvContentBuiltYear;

  @NonNull
  public final AppCompatTextView tvContentCommunityName;

  /**
   * These four are plain TextView, while most other text fields are AppCompatTextView. The type
   * here must match the class declared in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TextView tvContentContact;

  @NonNull
  public final TextView tvContentContact2;

  @NonNull
  public final TextView tvContentContact3;

  @NonNull
  public final TextView tvContentContact4;

  @NonNull
  public final AppCompatTextView tvContentElevatorRatio;

  @NonNull
  public final AppCompatTextView tvContentFloor;

  @NonNull
  public final TextView tvContractDemo;

  @NonNull
  public final AppCompatTextView tvElevatorHave;

  @NonNull
  public final AppCompatTextView tvElevatorNotHave;

  @NonNull
  public final TextView tvProjectUniquenessErr;

  @NonNull
  public final AppCompatTextView tvSelectBuildingUnit;

  @NonNull
  public final AppCompatTextView tvSelectUnitUnit;

  @NonNull
  public final AppCompatTextView tvTipsCheckProject;

  @NonNull
  public final AppCompatTextView tvTipsContact;

  @NonNull
  public final TextView tvTipsPromise;

  @NonNull
  public final AppCompatTextView tvTitleBuilding;

  @NonNull
  public final AppCompatTextView tvTitleBuiltYear;

  @NonNull
  public final AppCompatTextView tvTitleCommunityName;

  /**
   * The only MediumBoldTextView field, a widget from commonlib. It is bound by the same lookup
   * rules as the rest.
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
  public final AppCompatTextView tvTitleOwnerName;

  @NonNull
  public final AppCompatTextView tvTitleOwnerPhone;

  @NonNull
  public final AppCompatTextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvTitleUnit;

  /**
   * Private, so the only way to build an instance is bind, which has already checked each argument
   * for null. The parameter order must match the argument order in bind's final call exactly,
   * because many parameters share a type. Swapping two View or AppCompatTextView arguments would
   * still compile but would bind the wrong views.
   */
  private FragmentShEnteringBuildingInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIFrameLayout bgPromise, @NonNull AppCompatCheckBox cbNotHaveBuilding,
      @NonNull AppCompatCheckBox cbNotHaveUnit, @NonNull AppCompatCheckBox cbPromise,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View dividerBuilding, @NonNull View dividerBuiltYear,
      @NonNull View dividerCommunityName, @NonNull View dividerElevator,
      @NonNull View dividerElevatorRatio, @NonNull View dividerFloor,
      @NonNull View dividerHouseNumber, @NonNull View dividerJointSellType,
      @NonNull View dividerOwnerName, @NonNull View dividerUnit,
      @NonNull AppCompatEditText etContentBuilding, @NonNull AppCompatEditText etContentHouseNumber,
      @NonNull AppCompatEditText etContentOwnerName, @NonNull AppCompatEditText etContentOwnerPhone,
      @NonNull AppCompatEditText etContentUnit, @NonNull Group groupElevatorRatio,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View line,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView rTypeOutside,
      @NonNull AppCompatTextView rTypeWithin, @NonNull RadioGroup radioGroupJointSellType,
      @NonNull LinearLayout radioGroupType, @NonNull RadioButton rbJointSellTypeByCrossBrand,
      @NonNull RadioButton rbJointSellTypeByNone, @NonNull RadioButton rbJointSellTypeBySameBrand,
      @NonNull RecyclerView rvContract, @NonNull HorizontalScrollView scrollViewJointSellType,
      @NonNull HorizontalScrollView scrollViewType, @NonNull AppCompatTextView tvCheckError,
      @NonNull AppCompatTextView tvContentBuiltYear,
      @NonNull AppCompatTextView tvContentCommunityName, @NonNull TextView tvContentContact,
      @NonNull TextView tvContentContact2, @NonNull TextView tvContentContact3,
      @NonNull TextView tvContentContact4, @NonNull AppCompatTextView tvContentElevatorRatio,
      @NonNull AppCompatTextView tvContentFloor, @NonNull TextView tvContractDemo,
      @NonNull AppCompatTextView tvElevatorHave, @NonNull AppCompatTextView tvElevatorNotHave,
      @NonNull TextView tvProjectUniquenessErr, @NonNull AppCompatTextView tvSelectBuildingUnit,
      @NonNull AppCompatTextView tvSelectUnitUnit, @NonNull AppCompatTextView tvTipsCheckProject,
      @NonNull AppCompatTextView tvTipsContact, @NonNull TextView tvTipsPromise,
      @NonNull AppCompatTextView tvTitleBuilding, @NonNull AppCompatTextView tvTitleBuiltYear,
      @NonNull AppCompatTextView tvTitleCommunityName, @NonNull MediumBoldTextView tvTitleContact,
      @NonNull AppCompatTextView tvTitleElevator, @NonNull AppCompatTextView tvTitleElevatorRatio,
      @NonNull AppCompatTextView tvTitleFloor, @NonNull AppCompatTextView tvTitleHouseNumber,
      @NonNull AppCompatTextView tvTitleJointSellType, @NonNull AppCompatTextView tvTitleOwnerName,
      @NonNull AppCompatTextView tvTitleOwnerPhone, @NonNull AppCompatTextView tvTitleType,
      @NonNull AppCompatTextView tvTitleUnit) {
    // Each assignment copies a reference only. The fields and the view tree share the same view
    // objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.bgPromise = bgPromise;
    this.cbNotHaveBuilding = cbNotHaveBuilding;
    this.cbNotHaveUnit = cbNotHaveUnit;
    this.cbPromise = cbPromise;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerBuilding = dividerBuilding;
    this.dividerBuiltYear = dividerBuiltYear;
    this.dividerCommunityName = dividerCommunityName;
    this.dividerElevator = dividerElevator;
    this.dividerElevatorRatio = dividerElevatorRatio;
    this.dividerFloor = dividerFloor;
    this.dividerHouseNumber = dividerHouseNumber;
    this.dividerJointSellType = dividerJointSellType;
    this.dividerOwnerName = dividerOwnerName;
    this.dividerUnit = dividerUnit;
    this.etContentBuilding = etContentBuilding;
    this.etContentHouseNumber = etContentHouseNumber;
    this.etContentOwnerName = etContentOwnerName;
    this.etContentOwnerPhone = etContentOwnerPhone;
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
    this.tvContentBuiltYear = tvContentBuiltYear;
    this.tvContentCommunityName = tvContentCommunityName;
    this.tvContentContact = tvContentContact;
    this.tvContentContact2 = tvContentContact2;
    this.tvContentContact3 = tvContentContact3;
    this.tvContentContact4 = tvContentContact4;
    this.tvContentElevatorRatio = tvContentElevatorRatio;
    this.tvContentFloor = tvContentFloor;
    this.tvContractDemo = tvContractDemo;
    this.tvElevatorHave = tvElevatorHave;
    this.tvElevatorNotHave = tvElevatorNotHave;
    this.tvProjectUniquenessErr = tvProjectUniquenessErr;
    this.tvSelectBuildingUnit = tvSelectBuildingUnit;
    this.tvSelectUnitUnit = tvSelectUnitUnit;
    this.tvTipsCheckProject = tvTipsCheckProject;
    this.tvTipsContact = tvTipsContact;
    this.tvTipsPromise = tvTipsPromise;
    this.tvTitleBuilding = tvTitleBuilding;
    this.tvTitleBuiltYear = tvTitleBuiltYear;
    this.tvTitleCommunityName = tvTitleCommunityName;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleElevator = tvTitleElevator;
    this.tvTitleElevatorRatio = tvTitleElevatorRatio;
    this.tvTitleFloor = tvTitleFloor;
    this.tvTitleHouseNumber = tvTitleHouseNumber;
    this.tvTitleJointSellType = tvTitleJointSellType;
    this.tvTitleOwnerName = tvTitleOwnerName;
    this.tvTitleOwnerPhone = tvTitleOwnerPhone;
    this.tvTitleType = tvTitleType;
    this.tvTitleUnit = tvTitleUnit;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower return type LinearLayoutCompat. Callers
   * therefore get that type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object that was passed to bind, for example the view a fragment
    // returns as its content.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. It delegates with parent null and
   * attachToParent false, so the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentShEnteringBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the null parent is never dereferenced in the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. When attachToParent is true, parent
   * must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static FragmentShEnteringBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater even though attachToRoot is false. LayoutInflater
    // then builds layout params for the root from the parent's type, so the root's layout_*
    // attributes take effect; with a null parent they are dropped.
    View root = inflater.inflate(R.layout.fragment_sh_entering_building_info, parent, false);
    // Attaching happens here by hand rather than through LayoutInflater's attachToRoot. That way
    // inflate returns the layout's own root in both cases, and bind receives it, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path as a direct call to bind. A missing ID or a wrong class in the inflated
    // layout therefore surfaces from here as well.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already exists. The argument must be the layout's root, a
   * LinearLayoutCompat that contains each required child. Each field is required: there is no
   * optional-view path, so any absent ID ends in a NullPointerException.
   */
  @NonNull
  public static FragmentShEnteringBuildingInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for. When a lookup fails, this still holds that ID, so
    // the error path can name exactly the view that was not found.
    int id;
    // The labeled block works as a single exit for every failed lookup. A break leaves the block
    // and skips the construction at its end, and control falls through to the error lines after
    // it.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. For example, if both
      // cbPromise and tvTitleUnit are absent, the error names cbPromise, because it is looked up
      // first.
      id = R.id.bgPromise;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and returns
      // null if none has it. Its generic return type is inferred from this variable, so a view of
      // another class under this ID throws a ClassCastException here rather than the missing-ID
      // error.
      QMUIFrameLayout bgPromise = ViewBindings.findChildViewById(rootView, id);
      // Null means the ID is not in this view tree. The method stops here instead of passing a
      // null into a field marked NonNull.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.dividerBuiltYear;
      View dividerBuiltYear = ViewBindings.findChildViewById(rootView, id);
      if (dividerBuiltYear == null) {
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

      id = R.id.dividerOwnerName;
      View dividerOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerOwnerName == null) {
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

      id = R.id.etContentOwnerName;
      AppCompatEditText etContentOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etContentOwnerName == null) {
        break missingId;
      }

      id = R.id.etContentOwnerPhone;
      AppCompatEditText etContentOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContentOwnerPhone == null) {
        break missingId;
      }

      id = R.id.etContentUnit;
      AppCompatEditText etContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (etContentUnit == null) {
        break missingId;
      }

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

      // The ID is nested_scroll_view in snake case, unlike the camelCase IDs around it. The field
      // name is nestedScrollView, so the two are not interchangeable.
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

      // The view under radioGroupType is assigned to a LinearLayout variable, so the layout may
      // declare any subclass of LinearLayout here. A RadioGroup would also pass, since RadioGroup
      // extends LinearLayout.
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

      id = R.id.tvContentBuiltYear;
      AppCompatTextView tvContentBuiltYear = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBuiltYear == null) {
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

      id = R.id.tvContentContact4;
      TextView tvContentContact4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContact4 == null) {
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

      id = R.id.tvContractDemo;
      TextView tvContractDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDemo == null) {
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

      id = R.id.tvProjectUniquenessErr;
      TextView tvProjectUniquenessErr = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectUniquenessErr == null) {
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

      id = R.id.tvTipsContact;
      AppCompatTextView tvTipsContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContact == null) {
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

      id = R.id.tvTitleBuiltYear;
      AppCompatTextView tvTitleBuiltYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuiltYear == null) {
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

      id = R.id.tvTitleOwnerName;
      AppCompatTextView tvTitleOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTitleOwnerPhone;
      AppCompatTextView tvTitleOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvTitleUnit;
      AppCompatTextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      // This is the final presence check. Reaching the constructor call means every lookup above
      // returned a non-null view.
      if (tvTitleUnit == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after each child has been found. A root of the
      // wrong class with all children present therefore fails here with a ClassCastException, not
      // with the missing-ID message.
      return new FragmentShEnteringBuildingInfoBinding((LinearLayoutCompat) rootView, bgPromise,
          cbNotHaveBuilding, cbNotHaveUnit, cbPromise, divider, divider1, divider2, dividerBuilding,
          dividerBuiltYear, dividerCommunityName, dividerElevator, dividerElevatorRatio, dividerFloor,
          dividerHouseNumber, dividerJointSellType, dividerOwnerName, dividerUnit, etContentBuilding,
          etContentHouseNumber, etContentOwnerName, etContentOwnerPhone, etContentUnit,
          groupElevatorRatio, guidelineEnd, guidelineStart, line, nestedScrollView, rTypeOutside,
          rTypeWithin, radioGroupJointSellType, radioGroupType, rbJointSellTypeByCrossBrand,
          rbJointSellTypeByNone, rbJointSellTypeBySameBrand, rvContract, scrollViewJointSellType,
          scrollViewType, tvCheckError, tvContentBuiltYear, tvContentCommunityName, tvContentContact,
          tvContentContact2, tvContentContact3, tvContentContact4, tvContentElevatorRatio,
          tvContentFloor, tvContractDemo, tvElevatorHave, tvElevatorNotHave, tvProjectUniquenessErr,
          tvSelectBuildingUnit, tvSelectUnitUnit, tvTipsCheckProject, tvTipsContact, tvTipsPromise,
          tvTitleBuilding, tvTitleBuiltYear, tvTitleCommunityName, tvTitleContact, tvTitleElevator,
          tvTitleElevatorRatio, tvTitleFloor, tvTitleHouseNumber, tvTitleJointSellType,
          tvTitleOwnerName, tvTitleOwnerPhone, tvTitleType, tvTitleUnit);
    }
    // Reached only through a break, with id still set to the ID whose lookup failed.
    // getResourceName turns that integer into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a partly filled binding. Callers never receive an instance
    // with a null field; they get this exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
