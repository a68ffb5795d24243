/*
 * Binds the activity_rh_audit layout to typed fields. inflate creates the view tree and passes its
 * root to bind. bind resolves nine children by id and hands them, with the root cast to
 * ConstraintLayout, to a private constructor. The fields are final and assigned once, so a binding
 * either holds all nine views or is never created, because a lookup that returns null ends bind
 * with an exception naming the absent id. Plain View fields such as vLine1 and vTopBg are looked
 * up like the typed ones and must exist too.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ActivityRhAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * bind assigns the view found under this id to a RecyclerView variable, so a view of another
   * class under the same id fails there with ClassCastException.
   */
  @NonNull
  public final RecyclerView tagLayout;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vStatusBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActivityRhAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull RecyclerView rvStatus,
      @NonNull RecyclerView tagLayout, @NonNull TopTitleView title, @NonNull QMUITextView tvStatus,
      @NonNull View vLine1, @NonNull View vStatusBg, @NonNull View vTopBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rvStatus = rvStatus;
    this.tagLayout = tagLayout;
    this.title = title;
    this.tvStatus = tvStatus;
    this.vLine1 = vLine1;
    this.vStatusBg = vStatusBg;
    this.vTopBg = vTopBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater apply the parent's layout params
    // without adding the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_rh_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhAuditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so a layout missing both
      // title and viewPager reports only title.
      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      RecyclerView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vStatusBg;
      View vStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBg == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRhAuditBinding((ConstraintLayout) rootView, ivStatus, rvStatus, tagLayout,
          title, tvStatus, vLine1, vStatusBg, vTopBg, viewPager);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
