/*
 * Binds the popup_date layout to one typed field per required child view: three dividers, cancel
 * and confirm text views, start and end date texts, six more text views and the year, month and
 * day wheels. Either inflate overload creates the tree and passes its root to bind. bind looks up
 * all sixteen children in a fixed order and builds the binding only if each one exists. A missing
 * child stops the search and throws with that child's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds final references only; the private constructor leaves bind as the single factory.
 */
public final class PopupDateBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts to it; a different top element in popup_date
   * would throw ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvDateEnd;

  @NonNull
  public final MediumBoldTextView tvDateStart;

  @NonNull
  public final MediumBoldTextView tvLastMonth;

  @NonNull
  public final MediumBoldTextView tvLastWeek;

  @NonNull
  public final MediumBoldTextView tvThisMonth;

  @NonNull
  public final MediumBoldTextView tvThisWeek;

  @NonNull
  public final MediumBoldTextView tvToday;

  @NonNull
  public final MediumBoldTextView tvYesterday;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  /**
   * Parameters are matched by position against the call in bind, and nine of them are
   * MediumBoldTextView, so reordering either side silently mislinks views.
   */
  private PopupDateBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerHorizontal,
      @NonNull View dividerHorizontal2, @NonNull View dividerVertical,
      @NonNull MediumBoldTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull MediumBoldTextView tvDateEnd, @NonNull MediumBoldTextView tvDateStart,
      @NonNull MediumBoldTextView tvLastMonth, @NonNull MediumBoldTextView tvLastWeek,
      @NonNull MediumBoldTextView tvThisMonth, @NonNull MediumBoldTextView tvThisWeek,
      @NonNull MediumBoldTextView tvToday, @NonNull MediumBoldTextView tvYesterday,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerVertical = dividerVertical;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvLastMonth = tvLastMonth;
    this.tvLastWeek = tvLastWeek;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not turned into layout params
   * and nothing is attached.
   */
  @NonNull
  public static PopupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a source of layout params; attachToRoot stays false so the
    // returned view is the layout root, and the addView below does the attaching when asked. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path knows which id failed.
    int id;
    // Breaking out of this block jumps past the return to the exception below; reaching its end
    // means all sixteen views were found.
    missingId: {
      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal2;
      View dividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal2 == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // This lookup expects AppCompatTextView rather than MediumBoldTextView; an element of an
      // unrelated class under this id throws ClassCastException on assignment, not the
      // missing-view error.
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      MediumBoldTextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      MediumBoldTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      MediumBoldTextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvLastWeek;
      MediumBoldTextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      MediumBoldTextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      MediumBoldTextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvToday;
      MediumBoldTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      MediumBoldTextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // With tvThisWeek and wheelViewYear both absent, the search exits at tvThisWeek and never
      // checks the wheels, so only that id is reported.
      id = R.id.wheelViewDay;
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheelViewMonth;
      WheelView wheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheelViewYear;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root class is only detected after all child lookups
      // pass.
      return new PopupDateBinding((ConstraintLayout) rootView, dividerHorizontal,
          dividerHorizontal2, dividerVertical, tvCancel, tvConfirm, tvDateEnd, tvDateStart,
          tvLastMonth, tvLastWeek, tvThisMonth, tvThisWeek, tvToday, tvYesterday, wheelViewDay,
          wheelViewMonth, wheelViewYear);
    }
    // Resources.getResourceName throws NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
