package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Binds item_tab_title, the custom view of one tab: the bold title with the line under it shows
 * for the selected tab, the plain title for the others.
 */
public final class ItemTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTabSelect;

  @NonNull
  public final TextView tvItemTabUnSelect;

  @NonNull
  public final View vItemTabSelect;

  private ItemTabTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemTabSelect,
      @NonNull TextView tvItemTabUnSelect, @NonNull View vItemTabSelect) {
    this.rootView = rootView;
    this.tvItemTabSelect = tvItemTabSelect;
    this.tvItemTabUnSelect = tvItemTabUnSelect;
    this.vItemTabSelect = vItemTabSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_item_tab_select;
      TextView tvItemTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_tab_un_select;
      TextView tvItemTabUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabUnSelect == null) {
        break missingId;
      }

      id = R.id.v_item_tab_select;
      View vItemTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (vItemTabSelect == null) {
        break missingId;
      }

      return new ItemTabTitleBinding((ConstraintLayout) rootView, tvItemTabSelect,
          tvItemTabUnSelect, vItemTabSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
