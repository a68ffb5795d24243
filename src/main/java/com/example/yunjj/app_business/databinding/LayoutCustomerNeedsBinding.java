/*
 * Binds a form-like layout on a ConstraintLayout root: four EditTexts, a set of MediumBoldTextView
 * labels, five room-number TextViews and two plain Views, each exposed as a public final field.
 * Both inflate overloads inflate the layout without attaching it and hand the result to bind. bind
 * resolves twenty ids in declaration order and builds the binding only when every one is present.
 * The first missing id ends the search and is reported by resource name in a NullPointerException,
 * so no partly filled binding ever exists.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutCustomerNeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four EditTexts are the only input fields in this binding; their text is read and written
   * by callers directly through these references.
   */
  @NonNull
  public final EditText etMaxArea;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinArea;

  @NonNull
  public final EditText etMinPrice;

  /**
   * Declared as MediumBoldTextView, so the view behind each such id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final MediumBoldTextView tvAreaTitle;

  @NonNull
  public final MediumBoldTextView tvAreaTo;

  @NonNull
  public final MediumBoldTextView tvAreaUnit;

  @NonNull
  public final MediumBoldTextView tvHouseTypeTitle;

  @NonNull
  public final MediumBoldTextView tvMore;

  @NonNull
  public final MediumBoldTextView tvPriceTitle;

  @NonNull
  public final MediumBoldTextView tvPriceTo;

  @NonNull
  public final MediumBoldTextView tvPriceUnit;

  /**
   * tvRoomNum1 to tvRoomNum5 map to tv_room_num_1 through tv_room_num_5, the only snake_case ids
   * here, so a rename in the layout must be matched in bind.
   */
  @NonNull
  public final TextView tvRoomNum1;

  @NonNull
  public final TextView tvRoomNum2;

  @NonNull
  public final TextView tvRoomNum3;

  @NonNull
  public final TextView tvRoomNum4;

  @NonNull
  public final TextView tvRoomNum5;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View vLineAfterArea;

  @NonNull
  public final View vLineAfterHouseType;

  /**
   * Private, so instances come only from bind, which passes all twenty views already checked for
   * null.
   */
  private LayoutCustomerNeedsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMaxArea,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinArea, @NonNull EditText etMinPrice,
      @NonNull MediumBoldTextView tvAreaTitle, @NonNull MediumBoldTextView tvAreaTo,
      @NonNull MediumBoldTextView tvAreaUnit, @NonNull MediumBoldTextView tvHouseTypeTitle,
      @NonNull MediumBoldTextView tvMore, @NonNull MediumBoldTextView tvPriceTitle,
      @NonNull MediumBoldTextView tvPriceTo, @NonNull MediumBoldTextView tvPriceUnit,
      @NonNull TextView tvRoomNum1, @NonNull TextView tvRoomNum2, @NonNull TextView tvRoomNum3,
      @NonNull TextView tvRoomNum4, @NonNull TextView tvRoomNum5,
      @NonNull MediumBoldTextView tvTitle, @NonNull View vLineAfterArea,
      @NonNull View vLineAfterHouseType) {
    this.rootView = rootView;
    this.etMaxArea = etMaxArea;
    this.etMaxPrice = etMaxPrice;
    this.etMinArea = etMinArea;
    this.etMinPrice = etMinPrice;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAreaTo = tvAreaTo;
    this.tvAreaUnit = tvAreaUnit;
    this.tvHouseTypeTitle = tvHouseTypeTitle;
    this.tvMore = tvMore;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceTo = tvPriceTo;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRoomNum1 = tvRoomNum1;
    this.tvRoomNum2 = tvRoomNum2;
    this.tvRoomNum3 = tvRoomNum3;
    this.tvRoomNum4 = tvRoomNum4;
    this.tvRoomNum5 = tvRoomNum5;
    this.tvTitle = tvTitle;
    this.vLineAfterArea = vLineAfterArea;
    this.vLineAfterHouseType = vLineAfterHouseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutCustomerNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params; the view is attached
    // by hand below, so a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_customer_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not parent, keeps getRoot pointing at this layout even when it
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerNeedsBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id on the view that failed.
    // The lookups stop at the first miss; later ids are never checked, and only one name is
    // reported even when several are missing.
    missingId: {
      // Lookups follow the field declaration order, which fixes which id is reported when several
      // are absent.
      id = R.id.etMaxArea;
      EditText etMaxArea = ViewBindings.findChildViewById(rootView, id);
      if (etMaxArea == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinArea;
      EditText etMinArea = ViewBindings.findChildViewById(rootView, id);
      if (etMinArea == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      MediumBoldTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvAreaTo;
      MediumBoldTextView tvAreaTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTo == null) {
        break missingId;
      }

      id = R.id.tvAreaUnit;
      MediumBoldTextView tvAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaUnit == null) {
        break missingId;
      }

      id = R.id.tvHouseTypeTitle;
      MediumBoldTextView tvHouseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MediumBoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      MediumBoldTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceTo;
      MediumBoldTextView tvPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTo == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      MediumBoldTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Example: if tv_room_num_1 is missing, the twelve earlier lookups have succeeded, id equals
      // R.id.tv_room_num_1, and the exception message ends with that resource name.
      id = R.id.tv_room_num_1;
      TextView tvRoomNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum1 == null) {
        break missingId;
      }

      id = R.id.tv_room_num_2;
      TextView tvRoomNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum2 == null) {
        break missingId;
      }

      id = R.id.tv_room_num_3;
      TextView tvRoomNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum3 == null) {
        break missingId;
      }

      id = R.id.tv_room_num_4;
      TextView tvRoomNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum4 == null) {
        break missingId;
      }

      id = R.id.tv_room_num_5;
      TextView tvRoomNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineAfterArea;
      View vLineAfterArea = ViewBindings.findChildViewById(rootView, id);
      if (vLineAfterArea == null) {
        break missingId;
      }

      id = R.id.vLineAfterHouseType;
      View vLineAfterHouseType = ViewBindings.findChildViewById(rootView, id);
      if (vLineAfterHouseType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutCustomerNeedsBinding((ConstraintLayout) rootView, etMaxArea, etMaxPrice,
          etMinArea, etMinPrice, tvAreaTitle, tvAreaTo, tvAreaUnit, tvHouseTypeTitle, tvMore,
          tvPriceTitle, tvPriceTo, tvPriceUnit, tvRoomNum1, tvRoomNum2, tvRoomNum3, tvRoomNum4,
          tvRoomNum5, tvTitle, vLineAfterArea, vLineAfterHouseType);
    }
    // Only reachable through a break, so id here is always the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
