/*
 * Binds a LinearLayout-rooted layout to thirteen required child views: three ImageViews, three
 * LinearLayouts and three TextViews with end, mid and start variants, plus a RecyclerView, a
 * TopTitleView, another TextView and a plain View. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up the IDs in alphabetical order of ID name and constructs the
 * binding only when none is missing; otherwise it throws, naming the first absent ID. The result
 * is a set of final references into that one tree, exposed through public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * The private constructor takes the root plus thirteen views in the order bind finds them. Adding
 * a view means changing the fields, the constructor and bind together.
 */
public final class ActivityMyTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEnd;

  @NonNull
  public final ImageView ivStatusMid;

  @NonNull
  public final ImageView ivStatusStart;

  @NonNull
  public final LinearLayout llStatusEnd;

  @NonNull
  public final LinearLayout llStatusMid;

  @NonNull
  public final LinearLayout llStatusStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvMessageEnd;

  @NonNull
  public final TextView tvMessageMid;

  @NonNull
  public final TextView tvMessageStart;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View vLine;

  private ActivityMyTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusEnd, @NonNull ImageView ivStatusMid,
      @NonNull ImageView ivStatusStart, @NonNull LinearLayout llStatusEnd,
      @NonNull LinearLayout llStatusMid, @NonNull LinearLayout llStatusStart,
      @NonNull RecyclerView recyclerView, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvMessageEnd, @NonNull TextView tvMessageMid,
      @NonNull TextView tvMessageStart, @NonNull TextView tvMoney, @NonNull View vLine) {
    // Each assignment stores a reference, so the fields point at the view objects inside the bound
    // tree.
    this.rootView = rootView;
    this.ivStatusEnd = ivStatusEnd;
    this.ivStatusMid = ivStatusMid;
    this.ivStatusStart = ivStatusStart;
    this.llStatusEnd = llStatusEnd;
    this.llStatusMid = llStatusMid;
    this.llStatusStart = llStatusStart;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvMessageEnd = tvMessageEnd;
    this.tvMessageMid = tvMessageMid;
    this.tvMessageStart = tvMessageStart;
    this.tvMoney = tvMoney;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTransactionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // With thirteen checks, a layout missing several views reports only the earliest one in this
    // sequence. For example, if both ll_status_mid and tv_money are missing, the message names
    // ll_status_mid.
    missingId: {
      id = R.id.iv_status_end;
      // The lookup casts to the declared type, so a view of another class under this ID fails with
      // ClassCastException instead of the missing-view message.
      ImageView ivStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEnd == null) {
        break missingId;
      }

      id = R.id.iv_status_mid;
      ImageView ivStatusMid = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMid == null) {
        break missingId;
      }

      id = R.id.iv_status_start;
      ImageView ivStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusStart == null) {
        break missingId;
      }

      id = R.id.ll_status_end;
      LinearLayout llStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (llStatusEnd == null) {
        break missingId;
      }

      id = R.id.ll_status_mid;
      LinearLayout llStatusMid = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMid == null) {
        break missingId;
      }

      id = R.id.ll_status_start;
      LinearLayout llStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (llStatusStart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      // TopTitleView is requested by type here, so the layout must declare that class, or a
      // subclass of it, under top_title_view.
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_message_end;
      TextView tvMessageEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEnd == null) {
        break missingId;
      }

      id = R.id.tv_message_mid;
      TextView tvMessageMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMid == null) {
        break missingId;
      }

      id = R.id.tv_message_start;
      TextView tvMessageStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStart == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would compile but attach the wrong view to a field.
      return new ActivityMyTransactionDetailBinding((LinearLayout) rootView, ivStatusEnd,
          ivStatusMid, ivStatusStart, llStatusEnd, llStatusMid, llStatusStart, recyclerView,
          topTitleView, tvMessageEnd, tvMessageMid, tvMessageStart, tvMoney, vLine);
    }
    // Example: if every lookup through tv_message_start succeeds but tv_money is absent, id holds
    // R.id.tv_money and the message ends in package:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
