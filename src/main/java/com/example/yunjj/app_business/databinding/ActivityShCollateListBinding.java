/*
 * Binds the activity_sh_collate_list layout, which holds two LinearLayout sections, two
 * RecyclerViews, three text views and a button inside a FrameLayout field set. inflate creates the
 * tree and passes its root to bind. bind finds nine child views by id and builds the binding
 * through the private constructor, or throws if any view is absent. The fields are final and set
 * once, and getRoot() returns the LinearLayout root.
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

public final class ActivityShCollateListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final FrameLayout flLaunch;

  @NonNull
  public final LinearLayout llMyLaunch;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final RecyclerView rvMyLaunch;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final TextView tvMyLaunchMore;

  @NonNull
  public final TextView tvMyOrderMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all nine views are found.
   */
  private ActivityShCollateListBinding(@NonNull LinearLayout rootView, @NonNull Button btnLaunch,
      @NonNull FrameLayout flLaunch, @NonNull LinearLayout llMyLaunch,
      @NonNull LinearLayout llMyOrder, @NonNull RecyclerView rvMyLaunch,
      @NonNull RecyclerView rvMyOrder, @NonNull TextView tvMyLaunchMore,
      @NonNull TextView tvMyOrderMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.flLaunch = flLaunch;
    this.llMyLaunch = llMyLaunch;
    this.llMyOrder = llMyOrder;
    this.rvMyLaunch = rvMyLaunch;
    this.rvMyOrder = rvMyOrder;
    this.tvMyLaunchMore = tvMyLaunchMore;
    this.tvMyOrderMore = tvMyOrderMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShCollateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShCollateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while parent
    // still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_sh_collate_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups follow field order, so with llMyOrder and tvTitle both absent, id holds
    // R.id.llMyOrder when the block exits.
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

      id = R.id.llMyLaunch;
      // The generic lookup is cast to LinearLayout on assignment; a different class under this id
      // throws ClassCastException.
      LinearLayout llMyLaunch = ViewBindings.findChildViewById(rootView, id);
      if (llMyLaunch == null) {
        break missingId;
      }

      id = R.id.llMyOrder;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.rvMyLaunch;
      RecyclerView rvMyLaunch = ViewBindings.findChildViewById(rootView, id);
      if (rvMyLaunch == null) {
        break missingId;
      }

      id = R.id.rvMyOrder;
      RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvMyLaunchMore;
      TextView tvMyLaunchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLaunchMore == null) {
        break missingId;
      }

      id = R.id.tvMyOrderMore;
      TextView tvMyOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is reached only after every lookup has
      // passed.
      return new ActivityShCollateListBinding((LinearLayout) rootView, btnLaunch, flLaunch,
          llMyLaunch, llMyOrder, rvMyLaunch, rvMyOrder, tvMyLaunchMore, tvMyOrderMore, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message; this throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
