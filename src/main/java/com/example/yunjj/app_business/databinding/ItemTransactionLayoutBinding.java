/*
 * Gives typed access to the seven views with ids in the item_transaction_layout layout under its
 * ConstraintLayout root: an icon, two LinearLayout containers and four TextViews. inflate creates
 * the views from the layout and passes the root to bind. bind looks up each id in a fixed order
 * and stops at the first one that is absent. The binding is built only when all seven are found;
 * otherwise a NullPointerException names the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * View binding for the {@code item_transaction_layout} layout.
 */
public final class ItemTransactionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final LinearLayout llEndLayout;

  @NonNull
  public final LinearLayout llMidLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvTime;

  private ItemTransactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabelIcon, @NonNull LinearLayout llEndLayout,
      @NonNull LinearLayout llMidLayout, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvStates, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLabelIcon = ivLabelIcon;
    this.llEndLayout = llEndLayout;
    this.llMidLayout = llMidLayout;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStates = tvStates;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only contributes layout parameters,
    // and addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; another root type fails at the
   * cast, and a missing id fails with an exception naming it.
   */
  @NonNull
  public static ItemTransactionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_label_icon;
      // Each lookup searches under rootView for one id; the order of these steps decides which id
      // is reported when several are missing.
      ImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.ll_end_layout;
      LinearLayout llEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEndLayout == null) {
        break missingId;
      }

      id = R.id.ll_mid_layout;
      LinearLayout llMidLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMidLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven views were found, so none of the fields can be null.
      return new ItemTransactionLayoutBinding((ConstraintLayout) rootView, ivLabelIcon, llEndLayout,
          llMidLayout, tvName, tvNumber, tvStates, tvTime);
    }
    // For example, with iv_label_icon through tv_number present but tv_states absent, the break
    // leaves id as R.id.tv_states and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
