/*
 * Exposes the head_rent_house_title_and_rv layout through typed fields: the ConstraintLayout root
 * (also exposed as container), a divider, an AppCompatImageView, a RecyclerView, a QMUITextView
 * and a TextView title. inflate builds the tree and calls bind. bind resolves each child in field
 * order and either returns a fully populated instance or throws for the first absent one. No
 * adapter or layout manager is set on recyclerView here; the caller has to provide them.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class HeadRentHouseTitleAndRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITextView tvLookShCode;

  @NonNull
  public final TextView tvTitle;

  private HeadRentHouseTitleAndRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatImageView ivMore, @NonNull RecyclerView recyclerView,
      @NonNull QMUITextView tvLookShCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.tvLookShCode = tvLookShCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as container, typed as ConstraintLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static HeadRentHouseTitleAndRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRentHouseTitleAndRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation: the root is always inflated detached and is
    // added only when asked.
    View root = inflater.inflate(R.layout.head_rent_house_title_and_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRentHouseTitleAndRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is simply the root cast, so it needs no lookup and never triggers the exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLookShCode;
      QMUITextView tvLookShCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLookShCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadRentHouseTitleAndRvBinding((ConstraintLayout) rootView, container, divider,
          ivMore, recyclerView, tvLookShCode, tvTitle);
    }
    // Example: a layout lacking both ivMore and tvTitle breaks at ivMore, so only ivMore is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
