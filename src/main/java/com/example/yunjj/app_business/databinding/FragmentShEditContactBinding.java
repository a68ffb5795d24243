/*
 * Gives typed access to the views of the fragment_sh_edit_contact layout: two text inputs with
 * their labels, two divider views, and a toolbar holding a back icon, a title and a submit text
 * view. inflate builds the tree and passes its root to bind. bind finds all ten required children
 * by id, in a fixed order, before building the object. The first id it fails to find becomes the
 * message of a NullPointerException, and no object is built.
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

public final class FragmentShEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View dividerVertical0;

  @NonNull
  public final View dividerVertical1;

  /**
   * Both input fields are AppCompatEditText; callers read the entered name and phone number from
   * these fields.
   */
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

  private FragmentShEditContactBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params are not applied until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; addView does that step, so bind
    // always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sh_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShEditContactBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // Every null lookup breaks out to the throw below, so only the full set of ten views reaches
    // the return. Snake-case ids such as R.id.et_name map to camel-case fields such as etName,
    // while ids like ivBack keep their names.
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
      // The toolbar container is bound as its own field, separate from the back icon, title and
      // submit views that the layout places inside it.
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

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // here instead of producing the missing-view message.
      return new FragmentShEditContactBinding((ConstraintLayout) rootView, dividerVertical0,
          dividerVertical1, etName, etPhoneNumber, ivBack, rlToolbar, tvName, tvPhoneNumber, tvSubmit,
          tvToolBarTitle);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, a missing
    // phone input gives a message ending in id/et_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
