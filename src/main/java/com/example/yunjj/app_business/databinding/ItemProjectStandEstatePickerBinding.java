/*
 * Binds the item_project_stand_estate_picker layout. inflate creates the view tree and hands it to
 * bind, which resolves tv_name and view_indicator_selected and throws with the missing id's
 * resource name if either is absent. The root fills two fields, rootView and rootViewProjectStand.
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

public final class ItemProjectStandEstatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootViewProjectStand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewIndicatorSelected;

  private ItemProjectStandEstatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootViewProjectStand, @NonNull AppCompatTextView tvName,
      @NonNull View viewIndicatorSelected) {
    this.rootView = rootView;
    this.rootViewProjectStand = rootViewProjectStand;
    this.tvName = tvName;
    this.viewIndicatorSelected = viewIndicatorSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectStandEstatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStandEstatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. Attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_stand_estate_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStandEstatePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout rootViewProjectStand = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Looked up after tv_name, so when both views are missing the error names tv_name, the first
      // failure.
      id = R.id.view_indicator_selected;
      View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelected == null) {
        break missingId;
      }

      return new ItemProjectStandEstatePickerBinding((ConstraintLayout) rootView,
          rootViewProjectStand, tvName, viewIndicatorSelected);
    }
    // Only a break gets here, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
