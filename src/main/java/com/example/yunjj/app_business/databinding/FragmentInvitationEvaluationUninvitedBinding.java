/*
 * Binds the uninvited-evaluation layout, rooted in a LinearLayout, to seven typed child views.
 * These are a bottom container, a tips container with its close icon and text, a list, a refresh
 * container and a share text. inflate builds the tree from
 * R.layout.fragment_invitation_evaluation_uninvited, and bind finds each child by id. bind hands
 * the children to the private constructor, so a returned binding has no null field. The views are
 * only referenced, never configured, here.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInvitationEvaluationUninvitedBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns; it is private so callers reach it only through that
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final LinearLayoutCompat containerTips;

  @NonNull
  public final AppCompatImageView ivCloseTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppCompatTextView tvTips;

  private FragmentInvitationEvaluationUninvitedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerBottom, @NonNull LinearLayoutCompat containerTips,
      @NonNull AppCompatImageView ivCloseTips, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvShare,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.containerTips = containerTips;
    this.ivCloseTips = ivCloseTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationEvaluationUninvitedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationEvaluationUninvitedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent, and bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_invitation_evaluation_uninvited, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced, so it must be non-null
      // then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationEvaluationUninvitedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in order, and the first null one breaks out with id still set.
    // Example: with containerBottom, containerTips and ivCloseTips present but recyclerView
    // absent, id = R.id.recyclerView, and refreshLayout, tvShare and tvTips are never searched.
    missingId: {
      id = R.id.containerBottom;
      RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerTips;
      LinearLayoutCompat containerTips = ViewBindings.findChildViewById(rootView, id);
      if (containerTips == null) {
        break missingId;
      }

      id = R.id.ivCloseTips;
      AppCompatImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException after all
      // seven lookups have passed.
      return new FragmentInvitationEvaluationUninvitedBinding((LinearLayout) rootView,
          containerBottom, containerTips, ivCloseTips, recyclerView, refreshLayout, tvShare,
          tvTips);
    }
    // getResourceName returns the full package:type/entry name, so the message is readable without
    // resolving the raw integer; an unknown id would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
