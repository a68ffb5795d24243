/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes ten of its descendant
 * views as final typed fields. Both inflate overloads end in bind. bind looks up every view by id
 * in a fixed order and calls the private constructor only when all of them are found, so a built
 * instance never holds a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentRentEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerVertical0;

  @NonNull
  public final View dividerVertical1;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRentEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerVertical0, @NonNull View dividerVertical1,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull ImageView ivBack, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull TextView tvSave, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.dividerVertical0 = dividerVertical0;
    this.dividerVertical1 = dividerVertical1;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params.
    // Attaching happens by hand below so that bind gets the layout's own root; inflating with true
    // would return the parent instead. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rent_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentEditContactBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, if et_name is
    // absent, both dividers are found, id is left at R.id.et_name, and the exception below names
    // that id.
    missingId: {
      id = R.id.divider_vertical_0;
      View dividerVertical0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical0 == null) {
        break missingId;
      }

      id = R.id.divider_vertical_1;
      View dividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentRentEditContactBinding((ConstraintLayout) rootView, dividerVertical0,
          dividerVertical1, etName, etPhoneNumber, ivBack, rlToolbar, tvName, tvPhoneNumber, tvSave,
          tvToolBarTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
