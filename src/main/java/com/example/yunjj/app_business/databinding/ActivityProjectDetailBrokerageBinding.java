/*
 * Binds activity_project_detail_brokerage, whose root is a LinearLayout, to that root and five
 * more views. Four of those views are found by id under the root. The fifth, container, is not
 * looked up at all: it is the root itself cast to LinearLayout, so rootView and container refer to
 * the same object. As in the other bindings, a missing child makes bind throw instead of returning
 * a binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.CirclePageIndicator;
import com.example.yunjj.business.view.WrapContentHeightViewPager;

public final class ActivityProjectDetailBrokerageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView and getRoot(); changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CirclePageIndicator indicatorView;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final TextView tvBrokerageCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final WrapContentHeightViewPager vpBrokerage;

  private ActivityProjectDetailBrokerageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CirclePageIndicator indicatorView,
      @NonNull TextView tvBrokerage, @NonNull TextView tvBrokerageCount, @NonNull TextView tvLabel,
      @NonNull WrapContentHeightViewPager vpBrokerage) {
    this.rootView = rootView;
    this.container = container;
    this.indicatorView = indicatorView;
    this.tvBrokerage = tvBrokerage;
    this.tvBrokerageCount = tvBrokerageCount;
    this.tvLabel = tvLabel;
    this.vpBrokerage = vpBrokerage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailBrokerageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBrokerageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_detail_brokerage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBrokerageBinding bind(@NonNull View rootView) {
    int id;
    // The container assignment inside this block can't break out; a root that is not a
    // LinearLayout throws ClassCastException before any lookup runs.
    missingId: {
      // The root layout itself is the container view.
      LinearLayout container = (LinearLayout) rootView;

      // findChildViewById only searches descendants, which is why the root is taken by cast above
      // instead of by a lookup like these four.
      id = R.id.indicator_view;
      CirclePageIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_brokerage;
      TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_count;
      TextView tvBrokerageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vp_brokerage;
      WrapContentHeightViewPager vpBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (vpBrokerage == null) {
        break missingId;
      }

      // rootView is cast twice to the same type and passed as both root and container.
      return new ActivityProjectDetailBrokerageBinding((LinearLayout) rootView, container,
          indicatorView, tvBrokerage, tvBrokerageCount, tvLabel, vpBrokerage);
    }
    // Example: if tv_label is absent, id stays R.id.tv_label after the first three lookups pass,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
