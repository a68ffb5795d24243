/*
 * Gives typed access to eight child views of the activity_sh_audit_detail layout under a
 * ConstraintLayout root: a Barrier, a RecyclerView, a TopTitleView, three QMUI text views and two
 * nested ConstraintLayouts. inflate builds the tree and calls bind, which finds each view by ID in
 * declaration order. It constructs the binding only if every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing ID.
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

public final class ActivityShAuditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind still requires it by ID like any drawn
   * view.
   */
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

  /**
   * Nested ConstraintLayouts are found by ID like leaf views; their own children are not bound
   * here.
   */
  @NonNull
  public final ConstraintLayout vBoosBox;

  @NonNull
  public final ConstraintLayout vStatusBox;

  private ActivityShAuditDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and addView below does the attaching, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_sh_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShAuditDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of checks fixes which ID the error names when several are absent; bottomBarrier is
    // checked first.
    missingId: {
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

      // R.id.title is the same constant the other audit bindings use. Each lookup searches only
      // the tree passed to bind, so the shared ID does not clash.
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

      // The cast requires the passed root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivityShAuditDetailBinding((ConstraintLayout) rootView, bottomBarrier, rvContent,
          title, tvPass, tvRefuse, tvStatus, vBoosBox, vStatusBox);
    }
    // The first missing ID is reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
