/*
 * Resolves the views of the activity_rh_audit_detail layout into final public fields. The two
 * inflate overloads produce the view tree and delegate to bind. bind looks up eight children by id
 * in turn and leaves its labelled block on the first absent one, throwing with that id's resource
 * name. When all eight are found, it casts the root to ConstraintLayout and calls the private
 * constructor. The binding includes a Barrier and two nested ConstraintLayout containers, each
 * required like the other views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ActivityRhAuditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final QMUITextView tvPass;

  @NonNull
  public final QMUIMediumTextView tvRefuse;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final ConstraintLayout vBoosBox;

  @NonNull
  public final ConstraintLayout vStatusBox;

  /**
   * Private, so a binding can only come from bind with all eight views present.
   */
  private ActivityRhAuditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull RecyclerView rvContent, @NonNull TopTitleView title,
      @NonNull QMUITextView tvPass, @NonNull QMUIMediumTextView tvRefuse,
      @NonNull QMUITextView tvStatus, @NonNull ConstraintLayout vBoosBox,
      @NonNull ConstraintLayout vStatusBox) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.rvContent = rvContent;
    this.title = title;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.vBoosBox = vBoosBox;
    this.vStatusBox = vStatusBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_rh_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhAuditDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order below decides which id is named when several are missing; bottomBarrier is
      // checked first.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPass;
      QMUITextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      QMUIMediumTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vBoosBox;
      ConstraintLayout vBoosBox = ViewBindings.findChildViewById(rootView, id);
      if (vBoosBox == null) {
        break missingId;
      }

      id = R.id.vStatusBox;
      ConstraintLayout vStatusBox = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBox == null) {
        break missingId;
      }

      return new ActivityRhAuditDetailBinding((ConstraintLayout) rootView, bottomBarrier, rvContent,
          title, tvPass, tvRefuse, tvStatus, vBoosBox, vStatusBox);
    }
    // Only the first missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
