/*
 * Inflates the customer follow-up marker layout and exposes its ConstraintLayout root with three
 * text views. Both inflate overloads end in bind, which looks up tvContentClient, tvContentVisit
 * and tvMonth in that order and throws at the first one it cannot find.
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

public final class ViewDataCenterCustomerFollowMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContentClient;

  @NonNull
  public final AppCompatTextView tvContentVisit;

  @NonNull
  public final MediumBoldTextView tvMonth;

  /**
   * Called only by bind, once all three lookups succeeded, so every field is set to a real view.
   */
  private ViewDataCenterCustomerFollowMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContentClient, @NonNull AppCompatTextView tvContentVisit,
      @NonNull MediumBoldTextView tvMonth) {
    this.rootView = rootView;
    this.tvContentClient = tvContentClient;
    this.tvContentVisit = tvContentVisit;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCenterCustomerFollowMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for LayoutParams but attached only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewDataCenterCustomerFollowMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_center_customer_follow_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children can sit anywhere below rootView, but the root itself must be a ConstraintLayout,
   * or the cast in the return fails with ClassCastException.
   */
  @NonNull
  public static ViewDataCenterCustomerFollowMarkerViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Because lookups stop at the first miss, a layout lacking both tvContentVisit and tvMonth
    // reports only tvContentVisit.
    missingId: {
      id = R.id.tvContentClient;
      AppCompatTextView tvContentClient = ViewBindings.findChildViewById(rootView, id);
      if (tvContentClient == null) {
        break missingId;
      }

      id = R.id.tvContentVisit;
      AppCompatTextView tvContentVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentVisit == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      MediumBoldTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ViewDataCenterCustomerFollowMarkerViewBinding((ConstraintLayout) rootView,
          tvContentClient, tvContentVisit, tvMonth);
    }
    // The stored id is turned into its resource name so the exception names the missing view, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
