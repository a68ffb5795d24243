/*
 * Wraps the item_data_center_house_follow_table_title layout: a ConstraintLayout root with tvTitle
 * and two plain Views, vDown and vUp. inflate builds the hierarchy, optionally adds it to a parent
 * and hands it to bind, which checks each ID and returns a binding whose fields are never null.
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

public final class ItemDataCenterHouseFollowTableTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDown;

  @NonNull
  public final View vUp;

  private ItemDataCenterHouseFollowTableTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vDown, @NonNull View vUp) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vDown = vDown;
    this.vUp = vUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers receive the ConstraintLayout itself, so ConstraintLayout-specific
    // methods need no cast.
    return rootView;
  }

  @NonNull
  public static ItemDataCenterHouseFollowTableTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterHouseFollowTableTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_center_house_follow_table_title, parent, false);
    if (attachToParent) {
      // A manual addView replaces the inflater's own attach step, so that bind always receives the
      // inflated root and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterHouseFollowTableTitleBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up; the error path below reads it.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDown;
      View vDown = ViewBindings.findChildViewById(rootView, id);
      if (vDown == null) {
        break missingId;
      }

      id = R.id.vUp;
      View vUp = ViewBindings.findChildViewById(rootView, id);
      if (vUp == null) {
        break missingId;
      }

      return new ItemDataCenterHouseFollowTableTitleBinding((ConstraintLayout) rootView, tvTitle,
          vDown, vUp);
    }
    // Reached only through a break; the numeric id is turned into its resource name, so the
    // exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
