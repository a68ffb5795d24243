/*
 * Binds the activity_agent_score layout, a ConstraintLayout root, to fourteen required child
 * views, among them an AgentScoreRadarChart, a RecyclerView, a TopTitleView and several AppCompat
 * image and text views. Either inflate overload creates the tree and hands its root to bind. bind
 * resolves the ids one after another in field order and stops at the first that is absent,
 * throwing a NullPointerException that names it. Otherwise it passes all fourteen views to the
 * private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AgentScoreRadarChart;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityAgentScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view under this id satisfies bind; the same holds for
   * vScoreInfoClickArea.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgScore;

  @NonNull
  public final AppCompatImageView ivScoreInfo;

  @NonNull
  public final AgentScoreRadarChart radarChart;

  @NonNull
  public final RecyclerView recyclerViewLogs;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvBeat;

  @NonNull
  public final AppCompatTextView tvGeneralDetails;

  @NonNull
  public final AppCompatTextView tvRealTime;

  @NonNull
  public final AppCompatTextView tvScoreLog;

  @NonNull
  public final AppCompatTextView tvScoreLogRecently;

  @NonNull
  public final AppCompatTextView tvScoreShow;

  @NonNull
  public final AppCompatTextView tvScoreUnit;

  @NonNull
  public final View vScoreInfoClickArea;

  private ActivityAgentScoreBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgScore, @NonNull AppCompatImageView ivScoreInfo,
      @NonNull AgentScoreRadarChart radarChart, @NonNull RecyclerView recyclerViewLogs,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvBeat,
      @NonNull AppCompatTextView tvGeneralDetails, @NonNull AppCompatTextView tvRealTime,
      @NonNull AppCompatTextView tvScoreLog, @NonNull AppCompatTextView tvScoreLogRecently,
      @NonNull AppCompatTextView tvScoreShow, @NonNull AppCompatTextView tvScoreUnit,
      @NonNull View vScoreInfoClickArea) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgScore = bgScore;
    this.ivScoreInfo = ivScoreInfo;
    this.radarChart = radarChart;
    this.recyclerViewLogs = recyclerViewLogs;
    this.topTitleView = topTitleView;
    this.tvBeat = tvBeat;
    this.tvGeneralDetails = tvGeneralDetails;
    this.tvRealTime = tvRealTime;
    this.tvScoreLog = tvScoreLog;
    this.tvScoreLogRecently = tvScoreLogRecently;
    this.tvScoreShow = tvScoreShow;
    this.tvScoreUnit = tvScoreUnit;
    this.vScoreInfoClickArea = vScoreInfoClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. Without a parent, LayoutInflater
    // builds no LayoutParams for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_agent_score, parent, false);
    // addView without an index appends the root as the parent's last child, after inflation has
    // already used the parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgScore;
      AppCompatImageView bgScore = ViewBindings.findChildViewById(rootView, id);
      if (bgScore == null) {
        break missingId;
      }

      id = R.id.ivScoreInfo;
      AppCompatImageView ivScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreInfo == null) {
        break missingId;
      }

      id = R.id.radarChart;
      // The generic lookup casts at the assignment, so a view of another class under radarChart
      // throws ClassCastException here instead of reaching the missing-view message.
      AgentScoreRadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.recyclerViewLogs;
      RecyclerView recyclerViewLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLogs == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvBeat;
      AppCompatTextView tvBeat = ViewBindings.findChildViewById(rootView, id);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tvGeneralDetails;
      AppCompatTextView tvGeneralDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDetails == null) {
        break missingId;
      }

      id = R.id.tvRealTime;
      AppCompatTextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tvScoreLog;
      AppCompatTextView tvScoreLog = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLog == null) {
        break missingId;
      }

      id = R.id.tvScoreLogRecently;
      AppCompatTextView tvScoreLogRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLogRecently == null) {
        break missingId;
      }

      id = R.id.tvScoreShow;
      AppCompatTextView tvScoreShow = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreShow == null) {
        break missingId;
      }

      id = R.id.tvScoreUnit;
      AppCompatTextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.vScoreInfoClickArea;
      View vScoreInfoClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vScoreInfoClickArea == null) {
        break missingId;
      }

      // The fourteen arguments include many AppCompatTextViews in a row. Their order must follow
      // the constructor, because swapping two of the same type still compiles and would bind
      // fields to the wrong views.
      return new ActivityAgentScoreBinding((ConstraintLayout) rootView, bg, bgScore, ivScoreInfo,
          radarChart, recyclerViewLogs, topTitleView, tvBeat, tvGeneralDetails, tvRealTime,
          tvScoreLog, tvScoreLogRecently, tvScoreShow, tvScoreUnit, vScoreInfoClickArea);
    }
    // Example: if the first thirteen views exist but vScoreInfoClickArea does not, id was last set
    // to R.id.vScoreInfoClickArea. getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
