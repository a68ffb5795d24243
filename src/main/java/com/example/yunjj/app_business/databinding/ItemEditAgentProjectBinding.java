/*
 * Binds item_edit_agent_project, whose FrameLayout root holds two FrameLayout children (flRemove
 * and ivItemClick), the rivCover ImageView, a Space, two TextViews and a MediumBoldTextView named
 * tvShelves. inflate creates the tree, and bind collects all seven children before constructing
 * the binding, so no public field is null. A missing child aborts with a NullPointerException
 * naming its resource.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemEditAgentProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRemove;

  /**
   * ivItemClick is typed FrameLayout, not ImageView; the field type must match the layout's
   * element, or the assignment after findChildViewById throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivItemClick;

  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final MediumBoldTextView tvShelves;

  @NonNull
  public final TextView tvTitle;

  private ItemEditAgentProjectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRemove, @NonNull FrameLayout ivItemClick,
      @NonNull ImageView rivCover, @NonNull Space space, @NonNull TextView tvCooperation,
      @NonNull MediumBoldTextView tvShelves, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRemove = flRemove;
    this.ivItemClick = ivItemClick;
    this.rivCover = rivCover;
    this.space = space;
    this.tvCooperation = tvCooperation;
    this.tvShelves = tvShelves;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAgentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAgentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the value returned is this layout's root FrameLayout; passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edit_agent_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAgentProjectBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order: flRemove, ivItemClick, rivCover, space, tvCooperation,
    // tvShelves, tvTitle. The first null breaks out with id naming that view, and the views after
    // it are never searched.
    missingId: {
      id = R.id.flRemove;
      FrameLayout flRemove = ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.ivItemClick;
      FrameLayout ivItemClick = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClick == null) {
        break missingId;
      }

      id = R.id.rivCover;
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCooperation;
      TextView tvCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperation == null) {
        break missingId;
      }

      id = R.id.tvShelves;
      MediumBoldTextView tvShelves = ViewBindings.findChildViewById(rootView, id);
      if (tvShelves == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the bound view is a FrameLayout, the same type as flRemove and
      // ivItemClick.
      return new ItemEditAgentProjectBinding((FrameLayout) rootView, flRemove, ivItemClick, rivCover,
          space, tvCooperation, tvShelves, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
