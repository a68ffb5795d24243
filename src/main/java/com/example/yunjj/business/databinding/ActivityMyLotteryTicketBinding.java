/*
 * Gives typed access to the lottery ticket list screen: inflate builds activity_my_lottery_ticket
 * and passes it to bind, which finds the title bar, the list and the empty view by id. Any missing
 * one ends bind with a NullPointerException naming it, and the root must be a LinearLayout.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Binds activity_my_lottery_ticket: the list of lottery tickets and its empty view.
 */
public final class ActivityMyLotteryTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoneDataView noneDataView;

  /**
   * Private: only bind creates bindings, after its null checks.
   */
  private ActivityMyLotteryTicketBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull RecyclerView recyclerView, @NonNull NoneDataView noneDataView) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.recyclerView = recyclerView;
    this.noneDataView = noneDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLotteryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent just shapes the root's layout params; attaching is left to addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_lottery_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLotteryTicketBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.none_data_view;
      NoneDataView noneDataView = ViewBindings.findChildViewById(rootView, id);
      if (noneDataView == null) {
        break missingId;
      }

      return new ActivityMyLotteryTicketBinding((LinearLayout) rootView, topTitleView, recyclerView, noneDataView);
    }
    // For example, a missing none_data_view leaves id at R.id.none_data_view, and the message ends
    // in id/none_data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
