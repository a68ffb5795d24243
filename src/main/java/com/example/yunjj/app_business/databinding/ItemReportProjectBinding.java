/*
 * Provides typed fields for the item_report_project layout, whose root is a ShadowLayout from the
 * com.lihang library. inflate creates the layout and forwards its root to bind. bind looks up
 * seven children, from barrier to tvName, and passes them with the cast root to the private
 * constructor. If any lookup returns null, no binding is built, and a NullPointerException names
 * the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ItemReportProjectBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so bind casts the root to it; a root of another type fails at that
   * cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flUp;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views found by bind; nothing else creates instances.
   */
  private ItemReportProjectBinding(@NonNull ShadowLayout rootView, @NonNull Barrier barrier,
      @NonNull FrameLayout flUp, @NonNull ImageView ivDown, @NonNull TextView tvArea,
      @NonNull TextView tvCommission, @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flUp = flUp;
    this.ivDown = ivDown;
    this.tvArea = tvArea;
    this.tvCommission = tvCommission;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root itself.
    View root = inflater.inflate(R.layout.item_report_project, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportProjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Order matters only for errors. With fl_up and tv_name both missing, the message names fl_up,
    // the first one checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fl_up;
      FrameLayout flUp = ViewBindings.findChildViewById(rootView, id);
      if (flUp == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // tvIcon is bound as a TextView, so the XML element must be a TextView or a subclass for
      // this assignment to succeed.
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemReportProjectBinding((ShadowLayout) rootView, barrier, flUp, ivDown, tvArea,
          tvCommission, tvIcon, tvName);
    }
    // getResourceName gives the full name of the id, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
