/*
 * Gives typed access to the views of the fragment_sh_entering_base_info layout: dividers,
 * guidelines, a scroll container, two text inputs, two radio groups with three buttons each, and
 * many text views. The inflate overloads build the view tree and pass it to bind, which resolves
 * each required id one by one and builds an instance only when none is missing. A missing id ends
 * binding with a NullPointerException naming that id, so every public field of a returned binding
 * is non-null. The fields are final, so one instance always points at the one tree it was bound
 * to.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Created only through bind, since the constructor is private; the inflate overloads are shortcuts
 * that inflate first and then call bind.
 */
public final class FragmentShEnteringBaseInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; its type is fixed to LinearLayoutCompat by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The divider fields are typed as plain View, so they expose only generic view behaviour such as
   * visibility; bind checks only that a view with each id exists, not its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerArea;

  @NonNull
  public final View dividerAspect;

  @NonNull
  public final View dividerDecoration;

  @NonNull
  public final View dividerHouseAge;

  @NonNull
  public final View dividerHouseRightYear;

  @NonNull
  public final View dividerHouseType;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dividerStruct;

  @NonNull
  public final View dividerUnique;

  /**
   * These two inputs are AppCompatEditText, so their text is read through getText on the field;
   * the binding itself holds no copy of any entered value.
   */
  @NonNull
  public final AppCompatEditText etContentArea;

  @NonNull
  public final AppCompatEditText etContentPrice;

  /**
   * Guidelines are bound like any other child; both must be present in the layout even though they
   * only position other views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Field name and layout id differ in spelling: the id is nested_scroll_view, and the field takes
   * the camel-case form of that id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each radio group and each button inside it is bound separately, so a caller can read a group's
   * checked id or touch one button directly; all of them must exist for bind to succeed.
   */
  @NonNull
  public final RadioGroup radioGroupHouseAge;

  @NonNull
  public final RadioGroup radioGroupHouseRightYear;

  @NonNull
  public final RadioButton rbHouseAgeLessThan2Years;

  @NonNull
  public final RadioButton rbHouseAgeOver2Years;

  @NonNull
  public final RadioButton rbHouseAgeOver5Years;

  @NonNull
  public final RadioButton rbHouseRightYear40;

  @NonNull
  public final RadioButton rbHouseRightYear50;

  @NonNull
  public final RadioButton rbHouseRightYear70;

  /**
   * Bound like every other view; whatever text or visibility it shows is set by callers through
   * this field, not by the binding.
   */
  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final AppCompatTextView tvContentAspect;

  @NonNull
  public final AppCompatTextView tvContentDecoration;

  @NonNull
  public final AppCompatTextView tvContentHouseType;

  @NonNull
  public final AppCompatTextView tvContentStruct;

  @NonNull
  public final AppCompatTextView tvTitleArea;

  @NonNull
  public final AppCompatTextView tvTitleAspect;

  @NonNull
  public final AppCompatTextView tvTitleDecoration;

  @NonNull
  public final AppCompatTextView tvTitleHouseAge;

  @NonNull
  public final AppCompatTextView tvTitleHouseRightYear;

  @NonNull
  public final AppCompatTextView tvTitleHouseType;

  @NonNull
  public final AppCompatTextView tvTitlePrice;

  @NonNull
  public final AppCompatTextView tvTitleStruct;

  @NonNull
  public final AppCompatTextView tvTitleUnique;

  @NonNull
  public final AppCompatTextView tvUniqueNo;

  @NonNull
  public final AppCompatTextView tvUniqueYes;

  @NonNull
  public final AppCompatTextView tvUnitArea;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  /**
   * Stores views that bind has already checked for null. With dozens of parameters of the same
   * type, their order must match the argument list in bind exactly, because a swapped pair still
   * compiles and silently wires one view to another field.
   */
  private FragmentShEnteringBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View dividerArea,
      @NonNull View dividerAspect, @NonNull View dividerDecoration, @NonNull View dividerHouseAge,
      @NonNull View dividerHouseRightYear, @NonNull View dividerHouseType, @NonNull View dividerPrice,
      @NonNull View dividerStruct, @NonNull View dividerUnique,
      @NonNull AppCompatEditText etContentArea, @NonNull AppCompatEditText etContentPrice,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioGroup radioGroupHouseAge,
      @NonNull RadioGroup radioGroupHouseRightYear,
      @NonNull RadioButton rbHouseAgeLessThan2Years, @NonNull RadioButton rbHouseAgeOver2Years,
      @NonNull RadioButton rbHouseAgeOver5Years, @NonNull RadioButton rbHouseRightYear40,
      @NonNull RadioButton rbHouseRightYear50, @NonNull RadioButton rbHouseRightYear70,
      @NonNull AppCompatTextView tvCheckError, @NonNull AppCompatTextView tvContentAspect,
      @NonNull AppCompatTextView tvContentDecoration,
      @NonNull AppCompatTextView tvContentHouseType, @NonNull AppCompatTextView tvContentStruct,
      @NonNull AppCompatTextView tvTitleArea, @NonNull AppCompatTextView tvTitleAspect,
      @NonNull AppCompatTextView tvTitleDecoration, @NonNull AppCompatTextView tvTitleHouseAge,
      @NonNull AppCompatTextView tvTitleHouseRightYear, @NonNull AppCompatTextView tvTitleHouseType,
      @NonNull AppCompatTextView tvTitlePrice, @NonNull AppCompatTextView tvTitleStruct,
      @NonNull AppCompatTextView tvTitleUnique, @NonNull AppCompatTextView tvUniqueNo,
      @NonNull AppCompatTextView tvUniqueYes, @NonNull AppCompatTextView tvUnitArea,
      @NonNull AppCompatTextView tvUnitPrice) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which is the only
    // caller.
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerArea = dividerArea;
    this.dividerAspect = dividerAspect;
    this.dividerDecoration = dividerDecoration;
    this.dividerHouseAge = dividerHouseAge;
    this.dividerHouseRightYear = dividerHouseRightYear;
    this.dividerHouseType = dividerHouseType;
    this.dividerPrice = dividerPrice;
    this.dividerStruct = dividerStruct;
    this.dividerUnique = dividerUnique;
    this.etContentArea = etContentArea;
    this.etContentPrice = etContentPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupHouseAge = radioGroupHouseAge;
    this.radioGroupHouseRightYear = radioGroupHouseRightYear;
    this.rbHouseAgeLessThan2Years = rbHouseAgeLessThan2Years;
    this.rbHouseAgeOver2Years = rbHouseAgeOver2Years;
    this.rbHouseAgeOver5Years = rbHouseAgeOver5Years;
    this.rbHouseRightYear40 = rbHouseRightYear40;
    this.rbHouseRightYear50 = rbHouseRightYear50;
    this.rbHouseRightYear70 = rbHouseRightYear70;
    this.tvCheckError = tvCheckError;
    this.tvContentAspect = tvContentAspect;
    this.tvContentDecoration = tvContentDecoration;
    this.tvContentHouseType = tvContentHouseType;
    this.tvContentStruct = tvContentStruct;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleAspect = tvTitleAspect;
    this.tvTitleDecoration = tvTitleDecoration;
    this.tvTitleHouseAge = tvTitleHouseAge;
    this.tvTitleHouseRightYear = tvTitleHouseRightYear;
    this.tvTitleHouseType = tvTitleHouseType;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleStruct = tvTitleStruct;
    this.tvTitleUnique = tvTitleUnique;
    this.tvUniqueNo = tvUniqueNo;
    this.tvUniqueYes = tvUniqueYes;
    this.tvUnitArea = tvUnitArea;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the view bind received, which on the inflate paths is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from any container and stays
   * detached; the caller has to add getRoot somewhere itself.
   */
  @NonNull
  public static FragmentShEnteringBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentShEnteringBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; parent is still
    // passed so the root's LayoutParams are built for that container.
    View root = inflater.inflate(R.layout.fragment_sh_entering_base_info, parent, false);
    // Attaching here instead of inside inflate keeps the returned view the layout root in both
    // cases, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment; the tree is already complete, so adding it to parent does
    // not change which children bind finds.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, because it is cast after all lookups succeed; any other
   * root type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentShEnteringBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups follow field order, not layout order: if both dividerPrice and tvUnitPrice were
    // missing, the error would name dividerPrice, because the block is left at the first failure
    // and later ids are never tried.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id that just failed;
      // the code after the block relies on this value.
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

      id = R.id.dividerDecoration;
      View dividerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (dividerDecoration == null) {
        break missingId;
      }

      id = R.id.dividerHouseAge;
      View dividerHouseAge = ViewBindings.findChildViewById(rootView, id);
      if (dividerHouseAge == null) {
        break missingId;
      }

      id = R.id.dividerHouseRightYear;
      View dividerHouseRightYear = ViewBindings.findChildViewById(rootView, id);
      if (dividerHouseRightYear == null) {
        break missingId;
      }

      id = R.id.dividerHouseType;
      View dividerHouseType = ViewBindings.findChildViewById(rootView, id);
      if (dividerHouseType == null) {
        break missingId;
      }

      id = R.id.dividerPrice;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.dividerStruct;
      View dividerStruct = ViewBindings.findChildViewById(rootView, id);
      if (dividerStruct == null) {
        break missingId;
      }

      id = R.id.dividerUnique;
      View dividerUnique = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnique == null) {
        break missingId;
      }

      // Same check as for the dividers: a null result means no view with this id exists under
      // rootView, and binding stops here.
      id = R.id.etContentArea;
      AppCompatEditText etContentArea = ViewBindings.findChildViewById(rootView, id);
      if (etContentArea == null) {
        break missingId;
      }

      id = R.id.etContentPrice;
      AppCompatEditText etContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (etContentPrice == null) {
        break missingId;
      }

      // A Guideline with this id must exist under rootView; without it bind throws even though the
      // guideline draws nothing.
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

      // The resource id keeps its snake_case spelling here while the variable uses camel case, so
      // searching the layout for nestedScrollView will not find it.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Groups are looked up before their buttons only because of field order; lookups do not
      // depend on each other, so this order affects only which id an error reports.
      id = R.id.radioGroupHouseAge;
      RadioGroup radioGroupHouseAge = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHouseAge == null) {
        break missingId;
      }

      id = R.id.radioGroupHouseRightYear;
      RadioGroup radioGroupHouseRightYear = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHouseRightYear == null) {
        break missingId;
      }

      // Finding a button checks only that its id exists somewhere under rootView, not that it sits
      // inside the matching radio group.
      id = R.id.rbHouseAgeLessThan2Years;
      RadioButton rbHouseAgeLessThan2Years = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseAgeLessThan2Years == null) {
        break missingId;
      }

      id = R.id.rbHouseAgeOver2Years;
      RadioButton rbHouseAgeOver2Years = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseAgeOver2Years == null) {
        break missingId;
      }

      id = R.id.rbHouseAgeOver5Years;
      RadioButton rbHouseAgeOver5Years = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseAgeOver5Years == null) {
        break missingId;
      }

      id = R.id.rbHouseRightYear40;
      RadioButton rbHouseRightYear40 = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseRightYear40 == null) {
        break missingId;
      }

      id = R.id.rbHouseRightYear50;
      RadioButton rbHouseRightYear50 = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseRightYear50 == null) {
        break missingId;
      }

      id = R.id.rbHouseRightYear70;
      RadioButton rbHouseRightYear70 = ViewBindings.findChildViewById(rootView, id);
      if (rbHouseRightYear70 == null) {
        break missingId;
      }

      // From here on every lookup is an AppCompatTextView; a view with the right id but an
      // unrelated class would pass the null check and fail with a ClassCastException at this
      // assignment.
      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tvContentAspect;
      AppCompatTextView tvContentAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAspect == null) {
        break missingId;
      }

      id = R.id.tvContentDecoration;
      AppCompatTextView tvContentDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDecoration == null) {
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

      id = R.id.tvTitleDecoration;
      AppCompatTextView tvTitleDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDecoration == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseAge;
      AppCompatTextView tvTitleHouseAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseAge == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseRightYear;
      AppCompatTextView tvTitleHouseRightYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseRightYear == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseType;
      AppCompatTextView tvTitleHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseType == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      AppCompatTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTitleStruct;
      AppCompatTextView tvTitleStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStruct == null) {
        break missingId;
      }

      id = R.id.tvTitleUnique;
      AppCompatTextView tvTitleUnique = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnique == null) {
        break missingId;
      }

      id = R.id.tvUniqueNo;
      AppCompatTextView tvUniqueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueNo == null) {
        break missingId;
      }

      id = R.id.tvUniqueYes;
      AppCompatTextView tvUniqueYes = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueYes == null) {
        break missingId;
      }

      id = R.id.tvUnitArea;
      AppCompatTextView tvUnitArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitArea == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ids were found, so each constructor
      // argument is non-null.
      id = R.id.tvUnitPrice;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a wrong root type is reported as a
      // ClassCastException, not as a missing view.
      return new FragmentShEnteringBaseInfoBinding((LinearLayoutCompat) rootView, divider, divider1,
          dividerArea, dividerAspect, dividerDecoration, dividerHouseAge, dividerHouseRightYear,
          dividerHouseType, dividerPrice, dividerStruct, dividerUnique, etContentArea,
          etContentPrice, guidelineEnd, guidelineStart, nestedScrollView, radioGroupHouseAge,
          radioGroupHouseRightYear, rbHouseAgeLessThan2Years, rbHouseAgeOver2Years,
          rbHouseAgeOver5Years, rbHouseRightYear40, rbHouseRightYear50, rbHouseRightYear70,
          tvCheckError, tvContentAspect, tvContentDecoration, tvContentHouseType, tvContentStruct,
          tvTitleArea, tvTitleAspect, tvTitleDecoration, tvTitleHouseAge, tvTitleHouseRightYear,
          tvTitleHouseType, tvTitlePrice, tvTitleStruct, tvTitleUnique, tvUniqueNo, tvUniqueYes,
          tvUnitArea, tvUnitPrice);
    }
    // getResourceName turns the numeric id back into its package:id/entry form, for example ending
    // in id/tvUnitPrice, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate can use the result
    // without a null check, and a layout missing any required id fails at bind time rather than
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
