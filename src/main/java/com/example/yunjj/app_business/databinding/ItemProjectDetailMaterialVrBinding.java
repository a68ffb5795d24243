/*
 * Wraps the item_project_detail_material_vr layout: a ShadowLayout root holding a title view and
 * two text views. The inflate overloads build the tree and delegate to bind. bind finds the three
 * children by their camel-case ids and builds the binding only when all are present. Otherwise it
 * throws, naming the first one missing.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemProjectDetailMaterialVrBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Typed as MediumBoldTextView, so the view with id tvTitle in the layout must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvVrData;

  @NonNull
  public final TextView tvVrDataCopy;

  private ItemProjectDetailMaterialVrBinding(@NonNull ShadowLayout rootView,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvVrData,
      @NonNull TextView tvVrDataCopy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvVrData = tvVrData;
    this.tvVrDataCopy = tvVrDataCopy;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailMaterialVrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailMaterialVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_detail_material_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailMaterialVrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run title, data, copy. The first one that returns null ends the block with id still
    // set to that view's id.
    missingId: {
      id = R.id.tvTitle;
      // The result is cast to MediumBoldTextView at this assignment, so a view of another class
      // with this id throws ClassCastException instead of being reported as missing.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVrData;
      TextView tvVrData = ViewBindings.findChildViewById(rootView, id);
      if (tvVrData == null) {
        break missingId;
      }

      id = R.id.tvVrDataCopy;
      TextView tvVrDataCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvVrDataCopy == null) {
        break missingId;
      }

      // Casts the root only after all three children were found, so a root that is not a
      // ShadowLayout fails here.
      return new ItemProjectDetailMaterialVrBinding((ShadowLayout) rootView, tvTitle, tvVrData,
          tvVrDataCopy);
    }
    // Reached only through a break. For example, a layout without tvVrDataCopy produces a message
    // naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
