/*
 * Inflates the customer commission marker layout and exposes its ConstraintLayout root together
 * with two text views. Both inflate overloads end in bind, which finds tvCommissionData and then
 * tvMonth by id and throws, naming the first one absent.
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

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewDataCenterCustomerCommissionMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommissionData;

  @NonNull
  public final MediumBoldTextView tvMonth;

  /**
   * Only bind calls this, after both lookups returned views, so neither text view is null.
   */
  private ViewDataCenterCustomerCommissionMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCommissionData, @NonNull MediumBoldTextView tvMonth) {
    this.rootView = rootView;
    this.tvCommissionData = tvCommissionData;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCenterCustomerCommissionMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when it is not attached; attachToParent true
   * needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ViewDataCenterCustomerCommissionMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_center_customer_commission_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException even
   * though both children were found.
   */
  @NonNull
  public static ViewDataCenterCustomerCommissionMarkerViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvCommissionData;
      AppCompatTextView tvCommissionData = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionData == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      MediumBoldTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ViewDataCenterCustomerCommissionMarkerViewBinding((ConstraintLayout) rootView,
          tvCommissionData, tvMonth);
    }
    // id holds the lookup that failed. For example, it is R.id.tvMonth when only tvMonth is
    // absent, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
