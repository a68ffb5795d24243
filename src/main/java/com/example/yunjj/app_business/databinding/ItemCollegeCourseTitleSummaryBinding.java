/*
 * Holds the item_college_course_title_summary layout: a LinearLayoutCompat root and two required
 * child views. inflate creates the tree and defers to bind, which looks both ids up, tvSummary
 * first, and throws naming whichever is missing before any holder is created.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCollegeCourseTitleSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private; instances come only from bind, which guarantees both child views were found.
   */
  private ItemCollegeCourseTitleSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSummary, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeCourseTitleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeCourseTitleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_college_course_title_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeCourseTitleSummaryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvSummary;
      // Searched among the root's descendants only; a view with this id on the root itself would
      // not match.
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayoutCompat root; another root type throws ClassCastException.
      return new ItemCollegeCourseTitleSummaryBinding((LinearLayoutCompat) rootView, tvSummary,
          tvTitle);
    }
    // If both views are missing, id still holds tvSummary's id because that lookup runs first and
    // breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
