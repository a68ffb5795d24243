/*
 * Holds the views of one inflated item_college_course_file layout: the root QMUIConstraintLayout
 * plus five children found by id. Both inflate overloads build the tree and pass it to bind, which
 * looks up each id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. After that, callers read the public final fields rather than searching the tree
 * again.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCollegeCourseFileBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as the
   * layout's root class.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout bg;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemCollegeCourseFileBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIFrameLayout bg, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivPdf, @NonNull AppCompatTextView tvSummary,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivArrow = ivArrow;
    this.ivPdf = ivPdf;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeCourseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeCourseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_college_course_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeCourseFileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg;
      // findChildViewById searches below the root, not the root itself, and gives null when no
      // descendant has this id.
      QMUIFrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      AppCompatImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a QMUIConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemCollegeCourseFileBinding((QMUIConstraintLayout) rootView, bg, ivArrow, ivPdf,
          tvSummary, tvTitle);
    }
    // Only a break reaches here, so id holds the first failed lookup: with both ivArrow and
    // tvTitle absent, the message names ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
