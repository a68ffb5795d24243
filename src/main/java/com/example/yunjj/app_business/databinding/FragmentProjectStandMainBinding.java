/*
 * Binds the six child views of the main project-stand layout, among them a ViewPager and two text
 * views, to final fields of one object. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then delegate to bind. bind can also be called on a
 * root that was inflated elsewhere. Lookups run in the order the fields are declared and stop at
 * the first missing id, which the thrown exception reports. The root must be a ConstraintLayout or
 * the cast in bind fails.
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
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;

public final class FragmentProjectStandMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barTitle;

  @NonNull
  public final View dividerBetweenTxt;

  @NonNull
  public final AppCompatTextView tvStandAll;

  @NonNull
  public final AppCompatTextView tvStandMark;

  @NonNull
  public final View vBack;

  @NonNull
  public final ViewPager vp;

  private FragmentProjectStandMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barTitle, @NonNull View dividerBetweenTxt, @NonNull AppCompatTextView tvStandAll,
      @NonNull AppCompatTextView tvStandMark, @NonNull View vBack, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.dividerBetweenTxt = dividerBetweenTxt;
    this.tvStandAll = tvStandAll;
    this.tvStandMark = tvStandMark;
    this.vBack = vBack;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectStandMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller is
    // responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectStandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView rather than passed to the inflater, so the
    // inflater always returns the layout's own root, which bind needs. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_stand_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectStandMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If bar_title and divider_between_txt are found but tv_stand_all is not, id is left at
    // R.id.tv_stand_all and that name is reported. tv_stand_mark, v_back and vp are then never
    // looked up.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.divider_between_txt;
      View dividerBetweenTxt = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenTxt == null) {
        break missingId;
      }

      id = R.id.tv_stand_all;
      AppCompatTextView tvStandAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStandAll == null) {
        break missingId;
      }

      id = R.id.tv_stand_mark;
      AppCompatTextView tvStandMark = ViewBindings.findChildViewById(rootView, id);
      if (tvStandMark == null) {
        break missingId;
      }

      // The other layouts use the same v_back id constant, but the search is limited to this root,
      // so only this tree's view is returned.
      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Built only when every lookup above has returned a view. The root cast throws
      // ClassCastException for any other root type.
      return new FragmentProjectStandMainBinding((ConstraintLayout) rootView, barTitle,
          dividerBetweenTxt, tvStandAll, tvStandMark, vBack, vp);
    }
    // Converts id, which still holds the failed resource, into its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
