/*
 * Wraps item_online_store_empty, a ConstraintLayout holding an add-project row, its label and a
 * hint text. The inflate overloads create the root unattached, add it to the parent only on
 * request, and call bind. bind resolves the three children in the order llAddProject,
 * tvAddProject, tvHint. The root is cast only after every child is found, and the first absent
 * child aborts with a NullPointerException carrying its resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemOnlineStoreEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddProject;

  @NonNull
  public final MediumBoldTextView tvAddProject;

  @NonNull
  public final TextView tvHint;

  private ItemOnlineStoreEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddProject, @NonNull MediumBoldTextView tvAddProject,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llAddProject = llAddProject;
    this.tvAddProject = tvAddProject;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_store_empty, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStoreEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llAddProject;
      LinearLayout llAddProject = ViewBindings.findChildViewById(rootView, id);
      if (llAddProject == null) {
        break missingId;
      }

      id = R.id.tvAddProject;
      MediumBoldTextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ItemOnlineStoreEmptyBinding((ConstraintLayout) rootView, llAddProject, tvAddProject,
          tvHint);
    }
    // getResourceName gives the full package:type/entry name. For example, the tvHint case yields
    // a name ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
