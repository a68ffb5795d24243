/*
 * Maps the dialog_crm_log_detail_follow layout onto seven typed fields: a NoScrollRecyclerView,
 * four TextViews, a MediumBoldTextView title and a plain View, all under a FrameLayout root.
 * Either inflate overload delegates to bind, which walks the seven ids in declaration order and
 * builds the binding only if every lookup succeeds; the first failure ends the walk with an
 * exception naming that id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogCrmLogDetailFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the app's NoScrollRecyclerView, so the view under rvPic must be that class; this
   * binding sets no adapter on it.
   */
  @NonNull
  public final NoScrollRecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextFollowTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Takes every view already resolved by bind; the constructor is private, so instances come only
   * from bind or the inflate overloads.
   */
  private DialogCrmLogDetailFollowBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollRecyclerView rvPic, @NonNull TextView tvContent,
      @NonNull TextView tvNextFollowTime, @NonNull TextView tvOk, @NonNull TextView tvPicTitle,
      @NonNull MediumBoldTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvNextFollowTime = tvNextFollowTime;
    this.tvOk = tvOk;
    this.tvPicTitle = tvPicTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrmLogDetailFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrmLogDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_crm_log_detail_follow, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of in the inflater, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrmLogDetailFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvPic;
      NoScrollRecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The ids mix camel case (tvNextFollowTime, tvPicTitle) and underscores (tv_ok, tv_title);
      // each must match the layout exactly or this walk stops.
      id = R.id.tvNextFollowTime;
      TextView tvNextFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFollowTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogCrmLogDetailFollowBinding((FrameLayout) rootView, rvPic, tvContent,
          tvNextFollowTime, tvOk, tvPicTitle, tvTitle, vLine);
    }
    // If the first three views resolve but tv_ok is missing, id equals R.id.tv_ok and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
