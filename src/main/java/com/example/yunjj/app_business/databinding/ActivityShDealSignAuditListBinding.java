/*
 * Binds the activity_sh_deal_sign_audit_list layout, whose root is a ConstraintLayout, to five
 * typed child fields. inflate creates the tree and passes it to bind. bind finds each child by id
 * and either builds the binding or throws naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityShDealSignAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFilter;

  /**
   * Private; bind calls it only once all five lookups have returned non-null.
   */
  private ActivityShDealSignAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvList, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull TextView tvTitle, @NonNull View vFilter) {
    this.rootView = rootView;
    this.fcvList = fcvList;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.tvTitle = tvTitle;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealSignAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealSignAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attach is false, parent here only shapes the LayoutParams; the optional add follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sh_deal_sign_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealSignAuditListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Unlike the search bindings, no field is the root itself, so all five values come from
    // findChildViewById; the root is cast only at construction, where a root that is not a
    // ConstraintLayout throws ClassCastException.
    missingId: {
      id = R.id.fcvList;
      FragmentContainerView fcvList = ViewBindings.findChildViewById(rootView, id);
      if (fcvList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      return new ActivityShDealSignAuditListBinding((ConstraintLayout) rootView, fcvList, ivBack,
          llSearch, tvTitle, vFilter);
    }
    // For example, a layout lacking llSearch passes the fcvList and ivBack checks, breaks with id
    // set to llSearch, and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
