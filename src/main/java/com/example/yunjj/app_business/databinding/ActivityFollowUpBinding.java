/*
 * Wraps the activity_follow_up layout in one object that holds typed references to its root
 * LinearLayout and nine child views, so callers use fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and throws an exception naming the first id it cannot find. Once built,
 * every field is final and points into the same tree that getRoot returns.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.EditTextWithScrollView;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityFollowUpBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNextFollowTime;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final MediumBoldTextView tvContentTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNextFollowTime;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, which has already checked that no child argument is
   * null.
   */
  private ActivityFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithScrollView etContent, @NonNull ImageView ivBack,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull RelativeLayout rlNextFollowTime,
      @NonNull RelativeLayout rlToolbar, @NonNull MediumBoldTextView tvContentTitle,
      @NonNull TextView tvEdit, @NonNull TextView tvNextFollowTime, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlNextFollowTime = rlNextFollowTime;
    this.rlToolbar = rlToolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvEdit = tvEdit;
    this.tvNextFollowTime = tvNextFollowTime;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout attributes have no
   * parent to turn them into layout parameters.
   */
  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent build the root's layout
    // parameters, while the attach itself is done explicitly below.
    View root = inflater.inflate(R.layout.activity_follow_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so on a break id holds the first missing view.
    // For example, if etContent and ivBack are found but recyclerView is not, the checks stop at
    // the third step and the message names recyclerView.
    missingId: {
      id = R.id.etContent;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNextFollowTime;
      RelativeLayout rlNextFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (rlNextFollowTime == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      MediumBoldTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNextFollowTime;
      TextView tvNextFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFollowTime == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityFollowUpBinding((LinearLayout) rootView, etContent, ivBack, recyclerView,
          rlNextFollowTime, rlToolbar, tvContentTitle, tvEdit, tvNextFollowTime, tvNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
