/*
 * Wraps the item_project_detail_material_file layout, a ShadowLayout root with two text views.
 * inflate builds the tree and calls bind, which resolves both texts by id. bind throws if either
 * is absent, so a returned binding always has both fields set. The root's type is checked only
 * when it is cast at construction.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ItemProjectDetailMaterialFileBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvItemPdmfName;

  @NonNull
  public final TextView tvItemPdmfTime;

  private ItemProjectDetailMaterialFileBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView tvItemPdmfName, @NonNull TextView tvItemPdmfTime) {
    this.rootView = rootView;
    this.tvItemPdmfName = tvItemPdmfName;
    this.tvItemPdmfTime = tvItemPdmfTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailMaterialFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailMaterialFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams here without attaching. The explicit add that follows
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_detail_material_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailMaterialFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name view is checked before the time view, so when both are absent the error names
    // tv_item_pdmf_name.
    missingId: {
      id = R.id.tv_item_pdmf_name;
      TextView tvItemPdmfName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPdmfName == null) {
        break missingId;
      }

      id = R.id.tv_item_pdmf_time;
      TextView tvItemPdmfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPdmfTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ShadowLayout, after both lookups have
      // succeeded.
      return new ItemProjectDetailMaterialFileBinding((ShadowLayout) rootView, tvItemPdmfName,
          tvItemPdmfTime);
    }
    // Turns the id of the missing view into its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
