/*
 * Gives typed access to the fifteen child views of the activity_sh_collate_audit_detail layout
 * under a LinearLayout root: a button in a FrameLayout, two LinearLayout rows, a RecyclerView, a
 * TopTitleView, six TextViews and three plain Views. The inflate overloads build the tree from
 * that layout and pass its root to bind. bind resolves every view by ID in a fixed order; it
 * constructs the binding with all fifteen or throws a NullPointerException naming the first absent
 * ID. All fields are final and assigned once in the constructor.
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
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShCollateAuditDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final FrameLayout flOperation;

  /**
   * Every view here is required by bind. A layout variant that omits, for example, llVerifyTime or
   * one of the divider Views cannot be bound at all, even if the screen never uses that view.
   */
  @NonNull
  public final LinearLayout llRejectReson;

  @NonNull
  public final LinearLayout llVerifyTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvRejectReson;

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

  @NonNull
  public final View vLineBottomRejectReason;

  @NonNull
  public final View vLineBottomStatus;

  @NonNull
  public final View vLineBottomVerifyTime;

  /**
   * Several parameters share a type (six TextViews, three Views, two LinearLayouts). An argument
   * moved out of order at the call in bind would still compile yet bind the wrong view, so this
   * order must match that call exactly.
   */
  private ActivityShCollateAuditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOperation, @NonNull FrameLayout flOperation,
      @NonNull LinearLayout llRejectReson, @NonNull LinearLayout llVerifyTime,
      @NonNull RecyclerView rv, @NonNull TopTitleView title, @NonNull TextView tvRejectReson,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyTime, @NonNull TextView tvVerifyTimeTitle,
      @NonNull View vLineBottomRejectReason, @NonNull View vLineBottomStatus,
      @NonNull View vLineBottomVerifyTime) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.flOperation = flOperation;
    this.llRejectReson = llRejectReson;
    this.llVerifyTime = llVerifyTime;
    this.rv = rv;
    this.title = title;
    this.tvRejectReson = tvRejectReson;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTitle = tvTitle;
    this.tvVerifyTime = tvVerifyTime;
    this.tvVerifyTimeTitle = tvVerifyTimeTitle;
    this.vLineBottomRejectReason = vLineBottomRejectReason;
    this.vLineBottomStatus = vLineBottomStatus;
    this.vLineBottomVerifyTime = vLineBottomVerifyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShCollateAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_* attributes on the root are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShCollateAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned root is the inflated layout, not
    // parent.
    View root = inflater.inflate(R.layout.activity_sh_collate_audit_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateAuditDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Fifteen lookups run from btnOperation to vLineBottomVerifyTime, and each writes its ID
    // first. If, say, tvStatus and tvTitle are both absent, the break happens at tvStatus and that
    // is the name reported.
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

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRejectReson;
      TextView tvRejectReson = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReson == null) {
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

      id = R.id.vLineBottomRejectReason;
      View vLineBottomRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomRejectReason == null) {
        break missingId;
      }

      id = R.id.vLineBottomStatus;
      View vLineBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomStatus == null) {
        break missingId;
      }

      id = R.id.vLineBottomVerifyTime;
      View vLineBottomVerifyTime = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomVerifyTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityShCollateAuditDetailBinding((LinearLayout) rootView, btnOperation,
          flOperation, llRejectReson, llVerifyTime, rv, title, tvRejectReson, tvStatus,
          tvSubmitTime, tvTitle, tvVerifyTime, tvVerifyTimeTitle, vLineBottomRejectReason,
          vLineBottomStatus, vLineBottomVerifyTime);
    }
    // getResourceName turns the stored ID into a readable name; the label of the same name is a
    // separate Java namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
