/*
 * Gives typed access to the activity_certification_info_detail layout, whose LinearLayout root
 * holds five ItemLayout rows and a TopTitleView among its descendants. Every instance is built by
 * bind, which is reached directly or through either inflate overload. bind resolves the six
 * children in order, and the first one that is missing aborts construction with an exception
 * naming it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityCertificationInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout ilCardNum;

  @NonNull
  public final ItemLayout ilCardType;

  @NonNull
  public final ItemLayout ilCardValidity;

  @NonNull
  public final ItemLayout ilCity;

  @NonNull
  public final ItemLayout ilName;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * The constructor is private, so every instance comes from bind after all six views have been
   * found.
   */
  private ActivityCertificationInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout ilCardNum, @NonNull ItemLayout ilCardType,
      @NonNull ItemLayout ilCardValidity, @NonNull ItemLayout ilCity, @NonNull ItemLayout ilName,
      @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.ilCardNum = ilCardNum;
    this.ilCardType = ilCardType;
    this.ilCardValidity = ilCardValidity;
    this.ilCity = ilCity;
    this.ilName = ilName;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only. Attaching is left to addView below,
    // so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_certification_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationInfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five of the six lookups return ItemLayout. findChildViewById takes its type from the
    // assignment, so a view of another class with the same id throws ClassCastException at that
    // assignment.
    missingId: {
      id = R.id.il_card_num;
      ItemLayout ilCardNum = ViewBindings.findChildViewById(rootView, id);
      if (ilCardNum == null) {
        break missingId;
      }

      id = R.id.il_card_type;
      ItemLayout ilCardType = ViewBindings.findChildViewById(rootView, id);
      if (ilCardType == null) {
        break missingId;
      }

      id = R.id.il_card_validity;
      ItemLayout ilCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (ilCardValidity == null) {
        break missingId;
      }

      id = R.id.il_city;
      ItemLayout ilCity = ViewBindings.findChildViewById(rootView, id);
      if (ilCity == null) {
        break missingId;
      }

      id = R.id.il_name;
      ItemLayout ilName = ViewBindings.findChildViewById(rootView, id);
      if (ilName == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Several arguments share the ItemLayout type, so swapping two would still compile but wire
      // the wrong view to a field.
      return new ActivityCertificationInfoDetailBinding((LinearLayout) rootView, ilCardNum,
          ilCardType, ilCardValidity, ilCity, ilName, tvTopTitle);
    }
    // Example: with il_city missing, id is R.id.il_city, il_name and tv_top_title are never looked
    // up, and the exception message ends with the il_city resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
