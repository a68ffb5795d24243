/*
 * Maps the popup_date_2 layout onto one typed field per required child view, so calling code
 * reaches its dividers, text views and year, month and day wheels without its own id lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves all sixteen
 * children in a fixed order and constructs the binding only when every one is found. The first
 * absent child ends the search and raises an exception naming its resource, and a finished binding
 * holds only final references.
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
 * The constructor is private, so bind is the only way to obtain an instance, and every field
 * refers to a view inside the same root.
 */
public final class PopupDate2Binding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a layout whose top element is another class
   * fails with a ClassCastException, and only after every child lookup has succeeded.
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
  public final MediumBoldTextView tvAll;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvCurrentMonth;

  @NonNull
  public final MediumBoldTextView tvCurrentYear;

  @NonNull
  public final MediumBoldTextView tvDateEnd;

  @NonNull
  public final MediumBoldTextView tvDateStart;

  @NonNull
  public final MediumBoldTextView tvSevenDays;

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
   * Argument order must match the call at the end of bind; nine parameters share the
   * MediumBoldTextView type, so a swap would still compile and bind the wrong views.
   */
  private PopupDate2Binding(@NonNull ConstraintLayout rootView, @NonNull View dividerHorizontal,
      @NonNull View dividerHorizontal2, @NonNull View dividerVertical,
      @NonNull MediumBoldTextView tvAll, @NonNull MediumBoldTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull MediumBoldTextView tvCurrentMonth,
      @NonNull MediumBoldTextView tvCurrentYear, @NonNull MediumBoldTextView tvDateEnd,
      @NonNull MediumBoldTextView tvDateStart, @NonNull MediumBoldTextView tvSevenDays,
      @NonNull MediumBoldTextView tvToday, @NonNull MediumBoldTextView tvYesterday,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerVertical = dividerVertical;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentYear = tvCurrentYear;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvSevenDays = tvSevenDays;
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

  @NonNull
  public static PopupDate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static PopupDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the call still
    // returns the inflated root instead of parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.popup_date_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDate2Binding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so after an early exit this holds the id of
    // the view that was not found.
    int id;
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

      id = R.id.tvAll;
      // The result is assigned to the declared type without a prior check, so an element with this
      // id of another class fails with a ClassCastException instead of the missing-id error.
      MediumBoldTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      MediumBoldTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentYear;
      MediumBoldTextView tvCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYear == null) {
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

      id = R.id.tvSevenDays;
      MediumBoldTextView tvSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDays == null) {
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

      // Lookups run in field order and stop at the first miss: if tvToday and wheelViewDay were
      // both absent, the message would name only tvToday.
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

      return new PopupDate2Binding((ConstraintLayout) rootView, dividerHorizontal,
          dividerHorizontal2, dividerVertical, tvAll, tvCancel, tvConfirm, tvCurrentMonth,
          tvCurrentYear, tvDateEnd, tvDateStart, tvSevenDays, tvToday, tvYesterday, wheelViewDay,
          wheelViewMonth, wheelViewYear);
    }
    // Turns the numeric id into its full resource name for the message; the error then surfaces as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
