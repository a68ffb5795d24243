/*
 * Binds activity_project_detail_head, whose root is a FrameLayout, to a LinearLayout, four
 * TextViews and a ViewPager. inflate creates the view tree and optionally attaches it to a parent
 * before passing it to bind. bind resolves all six children by id and passes them to the private
 * constructor, or throws when any of them is absent, so a binding never holds null views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;

public final class ActivityProjectDetailHeadBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind's cast means the layout root must be that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHeadHint;

  @NonNull
  public final TextView tvHeadHintPic;

  @NonNull
  public final TextView tvHeadHintVideo;

  @NonNull
  public final TextView tvHeadHintVr;

  @NonNull
  public final TextView tvHeadMorePic;

  /**
   * This is the androidx ViewPager, so the view in the layout with id vp_head must be an androidx
   * ViewPager or a subclass of it, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager vpHead;

  private ActivityProjectDetailHeadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHeadHint, @NonNull TextView tvHeadHintPic,
      @NonNull TextView tvHeadHintVideo, @NonNull TextView tvHeadHintVr,
      @NonNull TextView tvHeadMorePic, @NonNull ViewPager vpHead) {
    this.rootView = rootView;
    this.llHeadHint = llHeadHint;
    this.tvHeadHintPic = tvHeadHintPic;
    this.tvHeadHintVideo = tvHeadHintVideo;
    this.tvHeadHintVr = tvHeadHintVr;
    this.tvHeadMorePic = tvHeadMorePic;
    this.vpHead = vpHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView so that
    // the method returns the FrameLayout root.
    View root = inflater.inflate(R.layout.activity_project_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from ll_head_hint to vp_head; when several ids are missing, the first in this
    // order is the one reported.
    missingId: {
      id = R.id.ll_head_hint;
      LinearLayout llHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (llHeadHint == null) {
        break missingId;
      }

      id = R.id.tv_head_hint_pic;
      TextView tvHeadHintPic = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHintPic == null) {
        break missingId;
      }

      id = R.id.tv_head_hint_video;
      TextView tvHeadHintVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHintVideo == null) {
        break missingId;
      }

      id = R.id.tv_head_hint_vr;
      TextView tvHeadHintVr = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHintVr == null) {
        break missingId;
      }

      id = R.id.tv_head_more_pic;
      TextView tvHeadMorePic = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadMorePic == null) {
        break missingId;
      }

      id = R.id.vp_head;
      ViewPager vpHead = ViewBindings.findChildViewById(rootView, id);
      if (vpHead == null) {
        break missingId;
      }

      // Only reached when all six children were found; the FrameLayout cast throws if the root is
      // another class.
      return new ActivityProjectDetailHeadBinding((FrameLayout) rootView, llHeadHint,
          tvHeadHintPic, tvHeadHintVideo, tvHeadHintVr, tvHeadMorePic, vpHead);
    }
    // Example: a missing tv_head_hint_vr stops the block after three successful lookups with id at
    // R.id.tv_head_hint_vr, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
