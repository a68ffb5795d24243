/*
 * Binds the gallery summary item. inflate builds R.layout.item_tab_gallery_summary, and bind casts
 * its root to ConstraintLayout, keeps it as both rootView and summaryContainer, and finds the
 * single AppCompatTextView tv_name. If that view is absent, bind throws a NullPointerException
 * naming it instead of returning an instance.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemTabGallerySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; there is no separate container child.
   */
  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTabGallerySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout summaryContainer, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.summaryContainer = summaryContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabGallerySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabGallerySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches separately, so bind gets the item
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_tab_gallery_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabGallerySummaryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before tv_name
      // is searched.
      final ConstraintLayout summaryContainer = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTabGallerySummaryBinding((ConstraintLayout) rootView, summaryContainer, tvName);
    }
    // tv_name is the only lookup, so this message can only name tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
