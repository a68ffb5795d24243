/*
 * Binds the header_second_hand_detail_contact layout: a FrameLayout root that also serves as
 * containerHeaderContact, plus one AppCompatTextView found by tv_add. inflate builds the tree and
 * calls bind. bind casts the root, checks the single child, and either returns the binding or
 * throws naming tv_add.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class HeaderSecondHandDetailContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, kept as a separate public field so callers can reach the
   * root without getRoot.
   */
  @NonNull
  public final FrameLayout containerHeaderContact;

  @NonNull
  public final AppCompatTextView tvAdd;

  private HeaderSecondHandDetailContactBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerHeaderContact, @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.containerHeaderContact = containerHeaderContact;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSecondHandDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSecondHandDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_second_hand_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSecondHandDetailContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is assigned, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view message.
      FrameLayout containerHeaderContact = (FrameLayout) rootView;

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new HeaderSecondHandDetailContactBinding((FrameLayout) rootView,
          containerHeaderContact, tvAdd);
    }
    // Only tv_add can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
