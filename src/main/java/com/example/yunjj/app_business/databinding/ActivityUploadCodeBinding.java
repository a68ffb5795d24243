/*
 * Binds the upload-code layout: inflate builds the view tree, bind finds four child views by id
 * and stores them in final fields, and getRoot returns the LinearLayout at the top. Lookups stop
 * at the first absent id, which is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityUploadCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvRefreshCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind, after all four views have been found.
   */
  private ActivityUploadCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull LinearLayout llCenter, @NonNull TextView tvRefreshCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.llCenter = llCenter;
    this.tvRefreshCode = tvRefreshCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params while the inflater
    // still returns the root itself, which bind needs; attaching is done by hand just below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_refresh_code;
      TextView tvRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null. The cast assumes the bound
      // view is this layout's LinearLayout root.
      return new ActivityUploadCodeBinding((LinearLayout) rootView, ivCode, llCenter, tvRefreshCode,
          tvTip);
    }
    // If only tv_refresh_code is absent, the first two checks pass and id holds
    // R.id.tv_refresh_code at the break. The message then ends with that id's full name in
    // package:id/tv_refresh_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
