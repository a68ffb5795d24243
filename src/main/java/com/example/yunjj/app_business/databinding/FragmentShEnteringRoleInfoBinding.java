/*
 * Binds the fragment_sh_entering_role_info layout, rooted in a LinearLayout, to nine typed fields:
 * a divider, three ShRoleInfoItemView rows, a NestedScrollView, a contact list and three text
 * views. inflate builds the tree and passes it to bind. bind resolves each child by id in field
 * order and creates the instance only if none is absent; otherwise it throws, naming the first
 * missing id. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was built from.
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
import com.example.yunjj.app_business.ui.fragment.second_hand.ShRoleInfoItemView;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShEnteringRoleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * layoutCollator, layoutKeyMan and layoutMaintainer share one view type but are resolved through
   * three separate ids, so each field refers to its own view.
   */
  @NonNull
  public final ShRoleInfoItemView layoutCollator;

  @NonNull
  public final ShRoleInfoItemView layoutKeyMan;

  @NonNull
  public final ShRoleInfoItemView layoutMaintainer;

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

  private FragmentShEnteringRoleInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ShRoleInfoItemView layoutCollator, @NonNull ShRoleInfoItemView layoutKeyMan,
      @NonNull ShRoleInfoItemView layoutMaintainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoScrollRecyclerView rvContacts, @NonNull QMUITextView tvAddContact,
      @NonNull AppCompatTextView tvCheckError, @NonNull MediumBoldTextView tvContactTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutCollator = layoutCollator;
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
  public static FragmentShEnteringRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent; the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShEnteringRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets bind receive the
    // layout root itself; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sh_entering_role_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShEnteringRoleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in a fixed order and stop at the first view not found. If divider
    // through rvContacts are present but tvAddContact is not, tvCheckError and tvContactTitle are
    // never searched, and the message names tvAddContact. ViewBindings.findChildViewById searches
    // the children of rootView, not rootView itself.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutCollator;
      ShRoleInfoItemView layoutCollator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollator == null) {
        break missingId;
      }

      id = R.id.layoutKeyMan;
      ShRoleInfoItemView layoutKeyMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyMan == null) {
        break missingId;
      }

      id = R.id.layoutMaintainer;
      ShRoleInfoItemView layoutMaintainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintainer == null) {
        break missingId;
      }

      // The resource id here is nested_scroll_view while the field is nestedScrollView; the
      // resource name, not the field name, is what appears in the error message.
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

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new FragmentShEnteringRoleInfoBinding((LinearLayout) rootView, divider, layoutCollator,
          layoutKeyMan, layoutMaintainer, nestedScrollView, rvContacts, tvAddContact, tvCheckError,
          tvContactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
