/*
 * Gives typed access to the nine child views of the activity_sh_audit layout under a
 * ConstraintLayout root, among them two RecyclerViews, a ViewPager2 and a QMUITextView. inflate
 * builds the tree and delegates to bind. bind resolves the views by ID one after another, then
 * either constructs the binding with all of them or throws, naming the first absent ID. No view is
 * looked up again after construction; callers read the final fields directly.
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

public final class ActivityShAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView tagLayout;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final View vLine1;

  @NonNull
  public final AppCompatImageView vStatus;

  @NonNull
  public final View vStatusBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatus, @NonNull RecyclerView tagLayout, @NonNull TopTitleView title,
      @NonNull QMUITextView tvStatus, @NonNull View vLine1, @NonNull AppCompatImageView vStatus,
      @NonNull View vStatusBg, @NonNull View vTopBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.tagLayout = tagLayout;
    this.title = title;
    this.tvStatus = tvStatus;
    this.vLine1 = vLine1;
    this.vStatus = vStatus;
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
  public static ActivityShAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout params come from parent without
    // making parent the returned view.
    View root = inflater.inflate(R.layout.activity_sh_audit, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShAuditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, from rvStatus down to viewPager. A later view is never searched
    // for once an earlier one is missing, so the error reports only the first gap.
    missingId: {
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

      id = R.id.vStatus;
      AppCompatImageView vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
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

      // Built only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityShAuditBinding((ConstraintLayout) rootView, rvStatus, tagLayout, title,
          tvStatus, vLine1, vStatus, vStatusBg, vTopBg, viewPager);
    }
    // The numeric ID is converted to its resource name, so the NullPointerException message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
