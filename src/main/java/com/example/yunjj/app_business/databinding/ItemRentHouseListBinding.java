/*
 * Binds the item_rent_house_list layout to typed fields, so callers reach its eight child views
 * without looking each one up again. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find. It then throws
 * with that id's resource name, so any binding that is built holds every field non-null. The
 * layout root must be a RelativeLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemRentHouseListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEditVerifying;

  @NonNull
  public final View vMask;

  @NonNull
  public final TextView vShelves;

  private ItemRentHouseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llTag, @NonNull TextView tvCommunityName, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull View vEditVerifying, @NonNull View vMask,
      @NonNull TextView vShelves) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llTag = llTag;
    this.tvCommunityName = tvCommunityName;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vEditVerifying = vEditVerifying;
    this.vMask = vMask;
    this.vShelves = vShelves;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root tag's parent-dependent
    // attributes. Use the three-argument overload when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root. With attach set to true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_rent_house_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseListBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block; only reaching its end
    // yields a binding.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vEditVerifying;
      View vEditVerifying = ViewBindings.findChildViewById(rootView, id);
      if (vEditVerifying == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vShelves;
      TextView vShelves = ViewBindings.findChildViewById(rootView, id);
      if (vShelves == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, rather than
      // the missing-view error below.
      return new ItemRentHouseListBinding((RelativeLayout) rootView, ivCover, llTag, tvCommunityName,
          tvInfo, tvTitle, vEditVerifying, vMask, vShelves);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. For example, if ivCover through tvCommunityName were found but tvInfo was not,
    // tvInfo is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
