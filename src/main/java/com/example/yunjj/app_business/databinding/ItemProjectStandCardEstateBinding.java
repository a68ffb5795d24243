/*
 * Binds a layout whose only view is a single AppCompatTextView serving as the root. The inflate
 * overloads create it and call bind, which checks for null and casts; there are no child lookups,
 * so no missing-view error can occur.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class ItemProjectStandCardEstateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as the root; it is the root viewed under a field name.
   */
  @NonNull
  public final AppCompatTextView tvStandEstate;

  private ItemProjectStandCardEstateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvStandEstate) {
    this.rootView = rootView;
    this.tvStandEstate = tvStandEstate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectStandCardEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStandCardEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so bind receives the text view itself whether
    // or not attachToParent is set.
    View root = inflater.inflate(R.layout.item_project_stand_card_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStandCardEstateBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the cast, even though the parameter
    // is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an AppCompatTextView; any other view type throws ClassCastException
    // here.
    AppCompatTextView tvStandEstate = (AppCompatTextView) rootView;

    return new ItemProjectStandCardEstateBinding((AppCompatTextView) rootView, tvStandEstate);
  }
}
