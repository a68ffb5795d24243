/*
 * Binds activity_submit_success to a LinearLayout root with a title bar and three text views.
 * Callers reach bind either directly with an existing tree or through inflate. bind looks up the
 * four ids in a fixed order. The first absent id ends binding with a NullPointerException carrying
 * its resource name. Otherwise all five references are set once and never change.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Binds activity_submit_success: the title bar, what was submitted, what happens next, and the
 * finish button.
 */
public final class ActivitySubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinish;

  /**
   * Every argument is known to be non-null, because bind calls this only after all four lookups
   * succeed.
   */
  private ActivitySubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is added to parent only on request. Passing parent still matters, because
    // it supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id the error names. If tv_title and tv_finish are both
    // missing, only tv_title is reported, since the second lookup breaks before the fourth runs.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_finish is checked last, so it can fail only after the title bar, tv_title and
      // tv_content were all found.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivitySubmitSuccessBinding((LinearLayout) rootView, topTitleView, tvTitle, tvContent, tvFinish);
    }
    // The message is built from id, which the last attempted step set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
