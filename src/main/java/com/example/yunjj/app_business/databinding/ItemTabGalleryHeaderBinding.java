/*
 * Binds the gallery header item. inflate builds R.layout.item_tab_gallery_header and hands the
 * root to bind, which casts it to ConstraintLayout, stores it both as rootView and as
 * headerContainer, then finds two AppCompatTextViews by id. A missing text view makes bind throw a
 * NullPointerException naming its resource, so returned instances always carry both views.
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

public final class ItemTabGalleryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name; getRoot returns the identical
   * view.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTabGalleryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the header's root. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tab_gallery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabGalleryHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast up front, so a root of another type fails with ClassCastException before either text
      // view is looked up.
      final ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTabGalleryHeaderBinding((ConstraintLayout) rootView, headerContainer, tvAction,
          tvName);
    }
    // id holds the first failed lookup. If tv_action is present but tv_name is missing, the
    // message names tv_name; if both are missing, it names tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
