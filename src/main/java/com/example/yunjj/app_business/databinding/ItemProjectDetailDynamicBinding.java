/*
 * Holds typed references to the views of the item_project_detail_dynamic layout, so callers do not
 * have to look each one up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and hands the results to the private constructor.
 * bind can also be called directly on a tree that is already inflated. The root must be a
 * ConstraintLayout and all four children must exist, or bind throws rather than returning a partly
 * filled object.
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

public final class ItemProjectDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, because bind assigns the cast root
   * view to it rather than searching for a child.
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

  private ItemProjectDetailDynamicBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProjectDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so whoever later adds
    // this view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attachToRoot false lets the parent build LayoutParams
    // from the layout's attributes while the add happens separately below. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_project_detail_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the id of the first view not
    // found. Lookups run in a fixed order, so only that first missing view is reported.
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout; nothing earlier
      // checks its type.
      ConstraintLayout clDynamic = (ConstraintLayout) rootView;

      id = R.id.tv_pd_dynamic_content;
      // Only the descendants of rootView are searched. A null result means no view with this id
      // exists below the root.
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

      return new ItemProjectDetailDynamicBinding((ConstraintLayout) rootView, clDynamic,
          tvPdDynamicContent, tvPdDynamicTime, tvPdDynamicTitle, vPdDynamicIc);
    }
    // Converts the numeric id to its package:type/name resource string. For example, a missing
    // time view yields a message that names tv_pd_dynamic_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
