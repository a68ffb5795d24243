/*
 * Binds the views of the layout_sh_my_audit_list layout, whose root must be a ConstraintLayout,
 * into final typed fields. The two inflate methods inflate that layout and hand its root to bind.
 * bind resolves nine child views by id in order. It either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;

@SuppressWarnings("all")
public final class LayoutShMyAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvEditOwner;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvVerifying;

  @NonNull
  public final View vStatusBg;

  @NonNull
  public final HorizontalScrollView vTagBox;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor; its argument order must match the bind call, because the
   * five TextView parameters could be swapped without a compile error.
   */
  private LayoutShMyAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatus, @NonNull TextView tvEditOwner, @NonNull TextView tvPass,
      @NonNull TextView tvReject, @NonNull TextView tvRole, @NonNull TextView tvVerifying,
      @NonNull View vStatusBg, @NonNull HorizontalScrollView vTagBox,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.tvEditOwner = tvEditOwner;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvRole = tvRole;
    this.tvVerifying = tvVerifying;
    this.vStatusBg = vStatusBg;
    this.vTagBox = vTagBox;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShMyAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShMyAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. When attaching is
    // asked for, addView on the next lines does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sh_my_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShMyAuditListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If any lookup below returns null, the break skips the return, and the throw reports the id
      // held at that moment.
      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tvEditOwner;
      TextView tvEditOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOwner == null) {
        break missingId;
      }

      // The resource id tv_pass is spelled differently from the field tvPass. The lookup uses the
      // id, so renaming the field alone leaves the lookup unchanged; the same holds for tv_reject
      // and tv_verifying.
      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_verifying;
      TextView tvVerifying = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifying == null) {
        break missingId;
      }

      id = R.id.vStatusBg;
      View vStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBg == null) {
        break missingId;
      }

      id = R.id.vTagBox;
      HorizontalScrollView vTagBox = ViewBindings.findChildViewById(rootView, id);
      if (vTagBox == null) {
        break missingId;
      }

      // view_pager maps to the field viewPager, and the found view is cast to the androidx
      // ViewPager, so the layout must declare that class for this id.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found, so a wrong
      // root type shows up as a ClassCastException rather than as a missing id.
      return new LayoutShMyAuditListBinding((ConstraintLayout) rootView, rvStatus, tvEditOwner,
          tvPass, tvReject, tvRole, tvVerifying, vStatusBg, vTagBox, viewPager);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
