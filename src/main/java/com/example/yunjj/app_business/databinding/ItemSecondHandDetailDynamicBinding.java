/*
 * Binds the dynamic-entry layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree and calls bind. bind takes the root itself as containerDynamic, then finds two
 * text views and two plain views under it in order and passes all of them to the private
 * constructor. A missing child stops the search and throws NullPointerException naming that
 * child's id, so an instance is only built when all four exist.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemSecondHandDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, since bind casts rootView for it.
   */
  @NonNull
  public final ConstraintLayout containerDynamic;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicTitle;

  /**
   * Declared as a plain View, so any view class carrying v_decoration satisfies bind.
   */
  @NonNull
  public final View vDecoration;

  @NonNull
  public final View vPdDynamicIc;

  private ItemSecondHandDetailDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDynamic, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicTitle, @NonNull View vDecoration, @NonNull View vPdDynamicIc) {
    this.rootView = rootView;
    this.containerDynamic = containerDynamic;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.vDecoration = vDecoration;
    this.vPdDynamicIc = vPdDynamicIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemSecondHandDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params that fit the parent.
    // Attaching is left to addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_second_hand_detail_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandDetailDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ConstraintLayout containerDynamic = (ConstraintLayout) rootView;

    int id;
    // Lookups run content, title, decoration, icon. For example, if only v_decoration is absent,
    // both text views are found first and the message names v_decoration.
    missingId: {
      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.v_decoration;
      View vDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration == null) {
        break missingId;
      }

      id = R.id.v_pd_dynamic_ic;
      View vPdDynamicIc = ViewBindings.findChildViewById(rootView, id);
      if (vPdDynamicIc == null) {
        break missingId;
      }

      return new ItemSecondHandDetailDynamicBinding((ConstraintLayout) rootView, containerDynamic,
          tvDynamicContent, tvDynamicTitle, vDecoration, vPdDynamicIc);
    }
    // Reached only through a break, where id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
