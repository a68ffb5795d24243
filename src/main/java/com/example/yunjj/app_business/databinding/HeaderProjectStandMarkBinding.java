/*
 * Binds the header_project_stand_mark layout, a FrameLayout root with a single
 * ProjectStandSearchTextView found by the tv_search id. inflate creates the tree and passes it to
 * bind, which returns the binding or throws if that one child is missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ProjectStandSearchTextView;

public final class HeaderProjectStandMarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProjectStandSearchTextView tvSearch;

  private HeaderProjectStandMarkBinding(@NonNull FrameLayout rootView,
      @NonNull ProjectStandSearchTextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProjectStandMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProjectStandMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_project_stand_mark, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProjectStandMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is tv_search while the field is tvSearch, so the layout must use the underscored
      // id.
      id = R.id.tv_search;
      ProjectStandSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new HeaderProjectStandMarkBinding((FrameLayout) rootView, tvSearch);
    }
    // With only one lookup, this line is reached only when tv_search is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
