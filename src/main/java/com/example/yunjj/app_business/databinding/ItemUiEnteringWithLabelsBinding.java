/*
 * Binds the MyLabelsView and the title text of the item_ui_entering_with_labels layout under its
 * ConstraintLayout root. inflate builds the views, and bind looks up labelsView and then tvTitle
 * under the root. It returns a binding only when both exist and otherwise throws with the resource
 * name of the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.MyLabelsView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * View binding for the {@code item_ui_entering_with_labels} layout.
 */
public final class ItemUiEnteringWithLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final com.example.yunjj.business.view.MyLabelsView labelsView;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemUiEnteringWithLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.example.yunjj.business.view.MyLabelsView labelsView,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUiEnteringWithLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUiEnteringWithLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ui_entering_with_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUiEnteringWithLabelsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.labelsView;
      // If labelsView is absent, the break skips the tvTitle lookup, so only the first missing
      // view is reported.
      MyLabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUiEnteringWithLabelsBinding((ConstraintLayout) rootView, labelsView, tvTitle);
    }
    // id is the one whose lookup failed: R.id.labelsView if the first lookup failed, R.id.tvTitle
    // if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
