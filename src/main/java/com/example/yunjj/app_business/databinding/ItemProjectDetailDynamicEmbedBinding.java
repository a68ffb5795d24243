/*
 * Holds typed references to the views of the item_project_detail_dynamic_embed layout. It expects
 * the same root type and the same four view ids as the plain dynamic item, so code that fills one
 * binding's fields also fits this one. inflate builds the tree and forwards the root to bind. bind
 * resolves every child or throws, so a returned instance never holds a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemProjectDetailDynamicEmbedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under another name: bind stores the cast root here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final TextView tvPdDynamicContent;

  @NonNull
  public final TextView tvPdDynamicTime;

  @NonNull
  public final TextView tvPdDynamicTitle;

  @NonNull
  public final View vPdDynamicIc;

  private ItemProjectDetailDynamicEmbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDynamic, @NonNull TextView tvPdDynamicContent,
      @NonNull TextView tvPdDynamicTime, @NonNull TextView tvPdDynamicTitle,
      @NonNull View vPdDynamicIc) {
    this.rootView = rootView;
    this.clDynamic = clDynamic;
    this.tvPdDynamicContent = tvPdDynamicContent;
    this.tvPdDynamicTime = tvPdDynamicTime;
    this.tvPdDynamicTitle = tvPdDynamicTitle;
    this.vPdDynamicIc = vPdDynamicIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailDynamicEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no LayoutParams until a container assigns
    // them when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailDynamicEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive LayoutParams during inflation. The actual
    // attach happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_detail_dynamic_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailDynamicEmbedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. There, id names
    // whichever view was checked last.
    missingId: {
      // Throws ClassCastException if this layout's root is not a ConstraintLayout, before any
      // child is searched.
      ConstraintLayout clDynamic = (ConstraintLayout) rootView;

      id = R.id.tv_pd_dynamic_content;
      // The lookup covers only the views below rootView. The result is cast to the declared local
      // type, so a view of another class with this id would fail here.
      TextView tvPdDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPdDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_pd_dynamic_time;
      TextView tvPdDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPdDynamicTime == null) {
        break missingId;
      }

      id = R.id.tv_pd_dynamic_title;
      TextView tvPdDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdDynamicTitle == null) {
        break missingId;
      }

      id = R.id.v_pd_dynamic_ic;
      View vPdDynamicIc = ViewBindings.findChildViewById(rootView, id);
      if (vPdDynamicIc == null) {
        break missingId;
      }

      return new ItemProjectDetailDynamicEmbedBinding((ConstraintLayout) rootView, clDynamic,
          tvPdDynamicContent, tvPdDynamicTime, tvPdDynamicTitle, vPdDynamicIc);
    }
    // Reached only through a break. The id is turned into its resource name so the exception names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
