/*
 * Wraps the popup_select_contacts layout so callers reach its root ConstraintLayout, divider,
 * RecyclerView and two text views through typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every child once and either returns a fully
 * populated binding or throws, so a constructed instance never holds a null view. The fields are
 * final, so the binding stays tied to the one view tree it was built from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class PopupSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTips;

  private PopupSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while parent still shapes the root's layout params. Attaching is then done by
    // hand, so attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.popup_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectContactsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and the first null leaves the block early; if recyclerView is
    // absent, id still holds R.id.recyclerView and tvCancel and tvTips are never searched.
    missingId: {
      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type ends in
      // ClassCastException here.
      return new PopupSelectContactsBinding((ConstraintLayout) rootView, dividerHorizontal,
          recyclerView, tvCancel, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
