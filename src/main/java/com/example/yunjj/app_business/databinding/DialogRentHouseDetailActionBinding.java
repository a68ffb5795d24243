/*
 * Binds the dialog_rent_house_detail_action layout, whose root is itself a RecyclerView with no
 * child lookups. inflate builds the tree and hands its root to bind. bind casts the root and
 * stores the same object as both rootView and recyclerView.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class DialogRentHouseDetailActionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogRentHouseDetailActionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    // rootView and recyclerView are the same object, so changes through either field affect the
    // one view.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentHouseDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentHouseDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rent_house_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentHouseDetailActionBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what keeps a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DialogRentHouseDetailActionBinding((RecyclerView) rootView, recyclerView);
  }
}
