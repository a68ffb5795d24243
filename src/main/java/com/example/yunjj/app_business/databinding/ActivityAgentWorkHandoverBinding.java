/*
 * Gives typed access to the thirteen views of the activity_agent_work_handover layout under a
 * FrameLayout root. inflate creates the tree and passes it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves each ID in the order the constructor takes
 * its arguments. It stops at the first one it cannot find and throws with that view's resource
 * name, so a returned binding always has every field set. The object keeps no state beyond these
 * final view references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityAgentWorkHandoverBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the passed view to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvCallPhone;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MediumBoldTextView tvPhone;

  @NonNull
  public final TextView tvStatisticsDeal;

  @NonNull
  public final TextView tvStatisticsRent;

  @NonNull
  public final TextView tvStatisticsSale;

  @NonNull
  public final TextView tvTargetAgent;

  @NonNull
  public final TextView tvTargetAgentTitle;

  /**
   * Only bind calls this, so every reference it stores has already been null-checked.
   */
  private ActivityAgentWorkHandoverBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull FragmentContainerView fcv, @NonNull ImageView ivHead, @NonNull TextView tvAddress,
      @NonNull MediumBoldTextView tvCallPhone, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull MediumBoldTextView tvPhone, @NonNull TextView tvStatisticsDeal,
      @NonNull TextView tvStatisticsRent, @NonNull TextView tvStatisticsSale,
      @NonNull TextView tvTargetAgent, @NonNull TextView tvTargetAgentTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fcv = fcv;
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvCallPhone = tvCallPhone;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatisticsDeal = tvStatisticsDeal;
    this.tvStatisticsRent = tvStatisticsRent;
    this.tvStatisticsSale = tvStatisticsSale;
    this.tvTargetAgent = tvTargetAgent;
    this.tvTargetAgentTitle = tvTargetAgentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWorkHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWorkHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root itself rather than the
    // parent, while parent still shapes the layout params. When attachToParent is true the root is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_agent_work_handover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWorkHandoverBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path can name whichever view was missing.
    int id;
    // Every failed lookup breaks out of this block, skipping the return inside it.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fcv;
      // The FragmentContainerView is found like any other view; a null result aborts the bind just
      // the same.
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      MediumBoldTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MediumBoldTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatisticsDeal;
      TextView tvStatisticsDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsDeal == null) {
        break missingId;
      }

      id = R.id.tvStatisticsRent;
      TextView tvStatisticsRent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsRent == null) {
        break missingId;
      }

      id = R.id.tvStatisticsSale;
      TextView tvStatisticsSale = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsSale == null) {
        break missingId;
      }

      id = R.id.tvTargetAgent;
      TextView tvTargetAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAgent == null) {
        break missingId;
      }

      id = R.id.tvTargetAgentTitle;
      TextView tvTargetAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAgentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityAgentWorkHandoverBinding((FrameLayout) rootView, btnSubmit, fcv, ivHead,
          tvAddress, tvCallPhone, tvHint, tvName, tvPhone, tvStatisticsDeal, tvStatisticsRent,
          tvStatisticsSale, tvTargetAgent, tvTargetAgentTitle);
    }
    // Only a break reaches here. Example: with btnSubmit, fcv and ivHead found but tvAddress
    // absent, id is R.id.tvAddress and the message carries its full resource name; later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
