/*
 * Binds the item_clound_number_detail_call_log2 layout, a ConstraintLayout, to twelve typed
 * children: a barrier, a RelativeLayout, a duration SeekBar, five text views and four plain views.
 * Whichever inflate overload is used, the root goes through bind, which walks the twelve ids in
 * field order. The holder is constructed only after every id resolves. A missing id stops the walk
 * at once, so later ids are never checked, and the exception reports that id's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemCloundNumberDetailCallLog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier has no visible content yet is still required; bind throws if the layout drops it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout rlExpend;

  /**
   * Stored as SeekBar, so the view with id sb_duration must be a SeekBar or a subclass. A view of
   * another type under that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToalTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBackoff;

  @NonNull
  public final View vForward;

  @NonNull
  public final View vPlay;

  @NonNull
  public final View vTypeIcon;

  private ItemCloundNumberDetailCallLog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RelativeLayout rlExpend, @NonNull SeekBar sbDuration,
      @NonNull TextView tvDuration, @NonNull TextView tvResidue, @NonNull TextView tvTime,
      @NonNull TextView tvToalTime, @NonNull TextView tvType, @NonNull View vBackoff,
      @NonNull View vForward, @NonNull View vPlay, @NonNull View vTypeIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rlExpend = rlExpend;
    this.sbDuration = sbDuration;
    this.tvDuration = tvDuration;
    this.tvResidue = tvResidue;
    this.tvTime = tvTime;
    this.tvToalTime = tvToalTime;
    this.tvType = tvType;
    this.vBackoff = vBackoff;
    this.vForward = vForward;
    this.vPlay = vPlay;
    this.vTypeIcon = vTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloundNumberDetailCallLog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloundNumberDetailCallLog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. The root is added afterwards so that
    // bind receives the inflated ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.item_clound_number_detail_call_log2, parent, false);
    // attachToParent true needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloundNumberDetailCallLog2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rl_expend;
      RelativeLayout rlExpend = ViewBindings.findChildViewById(rootView, id);
      if (rlExpend == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toal_time;
      TextView tvToalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToalTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_backoff;
      View vBackoff = ViewBindings.findChildViewById(rootView, id);
      if (vBackoff == null) {
        break missingId;
      }

      id = R.id.v_forward;
      View vForward = ViewBindings.findChildViewById(rootView, id);
      if (vForward == null) {
        break missingId;
      }

      id = R.id.v_play;
      View vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      id = R.id.v_type_icon;
      View vTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vTypeIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast to ConstraintLayout then
      // fixes the root type, and a root of a different type throws ClassCastException.
      return new ItemCloundNumberDetailCallLog2Binding((ConstraintLayout) rootView, barrier,
          rlExpend, sbDuration, tvDuration, tvResidue, tvTime, tvToalTime, tvType, vBackoff,
          vForward, vPlay, vTypeIcon);
    }
    // For example, if v_play were absent, ten lookups succeed, id equals R.id.v_play when the
    // block breaks, and v_type_icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
