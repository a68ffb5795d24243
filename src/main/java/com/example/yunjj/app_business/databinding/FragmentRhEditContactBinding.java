/*
 * Gives typed access to the ten views of the fragment_rh_edit_contact layout, whose root is a
 * ConstraintLayout. The inflate methods inflate the layout and pass its root to bind, which finds
 * each view by id and either builds the object or throws with the name of the first id it could
 * not find. After that, the object only hands these references back to callers.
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
import com.qmuiteam.qmui.layout.QMUITextView;

public final class FragmentRhEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because only View methods are exposed for it here.
   */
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
  public final QMUITextView tvSubmit;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Assigns the checked views in the same order that bind passes them.
   */
  private FragmentRhEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerVertical0, @NonNull View dividerVertical1,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull ImageView ivBack, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull QMUITextView tvSubmit, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.dividerVertical0 = dividerVertical0;
    this.dividerVertical1 = dividerVertical1;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubmit = tvSubmit;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRhEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRhEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; because attachToRoot is false, the
    // returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_rh_edit_contact, parent, false);
    // A true flag reads parent to attach the root, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds the ten ids, whether or not it was inflated by this class.
   */
  @NonNull
  public static FragmentRhEditContactBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id on failure.
    int id;
    missingId: {
      // Some of these ids are snake_case, such as divider_vertical_0, while their fields are
      // camelCase, such as dividerVertical0; the lookup uses the id as written in the layout.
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

      id = R.id.tvSubmit;
      QMUITextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // The cast runs only once all ten views have been found, so a missing view is reported ahead
      // of a wrong root type.
      return new FragmentRhEditContactBinding((ConstraintLayout) rootView, dividerVertical0,
          dividerVertical1, etName, etPhoneNumber, ivBack, rlToolbar, tvName, tvPhoneNumber,
          tvSubmit, tvToolBarTitle);
    }
    // For example, if et_name is absent, the first two lookups pass, id becomes R.id.et_name, and
    // the name here ends in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
