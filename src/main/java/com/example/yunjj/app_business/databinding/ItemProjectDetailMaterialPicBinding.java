/*
 * Wraps the item_project_detail_material_pic layout, a ShadowLayout root around a single image
 * view. inflate builds the view and passes it to bind. bind finds the image or throws, then casts
 * the root and builds the binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ItemProjectDetailMaterialPicBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivItemPdmp;

  private ItemProjectDetailMaterialPicBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivItemPdmp) {
    this.rootView = rootView;
    this.ivItemPdmp = ivItemPdmp;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailMaterialPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because it receives the view through
    // addView next.
    View root = inflater.inflate(R.layout.item_project_detail_material_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailMaterialPicBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to R.id.iv_item_pdmp.
    missingId: {
      id = R.id.iv_item_pdmp;
      ImageView ivItemPdmp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPdmp == null) {
        break missingId;
      }

      // The ShadowLayout cast throws ClassCastException if the root has another type. This is
      // checked only after the image was found.
      return new ItemProjectDetailMaterialPicBinding((ShadowLayout) rootView, ivItemPdmp);
    }
    // Builds the exception text from the resource name of the missing image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
