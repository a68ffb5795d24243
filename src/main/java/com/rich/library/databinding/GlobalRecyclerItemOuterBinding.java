/*
 * Binds the outer recycler item layout, a RelativeLayout holding a single month TextView, to a
 * typed field. inflate builds the view from its layout and hands the root to bind, which looks up
 * the TextView by id and throws with that id's resource name if it is absent.
 */
package com.rich.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rich.library.R;

public final class GlobalRecyclerItemOuterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView planTimeTxtMonth;

  private GlobalRecyclerItemOuterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView planTimeTxtMonth) {
    this.rootView = rootView;
    this.planTimeTxtMonth = planTimeTxtMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the item is attached afterwards
    // only on request, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.global_recycler_item_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.plan_time_txt_month;
      TextView planTimeTxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtMonth == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new GlobalRecyclerItemOuterBinding((RelativeLayout) rootView, planTimeTxtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
