/*
 * Holds typed references to the views of the fragment_rent_house_entering_source_info layout, so
 * callers need not look each one up. Either inflate method builds the view tree from that layout,
 * may attach it to a parent, and passes the root to bind. bind finds each required child by ID,
 * one at a time in a fixed order. If all are found it builds the binding through the private
 * constructor; otherwise it throws at the first ID that is absent. Every field is final and set
 * once, so a binding never changes after bind returns it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Each public field is non-null once an instance exists, because the only way to get one is bind,
 * and bind refuses to build it unless every lookup succeeded. A maintainer can use the fields
 * without null checks, but a binding is tied to the one view tree it was bound to; inflating again
 * gives a new binding with new views.
 */
public final class FragmentRentHouseEnteringSourceInfoBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the view passed to bind, cast to
   * LinearLayoutCompat. If the layout's root is another class, bind fails with ClassCastException
   * rather than the missing-ID exception.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These View fields are typed only as View, so any view class carrying the matching ID satisfies
   * bind. The typed fields below are stricter: a view of an incompatible class under their ID
   * fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDecoration;

  @NonNull
  public final View dividerElectricityType;

  @NonNull
  public final View dividerElevator;

  @NonNull
  public final View dividerElevatorRatio;

  @NonNull
  public final View dividerFacilities;

  @NonNull
  public final View dividerHouseType;

  @NonNull
  public final View dividerKey;

  @NonNull
  public final View dividerStruct;

  @NonNull
  public final View dividerTerm;

  @NonNull
  public final View dividerViewTime;

  @NonNull
  public final View dividerWaterType;

  @NonNull
  public final View editDivider;

  /**
   * Declared as TextView, unlike the AppCompatTextView fields beside it. bind accepts any view
   * assignable to TextView under this ID, while its two neighbours require AppCompatTextView.
   */
  @NonNull
  public final TextView editProjectAddress;

  @NonNull
  public final AppCompatTextView editProjectInfo;

  @NonNull
  public final AppCompatTextView editProjectName;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. These fields give code access to
   * the positioning markers, for example to move a guide at runtime.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Bound from the resource ID nested_scroll_view, not from a camelCase ID like the other fields.
   * Renaming that ID in the layout means changing the R.id reference in bind as well.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each RadioGroup lets at most one of its RadioButton children be checked. bind finds the
   * buttons by ID from the root rather than from their group, so it does not check that a button
   * sits inside the group its name suggests.
   */
  @NonNull
  public final RadioGroup radioGroupElectricityType;

  @NonNull
  public final RadioGroup radioGroupTerm;

  @NonNull
  public final RadioGroup radioGroupViewTime;

  @NonNull
  public final RadioGroup radioGroupWaterType;

  /**
   * Buttons are exposed one by one so callers can set or read a single choice directly, for
   * example calling setChecked on rbTermYears instead of searching the group's children.
   */
  @NonNull
  public final RadioButton rbElectricityTypeCivil;

  @NonNull
  public final RadioButton rbElectricityTypeCommercial;

  @NonNull
  public final RadioButton rbElectricityTypeIndustrial;

  @NonNull
  public final RadioButton rbTermMonths;

  @NonNull
  public final RadioButton rbTermYears;

  @NonNull
  public final RadioButton rbViewTimeByAnyTime;

  @NonNull
  public final RadioButton rbViewTimeByAppointment;

  @NonNull
  public final RadioButton rbViewTimeByWeekend;

  @NonNull
  public final RadioButton rbWaterTypeCivil;

  @NonNull
  public final RadioButton rbWaterTypeCommercial;

  @NonNull
  public final RadioButton rbWaterTypeIndustrial;

  /**
   * An ordinary text view like the others here. What it shows and when it becomes visible is
   * decided by the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final AppCompatTextView tvContentDecoration;

  @NonNull
  public final AppCompatTextView tvContentElevatorRatio;

  @NonNull
  public final AppCompatTextView tvContentFacilities;

  @NonNull
  public final AppCompatTextView tvContentHouseType;

  @NonNull
  public final AppCompatTextView tvContentStruct;

  /**
   * These paired have and not-have text views are not radio buttons and belong to no RadioGroup.
   * Any rule that only one of a pair is selected must be kept by the calling code.
   */
  @NonNull
  public final AppCompatTextView tvElevatorHave;

  @NonNull
  public final AppCompatTextView tvElevatorNotHave;

  @NonNull
  public final AppCompatTextView tvKeyHave;

  @NonNull
  public final AppCompatTextView tvKeyNotHave;

  @NonNull
  public final AppCompatTextView tvTitleDecoration;

  @NonNull
  public final AppCompatTextView tvTitleElectricityType;

  @NonNull
  public final AppCompatTextView tvTitleElevator;

  @NonNull
  public final AppCompatTextView tvTitleElevatorRatio;

  @NonNull
  public final AppCompatTextView tvTitleFacilities;

  @NonNull
  public final AppCompatTextView tvTitleHouseType;

  @NonNull
  public final AppCompatTextView tvTitleKey;

  @NonNull
  public final AppCompatTextView tvTitleStruct;

  @NonNull
  public final AppCompatTextView tvTitleTerm;

  @NonNull
  public final AppCompatTextView tvTitleViewTime;

  @NonNull
  public final AppCompatTextView tvTitleWaterType;

  /**
   * Private, so bind is the only way in. That guarantees each argument was checked non-null before
   * any field is set. Arguments are positional, and many share a type. Swapping two View or
   * AppCompatTextView arguments still compiles and would silently bind fields to the wrong views.
   */
  private FragmentRentHouseEnteringSourceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull View dividerDecoration, @NonNull View dividerElectricityType,
      @NonNull View dividerElevator, @NonNull View dividerElevatorRatio,
      @NonNull View dividerFacilities, @NonNull View dividerHouseType, @NonNull View dividerKey,
      @NonNull View dividerStruct, @NonNull View dividerTerm, @NonNull View dividerViewTime,
      @NonNull View dividerWaterType, @NonNull View editDivider,
      @NonNull TextView editProjectAddress, @NonNull AppCompatTextView editProjectInfo,
      @NonNull AppCompatTextView editProjectName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioGroupElectricityType, @NonNull RadioGroup radioGroupTerm,
      @NonNull RadioGroup radioGroupViewTime, @NonNull RadioGroup radioGroupWaterType,
      @NonNull RadioButton rbElectricityTypeCivil,
      @NonNull RadioButton rbElectricityTypeCommercial,
      @NonNull RadioButton rbElectricityTypeIndustrial, @NonNull RadioButton rbTermMonths,
      @NonNull RadioButton rbTermYears, @NonNull RadioButton rbViewTimeByAnyTime,
      @NonNull RadioButton rbViewTimeByAppointment, @NonNull RadioButton rbViewTimeByWeekend,
      @NonNull RadioButton rbWaterTypeCivil, @NonNull RadioButton rbWaterTypeCommercial,
      @NonNull RadioButton rbWaterTypeIndustrial, @NonNull AppCompatTextView tvCheckError,
      @NonNull AppCompatTextView tvContentDecoration,
      @NonNull AppCompatTextView tvContentElevatorRatio,
      @NonNull AppCompatTextView tvContentFacilities,
      @NonNull AppCompatTextView tvContentHouseType, @NonNull AppCompatTextView tvContentStruct,
      @NonNull AppCompatTextView tvElevatorHave, @NonNull AppCompatTextView tvElevatorNotHave,
      @NonNull AppCompatTextView tvKeyHave, @NonNull AppCompatTextView tvKeyNotHave,
      @NonNull AppCompatTextView tvTitleDecoration,
      @NonNull AppCompatTextView tvTitleElectricityType, @NonNull AppCompatTextView tvTitleElevator,
      @NonNull AppCompatTextView tvTitleElevatorRatio,
      @NonNull AppCompatTextView tvTitleFacilities, @NonNull AppCompatTextView tvTitleHouseType,
      @NonNull AppCompatTextView tvTitleKey, @NonNull AppCompatTextView tvTitleStruct,
      @NonNull AppCompatTextView tvTitleTerm, @NonNull AppCompatTextView tvTitleViewTime,
      @NonNull AppCompatTextView tvTitleWaterType) {
    // Each assignment copies one constructor parameter into the field of the same name. Adding a
    // view means adding a field, a parameter, an assignment here and an argument in the same
    // position in bind.
    this.rootView = rootView;
    this.divider = divider;
    this.dividerDecoration = dividerDecoration;
    this.dividerElectricityType = dividerElectricityType;
    this.dividerElevator = dividerElevator;
    this.dividerElevatorRatio = dividerElevatorRatio;
    this.dividerFacilities = dividerFacilities;
    this.dividerHouseType = dividerHouseType;
    this.dividerKey = dividerKey;
    this.dividerStruct = dividerStruct;
    this.dividerTerm = dividerTerm;
    this.dividerViewTime = dividerViewTime;
    this.dividerWaterType = dividerWaterType;
    this.editDivider = editDivider;
    this.editProjectAddress = editProjectAddress;
    this.editProjectInfo = editProjectInfo;
    this.editProjectName = editProjectName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupElectricityType = radioGroupElectricityType;
    this.radioGroupTerm = radioGroupTerm;
    this.radioGroupViewTime = radioGroupViewTime;
    this.radioGroupWaterType = radioGroupWaterType;
    this.rbElectricityTypeCivil = rbElectricityTypeCivil;
    this.rbElectricityTypeCommercial = rbElectricityTypeCommercial;
    this.rbElectricityTypeIndustrial = rbElectricityTypeIndustrial;
    this.rbTermMonths = rbTermMonths;
    this.rbTermYears = rbTermYears;
    this.rbViewTimeByAnyTime = rbViewTimeByAnyTime;
    this.rbViewTimeByAppointment = rbViewTimeByAppointment;
    this.rbViewTimeByWeekend = rbViewTimeByWeekend;
    this.rbWaterTypeCivil = rbWaterTypeCivil;
    this.rbWaterTypeCommercial = rbWaterTypeCommercial;
    this.rbWaterTypeIndustrial = rbWaterTypeIndustrial;
    this.tvCheckError = tvCheckError;
    this.tvContentDecoration = tvContentDecoration;
    this.tvContentElevatorRatio = tvContentElevatorRatio;
    this.tvContentFacilities = tvContentFacilities;
    this.tvContentHouseType = tvContentHouseType;
    this.tvContentStruct = tvContentStruct;
    this.tvElevatorHave = tvElevatorHave;
    this.tvElevatorNotHave = tvElevatorNotHave;
    this.tvKeyHave = tvKeyHave;
    this.tvKeyNotHave = tvKeyNotHave;
    this.tvTitleDecoration = tvTitleDecoration;
    this.tvTitleElectricityType = tvTitleElectricityType;
    this.tvTitleElevator = tvTitleElevator;
    this.tvTitleElevatorRatio = tvTitleElevatorRatio;
    this.tvTitleFacilities = tvTitleFacilities;
    this.tvTitleHouseType = tvTitleHouseType;
    this.tvTitleKey = tvTitleKey;
    this.tvTitleStruct = tvTitleStruct;
    this.tvTitleTerm = tvTitleTerm;
    this.tvTitleViewTime = tvTitleViewTime;
    this.tvTitleWaterType = tvTitleWaterType;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received. Every other field refers to a
   * descendant of it, found by findChildViewById.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater gets a null root, the
   * layout_ attributes on the layout's root element are not turned into LayoutParams. The caller
   * or the view's later parent must supply them.
   */
  @NonNull
  public static FragmentRentHouseEnteringSourceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's LayoutParams even if attachToParent is
   * false. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentRentHouseEnteringSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attachment is done by hand below. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind would then receive a view of the
    // wrong shape.
    View root = inflater.inflate(R.layout.fragment_rent_house_entering_source_info, parent, false);
    // Attaches only after a successful inflate. If attachToParent is true while parent is null,
    // addView throws NullPointerException and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required view is absent, the root has already been
    // added to the parent when the exception from bind is thrown.
    return bind(root);
  }

  /**
   * Checks and binds the whole required view set in one pass. Either every field gets a real view
   * or the call throws; it never returns a partly filled binding.
   */
  @NonNull
  public static FragmentRentHouseEnteringSourceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces a chain of nested ifs. Any failed lookup breaks to the code after
    // the block, while the success path returns from inside it. So the lines after the block run
    // only when a view is missing, with id still holding the failing resource ID.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the lookup that failed.
      // findChildViewById searches only the children of rootView and their descendants, so a root
      // that itself carries one of these IDs does not count.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerDecoration;
      View dividerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (dividerDecoration == null) {
        break missingId;
      }

      id = R.id.dividerElectricityType;
      View dividerElectricityType = ViewBindings.findChildViewById(rootView, id);
      if (dividerElectricityType == null) {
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

      id = R.id.dividerFacilities;
      View dividerFacilities = ViewBindings.findChildViewById(rootView, id);
      if (dividerFacilities == null) {
        break missingId;
      }

      id = R.id.dividerHouseType;
      View dividerHouseType = ViewBindings.findChildViewById(rootView, id);
      if (dividerHouseType == null) {
        break missingId;
      }

      id = R.id.dividerKey;
      View dividerKey = ViewBindings.findChildViewById(rootView, id);
      if (dividerKey == null) {
        break missingId;
      }

      id = R.id.dividerStruct;
      View dividerStruct = ViewBindings.findChildViewById(rootView, id);
      if (dividerStruct == null) {
        break missingId;
      }

      id = R.id.dividerTerm;
      View dividerTerm = ViewBindings.findChildViewById(rootView, id);
      if (dividerTerm == null) {
        break missingId;
      }

      id = R.id.dividerViewTime;
      View dividerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTime == null) {
        break missingId;
      }

      id = R.id.dividerWaterType;
      View dividerWaterType = ViewBindings.findChildViewById(rootView, id);
      if (dividerWaterType == null) {
        break missingId;
      }

      id = R.id.editDivider;
      View editDivider = ViewBindings.findChildViewById(rootView, id);
      if (editDivider == null) {
        break missingId;
      }

      // The lookup is generic, so the result's type comes from the variable it is assigned to.
      // Here that is TextView, so a view of any TextView subclass under this ID passes.
      id = R.id.editProjectAddress;
      TextView editProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (editProjectAddress == null) {
        break missingId;
      }

      id = R.id.editProjectInfo;
      AppCompatTextView editProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (editProjectInfo == null) {
        break missingId;
      }

      id = R.id.editProjectName;
      AppCompatTextView editProjectName = ViewBindings.findChildViewById(rootView, id);
      if (editProjectName == null) {
        break missingId;
      }

      // The two guidelines are looked up like any other view. A layout that drops one of them
      // fails binding even though neither draws anything.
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

      // The only lookup that uses a snake_case resource ID. The exception message for it would
      // read nested_scroll_view, not nestedScrollView.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Groups are checked before their buttons, in alphabetical order of resource name. If
      // radioGroupTerm and rbTermMonths were both absent, the error would name radioGroupTerm.
      id = R.id.radioGroupElectricityType;
      RadioGroup radioGroupElectricityType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupElectricityType == null) {
        break missingId;
      }

      id = R.id.radioGroupTerm;
      RadioGroup radioGroupTerm = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTerm == null) {
        break missingId;
      }

      id = R.id.radioGroupViewTime;
      RadioGroup radioGroupViewTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupViewTime == null) {
        break missingId;
      }

      id = R.id.radioGroupWaterType;
      RadioGroup radioGroupWaterType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWaterType == null) {
        break missingId;
      }

      // Lookups follow alphabetical order by ID, so prefixes group related checks. All rb IDs come
      // after all radioGroup IDs, and all tv IDs come last.
      id = R.id.rbElectricityTypeCivil;
      RadioButton rbElectricityTypeCivil = ViewBindings.findChildViewById(rootView, id);
      if (rbElectricityTypeCivil == null) {
        break missingId;
      }

      id = R.id.rbElectricityTypeCommercial;
      RadioButton rbElectricityTypeCommercial = ViewBindings.findChildViewById(rootView, id);
      if (rbElectricityTypeCommercial == null) {
        break missingId;
      }

      id = R.id.rbElectricityTypeIndustrial;
      RadioButton rbElectricityTypeIndustrial = ViewBindings.findChildViewById(rootView, id);
      if (rbElectricityTypeIndustrial == null) {
        break missingId;
      }

      id = R.id.rbTermMonths;
      RadioButton rbTermMonths = ViewBindings.findChildViewById(rootView, id);
      if (rbTermMonths == null) {
        break missingId;
      }

      id = R.id.rbTermYears;
      RadioButton rbTermYears = ViewBindings.findChildViewById(rootView, id);
      if (rbTermYears == null) {
        break missingId;
      }

      id = R.id.rbViewTimeByAnyTime;
      RadioButton rbViewTimeByAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (rbViewTimeByAnyTime == null) {
        break missingId;
      }

      id = R.id.rbViewTimeByAppointment;
      RadioButton rbViewTimeByAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rbViewTimeByAppointment == null) {
        break missingId;
      }

      id = R.id.rbViewTimeByWeekend;
      RadioButton rbViewTimeByWeekend = ViewBindings.findChildViewById(rootView, id);
      if (rbViewTimeByWeekend == null) {
        break missingId;
      }

      id = R.id.rbWaterTypeCivil;
      RadioButton rbWaterTypeCivil = ViewBindings.findChildViewById(rootView, id);
      if (rbWaterTypeCivil == null) {
        break missingId;
      }

      id = R.id.rbWaterTypeCommercial;
      RadioButton rbWaterTypeCommercial = ViewBindings.findChildViewById(rootView, id);
      if (rbWaterTypeCommercial == null) {
        break missingId;
      }

      id = R.id.rbWaterTypeIndustrial;
      RadioButton rbWaterTypeIndustrial = ViewBindings.findChildViewById(rootView, id);
      if (rbWaterTypeIndustrial == null) {
        break missingId;
      }

      // As the first tv lookup, a missing tvCheckError is reported ahead of any missing tvContent
      // or tvTitle view. Example: with tvCheckError and tvTitleKey both absent, the message names
      // tvCheckError, and tvTitleKey is never reached.
      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tvContentDecoration;
      AppCompatTextView tvContentDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDecoration == null) {
        break missingId;
      }

      id = R.id.tvContentElevatorRatio;
      AppCompatTextView tvContentElevatorRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvContentElevatorRatio == null) {
        break missingId;
      }

      id = R.id.tvContentFacilities;
      AppCompatTextView tvContentFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFacilities == null) {
        break missingId;
      }

      id = R.id.tvContentHouseType;
      AppCompatTextView tvContentHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHouseType == null) {
        break missingId;
      }

      id = R.id.tvContentStruct;
      AppCompatTextView tvContentStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStruct == null) {
        break missingId;
      }

      // The have and not-have text views for the elevator and the key are required like the rest.
      // Removing one pair from the layout makes every bind fail, not just that section.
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

      id = R.id.tvKeyHave;
      AppCompatTextView tvKeyHave = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyHave == null) {
        break missingId;
      }

      id = R.id.tvKeyNotHave;
      AppCompatTextView tvKeyNotHave = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNotHave == null) {
        break missingId;
      }

      id = R.id.tvTitleDecoration;
      AppCompatTextView tvTitleDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDecoration == null) {
        break missingId;
      }

      id = R.id.tvTitleElectricityType;
      AppCompatTextView tvTitleElectricityType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElectricityType == null) {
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

      id = R.id.tvTitleFacilities;
      AppCompatTextView tvTitleFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFacilities == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseType;
      AppCompatTextView tvTitleHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseType == null) {
        break missingId;
      }

      id = R.id.tvTitleKey;
      AppCompatTextView tvTitleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKey == null) {
        break missingId;
      }

      id = R.id.tvTitleStruct;
      AppCompatTextView tvTitleStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStruct == null) {
        break missingId;
      }

      id = R.id.tvTitleTerm;
      AppCompatTextView tvTitleTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTerm == null) {
        break missingId;
      }

      id = R.id.tvTitleViewTime;
      AppCompatTextView tvTitleViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleViewTime == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means all lookups produced non-null
      // views.
      id = R.id.tvTitleWaterType;
      AppCompatTextView tvTitleWaterType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWaterType == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass. A root of the wrong class therefore
      // throws ClassCastException here, while a missing child throws the NullPointerException
      // below first.
      return new FragmentRentHouseEnteringSourceInfoBinding((LinearLayoutCompat) rootView, divider,
          dividerDecoration, dividerElectricityType, dividerElevator, dividerElevatorRatio,
          dividerFacilities, dividerHouseType, dividerKey, dividerStruct, dividerTerm,
          dividerViewTime, dividerWaterType, editDivider, editProjectAddress, editProjectInfo,
          editProjectName, guidelineEnd, guidelineStart, nestedScrollView,
          radioGroupElectricityType, radioGroupTerm, radioGroupViewTime, radioGroupWaterType,
          rbElectricityTypeCivil, rbElectricityTypeCommercial, rbElectricityTypeIndustrial,
          rbTermMonths, rbTermYears, rbViewTimeByAnyTime, rbViewTimeByAppointment,
          rbViewTimeByWeekend, rbWaterTypeCivil, rbWaterTypeCommercial, rbWaterTypeIndustrial,
          tvCheckError, tvContentDecoration, tvContentElevatorRatio, tvContentFacilities,
          tvContentHouseType, tvContentStruct, tvElevatorHave, tvElevatorNotHave, tvKeyHave,
          tvKeyNotHave, tvTitleDecoration, tvTitleElectricityType, tvTitleElevator,
          tvTitleElevatorRatio, tvTitleFacilities, tvTitleHouseType, tvTitleKey, tvTitleStruct,
          tvTitleTerm, tvTitleViewTime, tvTitleWaterType);
    }
    // Converts the numeric ID into its resource name in package:type/entry form. For example, a
    // missing tvKeyHave gives a name ending in id/tvKeyHave, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through either inflate overload to whoever called
    // them. No binding object exists for the caller to clean up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
