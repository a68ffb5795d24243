/*
 * Holds typed references to the views of the clock detail layout. The inflate overloads create the
 * view tree and hand it to bind. bind resolves fourteen child ids one after another and stops at
 * the first one that is missing. When all are found it wraps them with the LinearLayout-free
 * ConstraintLayout root; when one is missing it throws a NullPointerException that names that id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityClockDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; its static type matches the cast that bind applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields come from lookups in bind that passed their null checks, so each is non-null
   * once an instance exists.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final QMUIMediumTextView tvEdit;

  @NonNull
  public final TextView tvPhotoNull;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTitle3;

  @NonNull
  public final TextView tvTitleTitle;

  @NonNull
  public final View vBottomBg;

  /**
   * Only bind calls this, and only after all fourteen lookups have succeeded.
   */
  private ActivityClockDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull RecyclerView rvPhoto, @NonNull TopTitleView titleView, @NonNull TextView tvDelete,
      @NonNull QMUIMediumTextView tvEdit, @NonNull TextView tvPhotoNull,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvTitle3, @NonNull TextView tvTitleTitle,
      @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rvPhoto = rvPhoto;
    this.titleView = titleView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPhotoNull = tvPhotoNull;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.tvTitleTitle = tvTitleTitle;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false: the root is returned detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_clock_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that is reported.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the exception when more than one
      // child is absent.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      QMUIMediumTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPhotoNull;
      TextView tvPhotoNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNull == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRemarksTitle;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      MediumBoldTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitleTitle;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one; a different
      // root throws ClassCastException after all lookups pass.
      return new ActivityClockDetailBinding((ConstraintLayout) rootView, line1, rvPhoto, titleView,
          tvDelete, tvEdit, tvPhotoNull, tvRemarks, tvRemarksTitle, tvTime, tvTimeTitle, tvTitle,
          tvTitle3, tvTitleTitle, vBottomBg);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a missing tvTime leaves id as R.id.tvTime, and the message reads "Missing required view with
    // ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
