/*
 * Wraps a LinearLayout-rooted layout, giving typed access to a button, an edit text, a
 * FrameLayout, a RecyclerView, a TopTitleView and four text views. The inflate overloads create
 * the tree and defer to bind, which checks nine child ids in a fixed order. It builds the binding
 * only if every one resolves; the first id that does not resolve is reported in a
 * NullPointerException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShCollateReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flLaunch;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final AppCompatTextView tvEditCount;

  @NonNull
  public final AppCompatTextView tvPicCount;

  @NonNull
  public final AppCompatTextView tvReasonHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; each field
   * is therefore non-null for the life of the binding.
   */
  private ActivityShCollateReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnLaunch,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flLaunch,
      @NonNull RecyclerView rvPhoto, @NonNull TopTitleView title,
      @NonNull AppCompatTextView tvEditCount, @NonNull AppCompatTextView tvPicCount,
      @NonNull AppCompatTextView tvReasonHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.etContent = etContent;
    this.flLaunch = flLaunch;
    this.rvPhoto = rvPhoto;
    this.title = title;
    this.tvEditCount = tvEditCount;
    this.tvPicCount = tvPicCount;
    this.tvReasonHint = tvReasonHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build LayoutParams for the root's own
   * layout attributes; they take effect only once some ViewGroup adds the root.
   */
  @NonNull
  public static ActivityShCollateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater: parent only shapes the LayoutParams, and addView runs
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityShCollateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_collate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order shown and stop at the first null, so only one missing id
    // is reported per call even if several are absent.
    missingId: {
      id = R.id.btnLaunch;
      Button btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flLaunch;
      FrameLayout flLaunch = ViewBindings.findChildViewById(rootView, id);
      if (flLaunch == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to TopTitleView on assignment; a view
      // of another class under this id fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit_count;
      AppCompatTextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
        break missingId;
      }

      id = R.id.tvPicCount;
      AppCompatTextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tvReasonHint;
      AppCompatTextView tvReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShCollateReportBinding((LinearLayout) rootView, btnLaunch, etContent,
          flLaunch, rvPhoto, title, tvEditCount, tvPicCount, tvReasonHint, tvTitle);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its package:id/name
    // text, e.g. ending in id/tvPicCount when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
