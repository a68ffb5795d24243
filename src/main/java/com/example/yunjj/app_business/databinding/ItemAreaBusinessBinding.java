/*
 * Gives typed access to an area list row: a ConstraintLayout root holding a selection icon, a name
 * label and a decoration view. The inflate overloads inflate detached and call bind. bind requires
 * all three children and throws naming the first missing one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemAreaBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared AppCompatImageView type fixes the cast applied to whatever view carries
   * iv_old_select.
   */
  @NonNull
  public final AppCompatImageView ivOldSelect;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as a plain View, so any view class under v_decoration is accepted.
   */
  @NonNull
  public final View vDecoration;

  private ItemAreaBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOldSelect, @NonNull AppCompatTextView tvName,
      @NonNull View vDecoration) {
    this.rootView = rootView;
    this.ivOldSelect = ivOldSelect;
    this.tvName = tvName;
    this.vDecoration = vDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand if asked, so the returned
    // binding wraps the layout root. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_area_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Trace with the layout lacking only v_decoration: the first two lookups succeed, id is left
    // at R.id.v_decoration, the break skips the return, and the thrown message names that entry.
    missingId: {
      id = R.id.iv_old_select;
      AppCompatImageView ivOldSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOldSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_decoration;
      View vDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a ConstraintLayout fails only once all
      // children are found.
      return new ItemAreaBusinessBinding((ConstraintLayout) rootView, ivOldSelect, tvName,
          vDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
