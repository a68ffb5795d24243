/*
 * Binds the item_sh_detail_info_text layout: a ConstraintLayout root with a Space on top, a
 * TextView label and a MediumBoldTextView value. inflate creates the tree and bind looks up the
 * three children, returning a holder only when all three are present.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShDetailInfoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space draws nothing and only reserves room in the layout.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvInfoLabel;

  /**
   * The view with id tvInfoValue must be a MediumBoldTextView or a subclass of it. Otherwise the
   * typed assignment in bind throws ClassCastException, even though the lookup itself succeeds.
   */
  @NonNull
  public final MediumBoldTextView tvInfoValue;

  private ItemShDetailInfoTextBinding(@NonNull ConstraintLayout rootView, @NonNull Space spaceTop,
      @NonNull TextView tvInfoLabel, @NonNull MediumBoldTextView tvInfoValue) {
    this.rootView = rootView;
    this.spaceTop = spaceTop;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDetailInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDetailInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_detail_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDetailInfoTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If spaceTop is missing, the other two children are never looked up, and the error names
    // spaceTop.
    missingId: {
      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvInfoLabel;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvInfoValue;
      MediumBoldTextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so the layout's root element must be
      // of that type.
      return new ItemShDetailInfoTextBinding((ConstraintLayout) rootView, spaceTop, tvInfoLabel,
          tvInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
