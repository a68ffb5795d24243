/*
 * Holds typed references to the views of the rent-house role info layout, built either by
 * inflating that layout resource or by binding a view tree that already exists. Both inflate
 * overloads inflate without attaching, add the root to the parent themselves when asked, and then
 * hand the root to bind. bind looks up every required child by ID and builds the binding only when
 * all of them are found. If any child is missing, it throws a NullPointerException that names the
 * resource, so a caller never gets a partly filled binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.fragment.rent.entering.RentRoleInfoItemView;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentRentHouseEnteringRoleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RentRoleInfoItemView layoutKeyMan;

  @NonNull
  public final RentRoleInfoItemView layoutMaintainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoScrollRecyclerView rvContacts;

  @NonNull
  public final QMUITextView tvAddContact;

  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final MediumBoldTextView tvContactTitle;

  private FragmentRentHouseEnteringRoleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull RentRoleInfoItemView layoutKeyMan,
      @NonNull RentRoleInfoItemView layoutMaintainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoScrollRecyclerView rvContacts, @NonNull QMUITextView tvAddContact,
      @NonNull AppCompatTextView tvCheckError, @NonNull MediumBoldTextView tvContactTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutKeyMan = layoutKeyMan;
    this.layoutMaintainer = layoutMaintainer;
    this.nestedScrollView = nestedScrollView;
    this.rvContacts = rvContacts;
    this.tvAddContact = tvAddContact;
    this.tvCheckError = tvCheckError;
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHouseEnteringRoleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseEnteringRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_rent_house_entering_role_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseEnteringRoleInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup so the code after the block can report which view was
    // not found.
    int id;
    // Each break leaves the block and skips the constructor. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.divider;
      // Searches the descendants of rootView. The generic result is cast to the declared type, so
      // a view with a matching ID but a different class fails with ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutKeyMan;
      RentRoleInfoItemView layoutKeyMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyMan == null) {
        break missingId;
      }

      id = R.id.layoutMaintainer;
      RentRoleInfoItemView layoutMaintainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      NoScrollRecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvAddContact;
      QMUITextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      MediumBoldTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      return new FragmentRentHouseEnteringRoleInfoBinding((LinearLayout) rootView, divider,
          layoutKeyMan, layoutMaintainer, nestedScrollView, rvContacts, tvAddContact, tvCheckError,
          tvContactTitle);
    }
    // Converts the numeric ID into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
