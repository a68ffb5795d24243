/*
 * Binds the item_college_course_page layout, keeping its QMUIConstraintLayout root and six child
 * views as final fields. inflate creates the view tree and delegates to bind, which resolves the
 * six ids one after another; a holder is built only when every lookup succeeds, otherwise bind
 * throws with the resource name of the first missing id.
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
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCollegeCoursePageBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final QMUITextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final QMUITextView tvTag;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopLeftTag;

  /**
   * Private, so every instance comes from bind and therefore has all six views non-null.
   */
  private ItemCollegeCoursePageBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull QMUITextView tvDuration,
      @NonNull AppCompatTextView tvSummary, @NonNull QMUITextView tvTag,
      @NonNull MediumBoldTextView tvTitle, @NonNull AppCompatTextView tvTopLeftTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTopLeftTag = tvTopLeftTag;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs to search from; the root is attached separately below when asked.
    View root = inflater.inflate(R.layout.item_college_course_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeCoursePageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared exception path, skipping
    // the remaining lookups.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      QMUITextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTag;
      QMUITextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLeftTag;
      AppCompatTextView tvTopLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftTag == null) {
        break missingId;
      }

      // rootView is cast to QMUIConstraintLayout, so the layout's root element must be that type
      // or this throws ClassCastException.
      return new ItemCollegeCoursePageBinding((QMUIConstraintLayout) rootView, ivCover, tvDuration,
          tvSummary, tvTag, tvTitle, tvTopLeftTag);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message; a
    // missing tvTag, for instance, is reported by its tvTag entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
