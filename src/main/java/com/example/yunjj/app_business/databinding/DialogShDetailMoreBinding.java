/*
 * Binds the single RecyclerView of the dialog_sh_detail_more layout, under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which throws if rvAction is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogShDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAction;

  private DialogShDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAction) {
    this.rootView = rootView;
    this.rvAction = rvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sh_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShDetailMoreBinding bind(@NonNull View rootView) {
    // With only one view there is no chain of lookups, so the missing-id case throws straight from
    // the if instead of leaving a block.
    int id = R.id.rvAction;
    RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
    if (rvAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // ClassCastException if the root is not a LinearLayout.
    return new DialogShDetailMoreBinding((LinearLayout) rootView, rvAction);
  }
}
