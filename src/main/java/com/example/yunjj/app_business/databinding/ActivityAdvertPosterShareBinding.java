/*
 * Binds the activity_advert_poster_share layout: a ConstraintLayout root with seven required
 * children, among them QMUI loading, pull and vertical text views, a RecyclerView and a
 * TopTitleView. The inflate overloads produce the root and delegate to bind, which resolves the
 * children in a fixed order and constructs the binding only after all of them are present. The
 * fields are final, public and non-null, so callers reach the views directly, with no lookups or
 * null checks of their own.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public final class ActivityAdvertPosterShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final QMUIPullLayout pullLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvEachShare;

  @NonNull
  public final QMUIVerticalTextView tvLoadMore;

  @NonNull
  public final TextView tvShareToAcquisition;

  private ActivityAdvertPosterShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILoadingView loadingView, @NonNull QMUIPullLayout pullLayout,
      @NonNull RecyclerView recyclerview, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvEachShare, @NonNull QMUIVerticalTextView tvLoadMore,
      @NonNull TextView tvShareToAcquisition) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.pullLayout = pullLayout;
    this.recyclerview = recyclerview;
    this.topTitleView = topTitleView;
    this.tvEachShare = tvEachShare;
    this.tvLoadMore = tvLoadMore;
    this.tvShareToAcquisition = tvShareToAcquisition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that add the root themselves. The returned view has no parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself. Passing parent still
    // lets the root's layout_ attributes become LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.activity_advert_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertPosterShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups share one id variable. For example, if tv_each_share alone is missing, the
    // first four lookups succeed, id is left as R.id.tv_each_share, and tv_load_more and
    // tv_share_to_acquisition are never searched.
    missingId: {
      id = R.id.loading_view;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      QMUIPullLayout pullLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_each_share;
      TextView tvEachShare = ViewBindings.findChildViewById(rootView, id);
      if (tvEachShare == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      QMUIVerticalTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_share_to_acquisition;
      TextView tvShareToAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToAcquisition == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order must match the constructor,
      // which takes the two TextViews in the order tvEachShare, then tvShareToAcquisition.
      return new ActivityAdvertPosterShareBinding((ConstraintLayout) rootView, loadingView,
          pullLayout, recyclerview, topTitleView, tvEachShare, tvLoadMore, tvShareToAcquisition);
    }
    // Turns the id left by the break into its resource name for the message. The exception thrown
    // is a NullPointerException, so a caller catching other types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
