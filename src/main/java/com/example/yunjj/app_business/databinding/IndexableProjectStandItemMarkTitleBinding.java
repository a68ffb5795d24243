/*
 * Binds the indexable_project_stand_item_mark_title layout, whose LinearLayout root holds a single
 * TextView, index_view. inflate creates the tree and bind looks up that one child. bind returns a
 * binding, or throws NullPointerException naming index_view when it is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class IndexableProjectStandItemMarkTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexView;

  private IndexableProjectStandItemMarkTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexView) {
    this.rootView = rootView;
    this.indexView = indexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexableProjectStandItemMarkTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexableProjectStandItemMarkTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, never by the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.indexable_project_stand_item_mark_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexableProjectStandItemMarkTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.index_view;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it only runs once
      // index_view has been found.
      return new IndexableProjectStandItemMarkTitleBinding((LinearLayout) rootView, indexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
