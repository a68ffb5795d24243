/*
 * Holds references into a contact row whose root is a SwipeLayout, with two ImageViews, a
 * RelativeLayout and four AppCompatTextViews inside it. inflate produces the row and passes it to
 * bind, which resolves the seven children by id in a fixed order and stops at the first one
 * absent. containerItemContact is not looked up: it is the root itself, so it and getRoot() return
 * the same SwipeLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;

public final class ItemShEditContactBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by a cast instead of searching for it.
   */
  @NonNull
  public final SwipeLayout containerItemContact;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final ImageView ivStickMask;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  private ItemShEditContactBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout containerItemContact, @NonNull ImageView ivStick,
      @NonNull ImageView ivStickMask, @NonNull RelativeLayout rlContact,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.containerItemContact = containerItemContact;
    this.ivStick = ivStick;
    this.ivStickMask = ivStickMask;
    this.rlContact = rlContact;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_sh_edit_contact, parent, false);
    // Needs a non-null parent; inflate(inflater) passes null with false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShEditContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a SwipeLayout throws ClassCastException
      // rather than the missing-id exception.
      SwipeLayout containerItemContact = (SwipeLayout) rootView;

      // Lookups run in declaration order and id holds the one being searched, so if ivStick and
      // ivStickMask are found but rlContact is not, the exception names rlContact and the last
      // four are never searched.
      id = R.id.ivStick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.ivStickMask;
      ImageView ivStickMask = ViewBindings.findChildViewById(rootView, id);
      if (ivStickMask == null) {
        break missingId;
      }

      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemShEditContactBinding((SwipeLayout) rootView, containerItemContact, ivStick,
          ivStickMask, rlContact, tvDelete, tvEdit, tvName, tvPhoneNumber);
    }
    // getResourceName turns the int id into its readable resource name for the message; only a
    // break reaches this line, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
