/*
 * Binds the item_college_course_video layout, keeping its QMUIConstraintLayout root and three
 * required children. The inflate overloads create the view tree and call bind, which resolves the
 * ids in sequence and throws with the first missing id's resource name, so a constructed holder
 * always has every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCollegeCourseVideoBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Looked up under this binding's own root, so the same R.id.bg used in another layout does not
   * clash.
   */
  @NonNull
  public final QMUIFrameLayout bg;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemCollegeCourseVideoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIFrameLayout bg, @NonNull AppCompatTextView tvDuration,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; the addView below does the
    // attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_college_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeCourseVideoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block on the first null skips later lookups and falls to the exception
    // code after it.
    missingId: {
      id = R.id.bg;
      QMUIFrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a QMUIConstraintLayout, or ClassCastException
      // is thrown.
      return new ItemCollegeCourseVideoBinding((QMUIConstraintLayout) rootView, bg, tvDuration,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
