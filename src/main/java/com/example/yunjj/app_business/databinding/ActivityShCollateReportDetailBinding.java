/*
 * Wraps a LinearLayout-rooted layout with thirteen typed child references: a Button, a
 * FrameLayout, two LinearLayouts, a RecyclerView and eight text views. Inflation always ends in
 * bind, which resolves the children one by one against the root. It either returns a fully
 * populated binding or throws naming the first id it could not find. Callers then read the public
 * fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityShCollateReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final FrameLayout flOperation;

  @NonNull
  public final LinearLayout llRejectReson;

  @NonNull
  public final LinearLayout llVerifyTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoFile;

  @NonNull
  public final TextView tvRejectReson;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyTime;

  @NonNull
  public final TextView tvVerifyTimeTitle;

  /**
   * Only bind calls this, and only after all thirteen lookups succeed, so none of the fields can
   * be null once an instance exists.
   */
  private ActivityShCollateReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOperation, @NonNull FrameLayout flOperation,
      @NonNull LinearLayout llRejectReson, @NonNull LinearLayout llVerifyTime,
      @NonNull RecyclerView rv, @NonNull TextView tvNoFile, @NonNull TextView tvRejectReson,
      @NonNull TextView tvReportReason, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifyTime, @NonNull TextView tvVerifyTimeTitle) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.flOperation = flOperation;
    this.llRejectReson = llRejectReson;
    this.llVerifyTime = llVerifyTime;
    this.rv = rv;
    this.tvNoFile = tvNoFile;
    this.tvRejectReson = tvRejectReson;
    this.tvReportReason = tvReportReason;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTitle = tvTitle;
    this.tvVerifyTime = tvVerifyTime;
    this.tvVerifyTimeTitle = tvVerifyTimeTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, leaving the root without LayoutParams until a
   * container adds it.
   */
  @NonNull
  public static ActivityShCollateReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to inflate is always false, so the inflater never attaches the root itself.
   * The explicit addView keeps attaching under the caller's control, and attachToParent true with
   * a null parent fails there.
   */
  @NonNull
  public static ActivityShCollateReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_collate_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateReportDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block records id before searching, so breaking out leaves id on the lookup that failed.
    // E.g. with btnOperation through tvReportReason present but tvStatus absent, eight lookups
    // succeed and the ninth breaks. The exception names tvStatus, and tvSubmitTime onward stays
    // unchecked.
    missingId: {
      id = R.id.btnOperation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.flOperation;
      FrameLayout flOperation = ViewBindings.findChildViewById(rootView, id);
      if (flOperation == null) {
        break missingId;
      }

      // The found view must be a LinearLayout; a different class under this id raises
      // ClassCastException on assignment instead of the missing-view exception.
      id = R.id.llRejectReson;
      LinearLayout llRejectReson = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReson == null) {
        break missingId;
      }

      id = R.id.llVerifyTime;
      LinearLayout llVerifyTime = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      id = R.id.tvRejectReson;
      TextView tvRejectReson = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReson == null) {
        break missingId;
      }

      id = R.id.tvReportReason;
      TextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyTime;
      TextView tvVerifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      id = R.id.tvVerifyTimeTitle;
      TextView tvVerifyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTimeTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout passes every
      // id check and then fails here with ClassCastException.
      return new ActivityShCollateReportDetailBinding((LinearLayout) rootView, btnOperation,
          flOperation, llRejectReson, llVerifyTime, rv, tvNoFile, tvRejectReson, tvReportReason,
          tvStatus, tvSubmitTime, tvTitle, tvVerifyTime, tvVerifyTimeTitle);
    }
    // getResourceName maps the stored id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
