/*
 * Binds item_data_center_project, whose LinearLayoutCompat root contains a divider View and a
 * TextView named txt. inflate delegates to bind, which requires both IDs and either returns the
 * wrapped views or throws, naming the absent one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemDataCenterProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txt;

  private ItemDataCenterProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull TextView txt) {
    this.rootView = rootView;
    this.divider = divider;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so sizing attributes on the root are
    // ignored until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_center_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterProjectBinding bind(@NonNull View rootView) {
    int id;
    // divider is checked before txt, so when both are missing the error names divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayoutCompat only after both children are found.
      return new ItemDataCenterProjectBinding((LinearLayoutCompat) rootView, divider, txt);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
