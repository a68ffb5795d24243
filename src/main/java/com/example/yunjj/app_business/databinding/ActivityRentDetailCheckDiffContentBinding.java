/*
 * Holds typed references to the views of the layout activity_rent_detail_check_diff_content: a
 * RecyclerView, a QMUIMediumTextView, a QMUILinearLayout and a TopTitleView under a
 * ConstraintLayout root. The two inflate overloads build that layout and delegate to bind. bind
 * checks the four children in a fixed order and either returns a binding or throws, naming the
 * first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ActivityRentDetailCheckDiffContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIMediumTextView rentTypeChange;

  @NonNull
  public final QMUILinearLayout rentTypeChangeBox;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ActivityRentDetailCheckDiffContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull QMUIMediumTextView rentTypeChange,
      @NonNull QMUILinearLayout rentTypeChangeBox, @NonNull TopTitleView topTitleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rentTypeChange = rentTypeChange;
    this.rentTypeChangeBox = rentTypeChangeBox;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRentDetailCheckDiffContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentDetailCheckDiffContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; attaching to parent is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rent_detail_check_diff_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds these four ids and has a ConstraintLayout root; the first id not
   * found aborts the lookups that follow it.
   */
  @NonNull
  public static ActivityRentDetailCheckDiffContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rentTypeChange;
      QMUIMediumTextView rentTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeChange == null) {
        break missingId;
      }

      id = R.id.rentTypeChangeBox;
      QMUILinearLayout rentTypeChangeBox = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeChangeBox == null) {
        break missingId;
      }

      // This layout names the title top_title_view, whereas the recruitment list uses
      // topTitleView, so the two bindings read different R.id constants for fields of the same
      // name.
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRentDetailCheckDiffContentBinding((ConstraintLayout) rootView, recyclerView,
          rentTypeChange, rentTypeChangeBox, topTitleView);
    }
    // Reached only after a break, with id holding the constant from the failed step, e.g.
    // R.id.rentTypeChangeBox when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
