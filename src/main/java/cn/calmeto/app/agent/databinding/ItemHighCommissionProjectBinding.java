/*
 * Binds the item_high_commission_project layout, exposing an ImageFilterView and three TextViews
 * as typed final fields under a LinearLayout root. Callers either use one of the inflate overloads
 * or pass an already inflated view to bind. Either way, bind checks the four children in a fixed
 * order before constructing, so a partly filled binding is never returned. getRoot hands back the
 * same root that bind received.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ItemHighCommissionProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivProjectCover;

  @NonNull
  public final TextView tvProjectAddress;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPrice;

  private ItemHighCommissionProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivProjectCover, @NonNull TextView tvProjectAddress,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectPrice) {
    this.rootView = rootView;
    this.ivProjectCover = ivProjectCover;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectName = tvProjectName;
    this.tvProjectPrice = tvProjectPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighCommissionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is attached
    // nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighCommissionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters; attaching happens separately through addView,
    // so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_high_commission_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighCommissionProjectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView rather than rootView itself, so a root
      // carrying one of these ids does not satisfy the lookup.
      ImageFilterView ivProjectCover = ViewBindings.findChildViewById(rootView, R.id.ivProjectCover);
      if (ivProjectCover == null) {
        id = R.id.ivProjectCover;
        break missingId;
      }

      TextView tvProjectAddress = ViewBindings.findChildViewById(rootView, R.id.tvProjectAddress);
      if (tvProjectAddress == null) {
        id = R.id.tvProjectAddress;
        break missingId;
      }

      TextView tvProjectName = ViewBindings.findChildViewById(rootView, R.id.tvProjectName);
      if (tvProjectName == null) {
        id = R.id.tvProjectName;
        break missingId;
      }

      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, R.id.tvProjectPrice);
      if (tvProjectPrice == null) {
        id = R.id.tvProjectPrice;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ItemHighCommissionProjectBinding((LinearLayout) rootView, ivProjectCover,
          tvProjectAddress, tvProjectName, tvProjectPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
