/*
 * Binds the activity_agent_about_us layout, rooted at a LinearLayout, and exposes a feedback
 * ItemLayout, a logo image, a header LinearLayout and two text views. inflate creates the root
 * detached, attaches it on request and passes it to bind. bind requires all five children;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityAgentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout itlFeedback;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A nested LinearLayout of the same type as the root, but a separate view; getRoot returns the
   * outer one.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAgentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout itlFeedback, @NonNull ImageView ivLogo, @NonNull LinearLayout llHeader,
      @NonNull TextView tvPlatformName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itlFeedback = itlFeedback;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.tvPlatformName = tvPlatformName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_about_us, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order here decides which id is reported. If both iv_logo and tv_version are absent, the
    // block exits at iv_logo because it is checked first.
    missingId: {
      id = R.id.itl_feedback;
      ItemLayout itlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itlFeedback == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // after every lookup has succeeded.
      return new ActivityAgentAboutUsBinding((LinearLayout) rootView, itlFeedback, ivLogo, llHeader,
          tvPlatformName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
