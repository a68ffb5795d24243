/*
 * Gives typed access to the views of layout_sh_deal_detail_top, whose root is a plain FrameLayout.
 * The inflate overloads produce the view tree and delegate to bind. bind resolves eleven child ids
 * in declaration order, stops at the first one that is not found, and reports it by resource name
 * in a NullPointerException. Only when all eleven are present does bind cast the root and call the
 * private constructor, so callers never see a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class LayoutShDealDetailTopBinding implements ViewBinding {
  /**
   * Root view of the layout. bind assumes it is a FrameLayout, and the cast there throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToProject;

  /**
   * Typed as the QMUI relative layout, so the lookup under rlUserName must find that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRelativeLayout rlUserName;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final TextView tvCopyDealNumber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDealNumber;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * a view of any class under this id.
   */
  @NonNull
  public final View tvMid;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * A QMUITextView rather than a TextView, so the view found under tvStatus must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final QMUITextView tvStatus;

  @NonNull
  public final TextView tvToDetail;

  /**
   * Private. bind calls it only after every lookup succeeded, so none of these arguments is null.
   */
  private LayoutShDealDetailTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivToProject,
      @NonNull QMUIRelativeLayout rlUserName, @NonNull RecyclerView rvUserInfo,
      @NonNull TextView tvCopyDealNumber, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDealNumber, @NonNull View tvMid, @NonNull TextView tvOwnerName,
      @NonNull TextView tvProjectName, @NonNull QMUITextView tvStatus,
      @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.ivToProject = ivToProject;
    this.rlUserName = rlUserName;
    this.rvUserInfo = rvUserInfo;
    this.tvCopyDealNumber = tvCopyDealNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvDealNumber = tvDealNumber;
    this.tvMid = tvMid;
    this.tvOwnerName = tvOwnerName;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShDealDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShDealDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflated root as the return value, so bind gets the
    // layout's own root. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sh_deal_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShDealDetailTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivToProject;
      ImageView ivToProject = ViewBindings.findChildViewById(rootView, id);
      if (ivToProject == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      QMUIRelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rvUserInfo;
      RecyclerView rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvCopyDealNumber;
      TextView tvCopyDealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDealNumber == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDealNumber;
      TextView tvDealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNumber == null) {
        break missingId;
      }

      id = R.id.tvMid;
      View tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToDetail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      return new LayoutShDealDetailTopBinding((FrameLayout) rootView, ivToProject, rlUserName,
          rvUserInfo, tvCopyDealNumber, tvCustomerName, tvDealNumber, tvMid, tvOwnerName,
          tvProjectName, tvStatus, tvToDetail);
    }
    // id holds whichever lookup failed. If tvMid were missing, the lookups from tvOwnerName
    // through tvToDetail are skipped, and the message ends in <package>:id/tvMid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
