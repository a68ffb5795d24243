/*
 * Binds the activity_sh_collate_error_list layout. inflate builds the view tree, and bind looks up
 * four child views by id and passes them, with the LinearLayout root, to the private constructor.
 * No instance exists unless all four are found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityShCollateErrorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final FrameLayout flLaunch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityShCollateErrorListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLaunch, @NonNull FrameLayout flLaunch, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.flLaunch = flLaunch;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShCollateErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShCollateErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below; a true attachToParent with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_sh_collate_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateErrorListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Checks run in field order, so if both rv and tvTitle are absent the message names rv.
    missingId: {
      id = R.id.btnLaunch;
      Button btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.flLaunch;
      FrameLayout flLaunch = ViewBindings.findChildViewById(rootView, id);
      if (flLaunch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups succeed; any other root class
      // throws ClassCastException here.
      return new ActivityShCollateErrorListBinding((LinearLayout) rootView, btnLaunch, flLaunch,
          rv, tvTitle);
    }
    // The full resource name, for example one ending in id/btnLaunch, is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
