/*
 * Binds the popup_data_center_project layout: a LinearLayout root holding an AgentSearchEditText,
 * a RecyclerView and a cancel TextView. inflate creates the tree and hands its root to bind. bind
 * fetches the three children in order and wraps them with the root in an immutable holder,
 * throwing for the first child it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.AgentSearchEditText;

import com.example.yunjj.app_business.R;

public final class PopupDataCenterProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private PopupDataCenterProjectBinding(@NonNull LinearLayout rootView,
      @NonNull AgentSearchEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDataCenterProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDataCenterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the LinearLayout root here because attachToRoot is false; adding to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.popup_data_center_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDataCenterProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById's generic result is assigned to AgentSearchEditText, so a view of
      // another type under this id fails with ClassCastException.
      id = R.id.etSearch;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new PopupDataCenterProjectBinding((LinearLayout) rootView, etSearch, recyclerView,
          tvCancel);
    }
    // The resource name of the id where the search stopped goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
