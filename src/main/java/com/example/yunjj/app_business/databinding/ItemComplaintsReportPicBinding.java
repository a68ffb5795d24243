/*
 * Connects the picture-item layout to typed fields. inflate builds the view and passes its root to
 * bind. bind looks up the one image child and throws if it is absent. The root view also serves as
 * rlPic, so the binding holds two distinct views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Holds the layout root and its image child. Instances come only from bind, because the
 * constructor is private.
 */
public final class ItemComplaintsReportPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rlPic;

  private ItemComplaintsReportPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ConstraintLayout rlPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintsReportPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintsReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so inflate returns the layout root rather
    // than the parent. Passing parent still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.item_complaints_report_pic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintsReportPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // rlPic is the root itself, cast rather than looked up, so rootView must be a
      // ConstraintLayout or a ClassCastException follows.
      ConstraintLayout rlPic = (ConstraintLayout) rootView;

      return new ItemComplaintsReportPicBinding((ConstraintLayout) rootView, ivPic, rlPic);
    }
    // Converts the numeric id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
