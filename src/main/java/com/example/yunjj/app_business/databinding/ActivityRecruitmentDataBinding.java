/*
 * Inflates the recruitment-data screen layout and resolves every required child view by id into a
 * final field, so a screen can reach all its controls through one object instead of repeated
 * lookups. Control flows from the one-argument inflate to the three-argument inflate, then to
 * bind, and only bind calls the private constructor. bind looks up each id in turn and stops at
 * the first one it cannot find, turning that into an exception that names the missing id. Nothing
 * is shared or mutable: each field is assigned once in the constructor and never changes
 * afterwards.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds direct references to the views of one inflated layout tree. The constructor is private, so
 * the only way to get an instance is through inflate or bind, and both go through the full id
 * check first. A caller therefore never sees a half-filled binding.
 */
public final class ActivityRecruitmentDataBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so binding a tree whose root is any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods here. Whatever concrete class the
   * layout gives this view is not exposed through this field.
   */
  @NonNull
  public final View bgBaseInfo;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgContacts;

  @NonNull
  public final View bgDescription;

  @NonNull
  public final View bgEditCompanyProfile;

  @NonNull
  public final View bgEditJobRequire;

  @NonNull
  public final View bgEditPositionRequire;

  /**
   * The only checkbox in the binding; its checked state is read and written by code outside this
   * class.
   */
  @NonNull
  public final AppCompatCheckBox cbNegotiableSalary;

  /**
   * Dividers are held as plain View, like the bg fields, so only generic View operations are
   * available on them.
   */
  @NonNull
  public final View dividerAge;

  @NonNull
  public final View dividerContactPerson;

  @NonNull
  public final View dividerEducation;

  @NonNull
  public final View dividerPositionName;

  @NonNull
  public final View dividerSalary;

  @NonNull
  public final View dividerWorkingPlace;

  /**
   * Editable text field. Text typed here stays in the view; this class neither reads nor stores
   * it.
   */
  @NonNull
  public final AppCompatEditText etCompanyProfile;

  @NonNull
  public final AppCompatEditText etContentContactPerson;

  @NonNull
  public final AppCompatEditText etContentContactTel;

  @NonNull
  public final AppCompatEditText etContentPositionName;

  @NonNull
  public final AppCompatEditText etJobRequire;

  /**
   * etMaxSalary and etMinSalary are two separate fields. Nothing in this class links their values
   * or enforces any order between them.
   */
  @NonNull
  public final AppCompatEditText etMaxSalary;

  @NonNull
  public final AppCompatEditText etMinSalary;

  @NonNull
  public final AppCompatEditText etPositionRequire;

  /**
   * Guidelines are part of the ConstraintLayout tree, yet bind still requires both ids to be
   * present, exactly as for visible views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Held as plain View; bind treats it as required like every other field.
   */
  @NonNull
  public final View minToMaxSalary;

  /**
   * Scrolling container. bind still searches from the root for the views inside it, so those views
   * are stored here directly, not as children of this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A Space view is looked up and required like the rest, even though it only takes up room in the
   * layout.
   */
  @NonNull
  public final Space spaceBottom;

  /**
   * Title bar of a custom type. Only its class is used here; bind casts the looked-up view to
   * TopTitleView when assigning it.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvContentAge;

  @NonNull
  public final AppCompatTextView tvContentEducation;

  @NonNull
  public final AppCompatTextView tvContentWorkYear;

  @NonNull
  public final AppCompatTextView tvContentWorkingPlace;

  /**
   * Text views paired with the multi-line edit fields. This class only holds the references and
   * never updates their text.
   */
  @NonNull
  public final AppCompatTextView tvCountCompanyProfile;

  @NonNull
  public final AppCompatTextView tvCountJobRequire;

  @NonNull
  public final AppCompatTextView tvCountPositionRequire;

  @NonNull
  public final AppCompatTextView tvSalaryYuan;

  /**
   * Typed as MediumBoldTextView rather than AppCompatTextView. Changing the view's class in the
   * layout therefore needs a matching change to this type, or the cast in bind fails.
   */
  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitleAge;

  @NonNull
  public final AppCompatTextView tvTitleCompanyProfile;

  @NonNull
  public final AppCompatTextView tvTitleContactPerson;

  @NonNull
  public final AppCompatTextView tvTitleContactTel;

  @NonNull
  public final AppCompatTextView tvTitleEducation;

  @NonNull
  public final AppCompatTextView tvTitleJobRequire;

  @NonNull
  public final AppCompatTextView tvTitlePositionName;

  @NonNull
  public final AppCompatTextView tvTitlePositionRequire;

  @NonNull
  public final AppCompatTextView tvTitleSalary;

  @NonNull
  public final AppCompatTextView tvTitleWorkYear;

  @NonNull
  public final AppCompatTextView tvTitleWorkingPlace;

  /**
   * Stores each argument unchanged. The argument order must match the call in bind exactly: many
   * parameters share a type, so a swap would still compile but leave fields pointing at the wrong
   * views.
   */
  private ActivityRecruitmentDataBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBaseInfo,
      @NonNull View bgBottom, @NonNull View bgContacts, @NonNull View bgDescription,
      @NonNull View bgEditCompanyProfile, @NonNull View bgEditJobRequire,
      @NonNull View bgEditPositionRequire, @NonNull AppCompatCheckBox cbNegotiableSalary,
      @NonNull View dividerAge, @NonNull View dividerContactPerson, @NonNull View dividerEducation,
      @NonNull View dividerPositionName, @NonNull View dividerSalary,
      @NonNull View dividerWorkingPlace, @NonNull AppCompatEditText etCompanyProfile,
      @NonNull AppCompatEditText etContentContactPerson,
      @NonNull AppCompatEditText etContentContactTel,
      @NonNull AppCompatEditText etContentPositionName, @NonNull AppCompatEditText etJobRequire,
      @NonNull AppCompatEditText etMaxSalary, @NonNull AppCompatEditText etMinSalary,
      @NonNull AppCompatEditText etPositionRequire, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View minToMaxSalary,
      @NonNull NestedScrollView nestedScrollView, @NonNull Space spaceBottom,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvContentAge,
      @NonNull AppCompatTextView tvContentEducation, @NonNull AppCompatTextView tvContentWorkYear,
      @NonNull AppCompatTextView tvContentWorkingPlace,
      @NonNull AppCompatTextView tvCountCompanyProfile,
      @NonNull AppCompatTextView tvCountJobRequire,
      @NonNull AppCompatTextView tvCountPositionRequire, @NonNull AppCompatTextView tvSalaryYuan,
      @NonNull MediumBoldTextView tvSave, @NonNull AppCompatTextView tvTitleAge,
      @NonNull AppCompatTextView tvTitleCompanyProfile,
      @NonNull AppCompatTextView tvTitleContactPerson,
      @NonNull AppCompatTextView tvTitleContactTel, @NonNull AppCompatTextView tvTitleEducation,
      @NonNull AppCompatTextView tvTitleJobRequire,
      @NonNull AppCompatTextView tvTitlePositionName,
      @NonNull AppCompatTextView tvTitlePositionRequire, @NonNull AppCompatTextView tvTitleSalary,
      @NonNull AppCompatTextView tvTitleWorkYear,
      @NonNull AppCompatTextView tvTitleWorkingPlace) {
    // Plain assignments with no null checks. The non-null guarantee comes entirely from bind
    // having rejected every missing view before reaching the constructor.
    this.rootView = rootView;
    this.bgBaseInfo = bgBaseInfo;
    this.bgBottom = bgBottom;
    this.bgContacts = bgContacts;
    this.bgDescription = bgDescription;
    this.bgEditCompanyProfile = bgEditCompanyProfile;
    this.bgEditJobRequire = bgEditJobRequire;
    this.bgEditPositionRequire = bgEditPositionRequire;
    this.cbNegotiableSalary = cbNegotiableSalary;
    this.dividerAge = dividerAge;
    this.dividerContactPerson = dividerContactPerson;
    this.dividerEducation = dividerEducation;
    this.dividerPositionName = dividerPositionName;
    this.dividerSalary = dividerSalary;
    this.dividerWorkingPlace = dividerWorkingPlace;
    this.etCompanyProfile = etCompanyProfile;
    this.etContentContactPerson = etContentContactPerson;
    this.etContentContactTel = etContentContactTel;
    this.etContentPositionName = etContentPositionName;
    this.etJobRequire = etJobRequire;
    this.etMaxSalary = etMaxSalary;
    this.etMinSalary = etMinSalary;
    this.etPositionRequire = etPositionRequire;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.minToMaxSalary = minToMaxSalary;
    this.nestedScrollView = nestedScrollView;
    this.spaceBottom = spaceBottom;
    this.topTitleView = topTitleView;
    this.tvContentAge = tvContentAge;
    this.tvContentEducation = tvContentEducation;
    this.tvContentWorkYear = tvContentWorkYear;
    this.tvContentWorkingPlace = tvContentWorkingPlace;
    this.tvCountCompanyProfile = tvCountCompanyProfile;
    this.tvCountJobRequire = tvCountJobRequire;
    this.tvCountPositionRequire = tvCountPositionRequire;
    this.tvSalaryYuan = tvSalaryYuan;
    this.tvSave = tvSave;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleCompanyProfile = tvTitleCompanyProfile;
    this.tvTitleContactPerson = tvTitleContactPerson;
    this.tvTitleContactTel = tvTitleContactTel;
    this.tvTitleEducation = tvTitleEducation;
    this.tvTitleJobRequire = tvTitleJobRequire;
    this.tvTitlePositionName = tvTitlePositionName;
    this.tvTitlePositionRequire = tvTitlePositionRequire;
    this.tvTitleSalary = tvTitleSalary;
    this.tvTitleWorkYear = tvTitleWorkYear;
    this.tvTitleWorkingPlace = tvTitleWorkingPlace;
  }

  /**
   * Implements the ViewBinding contract by returning the stored root. No lookup happens here; the
   * root was fixed when the binding was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent and attachToParent false. The
   * root is then left unattached, and no parent layout params are applied while inflating.
   */
  @NonNull
  public static ActivityRecruitmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater so the root's layout params can be built
   * for that parent. Attaching happens separately, below.
   */
  @NonNull
  public static ActivityRecruitmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false is what makes the inflated layout root the return value.
    // With true, LayoutInflater would return the parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_recruitment_data, parent, false);
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException,
    // because parent is used without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching never changes which tree is bound, since bind always receives the inflated root
    // and not the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as one from inflate. Every id listed below must
   * resolve to a view of the declared class, or no binding is returned.
   */
  @NonNull
  public static ActivityRecruitmentDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a single exit for every failure. Each step writes the id it is
    // about to look up into id before searching, so after a break id still holds the one that was
    // not found. For example, if bgBottom is absent, the break leaves id equal to R.id.bgBottom,
    // and the message names that id.
    missingId: {
      id = R.id.bgBaseInfo;
      // findChildViewById returns null when no view under the root has the id. The null check
      // below turns that result into a break out of the block.
      View bgBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgBaseInfo == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgContacts;
      View bgContacts = ViewBindings.findChildViewById(rootView, id);
      if (bgContacts == null) {
        break missingId;
      }

      id = R.id.bgDescription;
      View bgDescription = ViewBindings.findChildViewById(rootView, id);
      if (bgDescription == null) {
        break missingId;
      }

      id = R.id.bgEditCompanyProfile;
      View bgEditCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgEditCompanyProfile == null) {
        break missingId;
      }

      id = R.id.bgEditJobRequire;
      View bgEditJobRequire = ViewBindings.findChildViewById(rootView, id);
      if (bgEditJobRequire == null) {
        break missingId;
      }

      id = R.id.bgEditPositionRequire;
      View bgEditPositionRequire = ViewBindings.findChildViewById(rootView, id);
      if (bgEditPositionRequire == null) {
        break missingId;
      }

      id = R.id.cbNegotiableSalary;
      // The lookup is generic and takes its type from the variable being assigned. A view that
      // exists but has a different class therefore throws ClassCastException here instead of
      // reaching the missing-id message.
      AppCompatCheckBox cbNegotiableSalary = ViewBindings.findChildViewById(rootView, id);
      if (cbNegotiableSalary == null) {
        break missingId;
      }

      id = R.id.dividerAge;
      View dividerAge = ViewBindings.findChildViewById(rootView, id);
      if (dividerAge == null) {
        break missingId;
      }

      id = R.id.dividerContactPerson;
      View dividerContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (dividerContactPerson == null) {
        break missingId;
      }

      id = R.id.dividerEducation;
      View dividerEducation = ViewBindings.findChildViewById(rootView, id);
      if (dividerEducation == null) {
        break missingId;
      }

      id = R.id.dividerPositionName;
      View dividerPositionName = ViewBindings.findChildViewById(rootView, id);
      if (dividerPositionName == null) {
        break missingId;
      }

      id = R.id.dividerSalary;
      View dividerSalary = ViewBindings.findChildViewById(rootView, id);
      if (dividerSalary == null) {
        break missingId;
      }

      id = R.id.dividerWorkingPlace;
      View dividerWorkingPlace = ViewBindings.findChildViewById(rootView, id);
      if (dividerWorkingPlace == null) {
        break missingId;
      }

      id = R.id.etCompanyProfile;
      AppCompatEditText etCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyProfile == null) {
        break missingId;
      }

      id = R.id.etContentContactPerson;
      AppCompatEditText etContentContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContentContactPerson == null) {
        break missingId;
      }

      id = R.id.etContentContactTel;
      AppCompatEditText etContentContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContentContactTel == null) {
        break missingId;
      }

      id = R.id.etContentPositionName;
      AppCompatEditText etContentPositionName = ViewBindings.findChildViewById(rootView, id);
      if (etContentPositionName == null) {
        break missingId;
      }

      id = R.id.etJobRequire;
      AppCompatEditText etJobRequire = ViewBindings.findChildViewById(rootView, id);
      if (etJobRequire == null) {
        break missingId;
      }

      id = R.id.etMaxSalary;
      AppCompatEditText etMaxSalary = ViewBindings.findChildViewById(rootView, id);
      if (etMaxSalary == null) {
        break missingId;
      }

      id = R.id.etMinSalary;
      AppCompatEditText etMinSalary = ViewBindings.findChildViewById(rootView, id);
      if (etMinSalary == null) {
        break missingId;
      }

      id = R.id.etPositionRequire;
      AppCompatEditText etPositionRequire = ViewBindings.findChildViewById(rootView, id);
      if (etPositionRequire == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing only the first one in this
      // order is reported.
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

      id = R.id.minToMaxSalary;
      View minToMaxSalary = ViewBindings.findChildViewById(rootView, id);
      if (minToMaxSalary == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvContentAge;
      AppCompatTextView tvContentAge = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAge == null) {
        break missingId;
      }

      id = R.id.tvContentEducation;
      AppCompatTextView tvContentEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEducation == null) {
        break missingId;
      }

      id = R.id.tvContentWorkYear;
      AppCompatTextView tvContentWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWorkYear == null) {
        break missingId;
      }

      id = R.id.tvContentWorkingPlace;
      AppCompatTextView tvContentWorkingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWorkingPlace == null) {
        break missingId;
      }

      id = R.id.tvCountCompanyProfile;
      AppCompatTextView tvCountCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tvCountJobRequire;
      AppCompatTextView tvCountJobRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvCountJobRequire == null) {
        break missingId;
      }

      id = R.id.tvCountPositionRequire;
      AppCompatTextView tvCountPositionRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPositionRequire == null) {
        break missingId;
      }

      id = R.id.tvSalaryYuan;
      AppCompatTextView tvSalaryYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryYuan == null) {
        break missingId;
      }

      // The cast target is MediumBoldTextView. It must agree with the field and constructor types
      // declared above.
      id = R.id.tvSave;
      MediumBoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleAge;
      AppCompatTextView tvTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAge == null) {
        break missingId;
      }

      id = R.id.tvTitleCompanyProfile;
      AppCompatTextView tvTitleCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tvTitleContactPerson;
      AppCompatTextView tvTitleContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactPerson == null) {
        break missingId;
      }

      id = R.id.tvTitleContactTel;
      AppCompatTextView tvTitleContactTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactTel == null) {
        break missingId;
      }

      id = R.id.tvTitleEducation;
      AppCompatTextView tvTitleEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducation == null) {
        break missingId;
      }

      id = R.id.tvTitleJobRequire;
      AppCompatTextView tvTitleJobRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJobRequire == null) {
        break missingId;
      }

      id = R.id.tvTitlePositionName;
      AppCompatTextView tvTitlePositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePositionName == null) {
        break missingId;
      }

      id = R.id.tvTitlePositionRequire;
      AppCompatTextView tvTitlePositionRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePositionRequire == null) {
        break missingId;
      }

      id = R.id.tvTitleSalary;
      AppCompatTextView tvTitleSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalary == null) {
        break missingId;
      }

      id = R.id.tvTitleWorkYear;
      AppCompatTextView tvTitleWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWorkYear == null) {
        break missingId;
      }

      // This is the last required id. Once it passes, every local below is non-null and the block
      // can build the binding.
      id = R.id.tvTitleWorkingPlace;
      AppCompatTextView tvTitleWorkingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWorkingPlace == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The root cast to ConstraintLayout happens here,
      // after the child checks, so a root of the wrong class is reported only once all children
      // have been found.
      return new ActivityRecruitmentDataBinding((ConstraintLayout) rootView, bgBaseInfo, bgBottom,
          bgContacts, bgDescription, bgEditCompanyProfile, bgEditJobRequire, bgEditPositionRequire,
          cbNegotiableSalary, dividerAge, dividerContactPerson, dividerEducation, dividerPositionName,
          dividerSalary, dividerWorkingPlace, etCompanyProfile, etContentContactPerson,
          etContentContactTel, etContentPositionName, etJobRequire, etMaxSalary, etMinSalary,
          etPositionRequire, guidelineEnd, guidelineStart, minToMaxSalary, nestedScrollView,
          spaceBottom, topTitleView, tvContentAge, tvContentEducation, tvContentWorkYear,
          tvContentWorkingPlace, tvCountCompanyProfile, tvCountJobRequire, tvCountPositionRequire,
          tvSalaryYuan, tvSave, tvTitleAge, tvTitleCompanyProfile, tvTitleContactPerson,
          tvTitleContactTel, tvTitleEducation, tvTitleJobRequire, tvTitlePositionName,
          tvTitlePositionRequire, tvTitleSalary, tvTitleWorkYear, tvTitleWorkingPlace);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. id always holds a constant from R here, so the name lookup has a real resource to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of whichever inflate called it. No binding
    // object exists for a tree with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
