/*
 * Binds an inflated layout with a ConstraintLayout root and keeps seven required descendants as
 * non-null final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each id in turn and fails on the first one it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentRentHouseAddFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvWordsCount;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentRentHouseAddFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull AppCompatEditText etInput,
      @NonNull ImageView ivBack, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvWordsCount) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvSubmit = tvSubmit;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHouseAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attach is always false here; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent. This
    // keeps bind's argument the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rent_house_add_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseAddFollowBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block, so the throw below reports the id that was missing.
    int id;
    // A break skips the constructor call. For example, if tv_submit is absent, the five earlier
    // views are found, id ends at R.id.tv_submit, and that name goes into the message.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_words_count;
      AppCompatTextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentRentHouseAddFollowBinding((ConstraintLayout) rootView, container, divider,
          etInput, ivBack, rlToolbar, tvSubmit, tvWordsCount);
    }
    // The message is the fixed prefix joined with the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
