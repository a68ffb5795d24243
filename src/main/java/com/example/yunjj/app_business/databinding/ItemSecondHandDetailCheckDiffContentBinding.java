/*
 * Binds the item_second_hand_detail_check_diff_content layout: a ConstraintLayout root with six
 * plain divider Views and three AppCompatTextViews. The inflate overloads inflate the root
 * detached, add it to the parent only when asked, and call bind. bind resolves all nine children
 * by their snake_case ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id.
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

public final class ItemSecondHandDetailCheckDiffContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six divider fields are plain Views, so bind checks only that a view with each id exists,
   * not its widget type.
   */
  @NonNull
  public final View dividerHorBottom;

  @NonNull
  public final View dividerHorInfo;

  @NonNull
  public final View dividerHorTitle;

  @NonNull
  public final View dividerVerAfter;

  @NonNull
  public final View dividerVerBefore;

  @NonNull
  public final View dividerVerEnd;

  /**
   * The three text fields are typed AppCompatTextView, and the lookup's generic result is cast to
   * that type on assignment, so a different widget under the same id fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAfter;

  @NonNull
  public final AppCompatTextView tvBefore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSecondHandDetailCheckDiffContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorBottom, @NonNull View dividerHorInfo, @NonNull View dividerHorTitle,
      @NonNull View dividerVerAfter, @NonNull View dividerVerBefore, @NonNull View dividerVerEnd,
      @NonNull AppCompatTextView tvAfter, @NonNull AppCompatTextView tvBefore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerHorBottom = dividerHorBottom;
    this.dividerHorInfo = dividerHorInfo;
    this.dividerHorTitle = dividerHorTitle;
    this.dividerVerAfter = dividerVerAfter;
    this.dividerVerBefore = dividerVerBefore;
    this.dividerVerEnd = dividerVerEnd;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandDetailCheckDiffContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandDetailCheckDiffContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach set to false; the addView below needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_second_hand_detail_check_diff_content, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandDetailCheckDiffContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the order the constructor takes its arguments; for example, if
    // divider_hor_info and tv_title are both absent, the break fires at divider_hor_info and id
    // names it.
    missingId: {
      id = R.id.divider_hor_bottom;
      View dividerHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorBottom == null) {
        break missingId;
      }

      id = R.id.divider_hor_info;
      View dividerHorInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorInfo == null) {
        break missingId;
      }

      id = R.id.divider_hor_title;
      View dividerHorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorTitle == null) {
        break missingId;
      }

      id = R.id.divider_ver_after;
      View dividerVerAfter = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerAfter == null) {
        break missingId;
      }

      id = R.id.divider_ver_before;
      View dividerVerBefore = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerBefore == null) {
        break missingId;
      }

      id = R.id.divider_ver_end;
      View dividerVerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerEnd == null) {
        break missingId;
      }

      id = R.id.tv_after;
      AppCompatTextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      AppCompatTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every public field of the result is
      // non-null.
      return new ItemSecondHandDetailCheckDiffContentBinding((ConstraintLayout) rootView,
          dividerHorBottom, dividerHorInfo, dividerHorTitle, dividerVerAfter, dividerVerBefore,
          dividerVerEnd, tvAfter, tvBefore, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, and the
    // message appends it after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
