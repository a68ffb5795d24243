/*
 * Binds the header_mycontacts_search layout, a ConstraintLayout root with a QMUIFrameLayout, an
 * ImageView and a plain View. Callers inflate it or bind an existing view. bind requires all three
 * children and throws, naming the first one it cannot find, so a returned binding has no null
 * fields.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class HeaderMycontactsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout flSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vFilter;

  private HeaderMycontactsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout flSearch, @NonNull ImageView ivFilter, @NonNull View vFilter) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivFilter = ivFilter;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMycontactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMycontactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_mycontacts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMycontactsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is flSearch, ivFilter, vFilter. That order decides which id the error
      // names when several are missing.
      id = R.id.flSearch;
      QMUIFrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      return new HeaderMycontactsSearchBinding((ConstraintLayout) rootView, flSearch, ivFilter,
          vFilter);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
