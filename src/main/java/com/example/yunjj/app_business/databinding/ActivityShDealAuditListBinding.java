/*
 * Gives typed access to the five child views of the activity_sh_deal_audit_list layout and to its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks up
 * fcvList, ivBack, llSearch, tvTitle and vFilter in that order and throws if any is absent, so a
 * returned binding always has every field set.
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

public final class ActivityShDealAuditListBinding implements ViewBinding {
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

  private ActivityShDealAuditListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShDealAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the return value is this layout's root, not parent.
    // Attaching is done separately below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sh_deal_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealAuditListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, and the code after the block uses it for the error message. The first absent view in
    // this order is the one reported.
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityShDealAuditListBinding((ConstraintLayout) rootView, fcvList, ivBack,
          llSearch, tvTitle, vFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
