/*
 * Maps one dialog layout rooted in a ConstraintLayout to thirty-eight typed, final child-view
 * fields. Callers get an instance through either inflate overload, which builds the tree and
 * passes it to bind, or by calling bind on a root that is already inflated. bind resolves each
 * required child by id in a fixed order and hands them all to the private constructor; the first
 * lookup that finds nothing ends binding with a NullPointerException naming that id, so a returned
 * instance never holds a null field. Each call creates a fresh holder.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AlignBothEndsView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

/**
 * Holds references only: it sets no text, listeners or visibility, so filling the dialog is left
 * to the code that holds the instance.
 */
public final class DialogSubInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as plain View, such as this one, progressBg and vLine2, accept any widget class
   * under their id, so the layout can change that widget without breaking bind.
   */
  @NonNull
  public final View dividerRecordStage;

  /**
   * Typed as Guideline, so the view with this id must be a Guideline or a subclass; any other
   * class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final Guideline gl0533;

  @NonNull
  public final AppCompatImageView ivSubKcTitle;

  @NonNull
  public final View progressBg;

  /**
   * rvProgress and rvTime share the AlignBothEndsView type, so both can use that class's API
   * without casting.
   */
  @NonNull
  public final AlignBothEndsView rvProgress;

  @NonNull
  public final AlignBothEndsView rvTime;

  @NonNull
  public final AppCompatTextView tvAlreadyContent;

  @NonNull
  public final AppCompatTextView tvAlreadyEndTitle;

  @NonNull
  public final AppCompatTextView tvAlreadyPrice;

  @NonNull
  public final AppCompatTextView tvAlreadyTitle;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * These five commission fields are typed QMUIMediumTextView rather than AppCompatTextView; the
   * layout must declare that class for each of these ids, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final QMUIMediumTextView tvCommissionCondition;

  @NonNull
  public final QMUIMediumTextView tvCommissionConditionContent;

  @NonNull
  public final QMUIMediumTextView tvCommissionProgramme;

  @NonNull
  public final QMUIMediumTextView tvCommissionProgrammeContent;

  @NonNull
  public final QMUIMediumTextView tvCommissionTitle;

  /**
   * tvContent through tvContent4 are four separate ids, and each one must exist in the layout even
   * if a caller uses only some of them.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvNotContent;

  @NonNull
  public final AppCompatTextView tvNotEndTitle;

  @NonNull
  public final AppCompatTextView tvNotPrice;

  @NonNull
  public final AppCompatTextView tvNotTitle;

  @NonNull
  public final AppCompatTextView tvPjName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProgressNumber;

  @NonNull
  public final AppCompatTextView tvSubKcContent;

  @NonNull
  public final AppCompatTextView tvSubKcTitle;

  @NonNull
  public final QMUIFrameLayout vCommissionBg;

  @NonNull
  public final View vCommissionBottomLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * vProgressBox is itself a layout, but views nested inside it are still found by bind, because
   * the lookup searches descendants and not only direct children.
   */
  @NonNull
  public final QMUIConstraintLayout vProgressBox;

  @NonNull
  public final QMUIFrameLayout vProgressContent;

  @NonNull
  public final QMUIFrameLayout vProgressContent2;

  @NonNull
  public final View vProgressGuideLine;

  @NonNull
  public final View vSpaceBottomLine;

  /**
   * Private, so instances come only from bind. Many adjacent parameters share the
   * AppCompatTextView or View type, so swapping two arguments in the call in bind still compiles
   * but binds the wrong views; keep that argument order identical to this parameter list.
   */
  private DialogSubInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerRecordStage, @NonNull Guideline gl0533,
      @NonNull AppCompatImageView ivSubKcTitle, @NonNull View progressBg,
      @NonNull AlignBothEndsView rvProgress, @NonNull AlignBothEndsView rvTime,
      @NonNull AppCompatTextView tvAlreadyContent, @NonNull AppCompatTextView tvAlreadyEndTitle,
      @NonNull AppCompatTextView tvAlreadyPrice, @NonNull AppCompatTextView tvAlreadyTitle,
      @NonNull AppCompatTextView tvClose, @NonNull QMUIMediumTextView tvCommissionCondition,
      @NonNull QMUIMediumTextView tvCommissionConditionContent,
      @NonNull QMUIMediumTextView tvCommissionProgramme,
      @NonNull QMUIMediumTextView tvCommissionProgrammeContent,
      @NonNull QMUIMediumTextView tvCommissionTitle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvContent3,
      @NonNull AppCompatTextView tvContent4, @NonNull AppCompatTextView tvNotContent,
      @NonNull AppCompatTextView tvNotEndTitle, @NonNull AppCompatTextView tvNotPrice,
      @NonNull AppCompatTextView tvNotTitle, @NonNull AppCompatTextView tvPjName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProgressNumber,
      @NonNull AppCompatTextView tvSubKcContent, @NonNull AppCompatTextView tvSubKcTitle,
      @NonNull QMUIFrameLayout vCommissionBg, @NonNull View vCommissionBottomLine,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull QMUIConstraintLayout vProgressBox,
      @NonNull QMUIFrameLayout vProgressContent, @NonNull QMUIFrameLayout vProgressContent2,
      @NonNull View vProgressGuideLine, @NonNull View vSpaceBottomLine) {
    // Plain assignments with no checks; the fields are non-null only because bind tested each view
    // before this constructor runs.
    this.rootView = rootView;
    this.dividerRecordStage = dividerRecordStage;
    this.gl0533 = gl0533;
    this.ivSubKcTitle = ivSubKcTitle;
    this.progressBg = progressBg;
    this.rvProgress = rvProgress;
    this.rvTime = rvTime;
    this.tvAlreadyContent = tvAlreadyContent;
    this.tvAlreadyEndTitle = tvAlreadyEndTitle;
    this.tvAlreadyPrice = tvAlreadyPrice;
    this.tvAlreadyTitle = tvAlreadyTitle;
    this.tvClose = tvClose;
    this.tvCommissionCondition = tvCommissionCondition;
    this.tvCommissionConditionContent = tvCommissionConditionContent;
    this.tvCommissionProgramme = tvCommissionProgramme;
    this.tvCommissionProgrammeContent = tvCommissionProgrammeContent;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvNotContent = tvNotContent;
    this.tvNotEndTitle = tvNotEndTitle;
    this.tvNotPrice = tvNotPrice;
    this.tvNotTitle = tvNotTitle;
    this.tvPjName = tvPjName;
    this.tvPrice = tvPrice;
    this.tvProgressNumber = tvProgressNumber;
    this.tvSubKcContent = tvSubKcContent;
    this.tvSubKcTitle = tvSubKcTitle;
    this.vCommissionBg = vCommissionBg;
    this.vCommissionBottomLine = vCommissionBottomLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vProgressBox = vProgressBox;
    this.vProgressContent = vProgressContent;
    this.vProgressContent2 = vProgressContent2;
    this.vProgressGuideLine = vProgressGuideLine;
    this.vSpaceBottomLine = vSpaceBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against any container.
   */
  @NonNull
  public static DialogSubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent is dereferenced below.
   */
  @NonNull
  public static DialogSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is the layout's root rather than the parent; attaching
    // happens by hand just after, and bind always receives the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, not in layout order, so when several views are
    // absent only the first in that order is reported: if both tvPrice and vLine2 are missing, the
    // message names tvPrice.
    missingId: {
      id = R.id.dividerRecordStage;
      // The result of the generic lookup is cast to the declared local type, so a view of an
      // unrelated class under this id throws ClassCastException instead of reaching the null
      // check.
      View dividerRecordStage = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecordStage == null) {
        break missingId;
      }

      id = R.id.gl0533;
      Guideline gl0533 = ViewBindings.findChildViewById(rootView, id);
      if (gl0533 == null) {
        break missingId;
      }

      id = R.id.ivSubKcTitle;
      AppCompatImageView ivSubKcTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubKcTitle == null) {
        break missingId;
      }

      id = R.id.progressBg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      AlignBothEndsView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.rvTime;
      AlignBothEndsView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvAlreadyContent;
      AppCompatTextView tvAlreadyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyContent == null) {
        break missingId;
      }

      id = R.id.tvAlreadyEndTitle;
      AppCompatTextView tvAlreadyEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyEndTitle == null) {
        break missingId;
      }

      id = R.id.tvAlreadyPrice;
      AppCompatTextView tvAlreadyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPrice == null) {
        break missingId;
      }

      id = R.id.tvAlreadyTitle;
      AppCompatTextView tvAlreadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCommissionCondition;
      QMUIMediumTextView tvCommissionCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCondition == null) {
        break missingId;
      }

      id = R.id.tvCommissionConditionContent;
      QMUIMediumTextView tvCommissionConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionConditionContent == null) {
        break missingId;
      }

      id = R.id.tvCommissionProgramme;
      QMUIMediumTextView tvCommissionProgramme = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionProgramme == null) {
        break missingId;
      }

      id = R.id.tvCommissionProgrammeContent;
      QMUIMediumTextView tvCommissionProgrammeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionProgrammeContent == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      QMUIMediumTextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // If only tvContent4 is absent, id still holds tvContent4's value at the break, so the error
      // names it even though tvContent through tvContent3 were found.
      id = R.id.tvContent4;
      AppCompatTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvNotContent;
      AppCompatTextView tvNotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContent == null) {
        break missingId;
      }

      id = R.id.tvNotEndTitle;
      AppCompatTextView tvNotEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEndTitle == null) {
        break missingId;
      }

      id = R.id.tvNotPrice;
      AppCompatTextView tvNotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPrice == null) {
        break missingId;
      }

      id = R.id.tvNotTitle;
      AppCompatTextView tvNotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTitle == null) {
        break missingId;
      }

      id = R.id.tvPjName;
      AppCompatTextView tvPjName = ViewBindings.findChildViewById(rootView, id);
      if (tvPjName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProgressNumber;
      AppCompatTextView tvProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNumber == null) {
        break missingId;
      }

      id = R.id.tvSubKcContent;
      AppCompatTextView tvSubKcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubKcContent == null) {
        break missingId;
      }

      id = R.id.tvSubKcTitle;
      AppCompatTextView tvSubKcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubKcTitle == null) {
        break missingId;
      }

      id = R.id.vCommissionBg;
      QMUIFrameLayout vCommissionBg = ViewBindings.findChildViewById(rootView, id);
      if (vCommissionBg == null) {
        break missingId;
      }

      id = R.id.vCommissionBottomLine;
      View vCommissionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommissionBottomLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vProgressBox;
      QMUIConstraintLayout vProgressBox = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBox == null) {
        break missingId;
      }

      // vProgressContent and vProgressContent2 share a type but have separate ids, so each is
      // checked on its own and either one can be the reported missing view.
      id = R.id.vProgressContent;
      QMUIFrameLayout vProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (vProgressContent == null) {
        break missingId;
      }

      id = R.id.vProgressContent2;
      QMUIFrameLayout vProgressContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vProgressContent2 == null) {
        break missingId;
      }

      id = R.id.vProgressGuideLine;
      View vProgressGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (vProgressGuideLine == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirty-eight children were found, and
      // control falls through to construction.
      id = R.id.vSpaceBottomLine;
      View vSpaceBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceBottomLine == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a root of another type throws
      // ClassCastException after every child lookup has succeeded.
      return new DialogSubInfoBinding((ConstraintLayout) rootView, dividerRecordStage, gl0533,
          ivSubKcTitle, progressBg, rvProgress, rvTime, tvAlreadyContent, tvAlreadyEndTitle,
          tvAlreadyPrice, tvAlreadyTitle, tvClose, tvCommissionCondition, tvCommissionConditionContent,
          tvCommissionProgramme, tvCommissionProgrammeContent, tvCommissionTitle, tvContent,
          tvContent2, tvContent3, tvContent4, tvNotContent, tvNotEndTitle, tvNotPrice, tvNotTitle,
          tvPjName, tvPrice, tvProgressNumber, tvSubKcContent, tvSubKcTitle, vCommissionBg,
          vCommissionBottomLine, vLine2, vLine3, vProgressBox, vProgressContent, vProgressContent2,
          vProgressGuideLine, vSpaceBottomLine);
    }
    // Reached only through a break, so id is the id of the lookup that failed; getResourceName
    // returns it in package:type/entry form, for example one ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
