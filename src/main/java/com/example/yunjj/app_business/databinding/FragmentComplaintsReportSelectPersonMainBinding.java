/*
 * Binds the views of the fragment_complaints_report_select_person_main layout to typed final
 * fields, so callers do not have to repeat the lookups. Callers can call inflate, which builds the
 * tree and passes it to bind. Callers can also pass a tree that is already inflated straight to
 * bind. bind looks up six required IDs in a fixed order and builds the instance only when every
 * one is found; otherwise it throws and names the first ID that was missing.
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

/**
 * Every field is final and is set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class FragmentComplaintsReportSelectPersonMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barTitle;

  @NonNull
  public final View dividerBetweenTxt;

  @NonNull
  public final AppCompatTextView tvSelectExpand;

  @NonNull
  public final AppCompatTextView tvSelectStand;

  @NonNull
  public final View vBack;

  @NonNull
  public final ViewPager vp;

  private FragmentComplaintsReportSelectPersonMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barTitle, @NonNull View dividerBetweenTxt,
      @NonNull AppCompatTextView tvSelectExpand, @NonNull AppCompatTextView tvSelectStand,
      @NonNull View vBack, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.dividerBetweenTxt = dividerBetweenTxt;
    this.tvSelectExpand = tvSelectExpand;
    this.tvSelectStand = tvSelectStand;
    this.vBack = vBack;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentComplaintsReportSelectPersonMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsReportSelectPersonMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching is left to the next step, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complaints_report_select_person_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsReportSelectPersonMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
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

      id = R.id.tv_select_expand;
      AppCompatTextView tvSelectExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExpand == null) {
        break missingId;
      }

      id = R.id.tv_select_stand;
      AppCompatTextView tvSelectStand = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStand == null) {
        break missingId;
      }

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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentComplaintsReportSelectPersonMainBinding((ConstraintLayout) rootView,
          barTitle, dividerBetweenTxt, tvSelectExpand, tvSelectStand, vBack, vp);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching; for
    // example, a layout that lacks tv_select_stand stops there and reports that name even though
    // bar_title, divider_between_txt and tv_select_expand were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
