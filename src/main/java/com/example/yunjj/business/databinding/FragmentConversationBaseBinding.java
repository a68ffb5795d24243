/*
 * Gives typed access to fragment_conversation_base: a FrameLayout head container, a RecyclerView
 * and a SmartRefreshLayout under a LinearLayout root. The no-parent inflate delegates to the
 * three-argument one, which always calls bind. bind checks container_fixed_head_bar, recycler_view
 * and refresh_layout in that order. A missing id throws a NullPointerException naming it, so a
 * returned binding always holds all three views.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_conversation_base: a fixed head bar above the pull-to-refresh list of
 * conversations.
 */
public final class FragmentConversationBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id and cast to FrameLayout. A different view class under
   * container_fixed_head_bar throws ClassCastException from the generic lookup.
   */
  @NonNull
  public final FrameLayout containerFixedHeadBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up separately from recyclerView, so bind checks only that both exist, not how they are
   * nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentConversationBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFixedHeadBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.containerFixedHeadBar = containerFixedHeadBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies the root's
    // layout params, and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_conversation_base, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is set before each lookup. If recycler_view and refresh_layout are both missing, only
    // recycler_view is named, since the second lookup breaks first.
    missingId: {
      id = R.id.container_fixed_head_bar;
      FrameLayout containerFixedHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (containerFixedHeadBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A different root type fails with ClassCastException even
      // after all three children were found.
      return new FragmentConversationBaseBinding((LinearLayout) rootView, containerFixedHeadBar,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the failing id into package:type/entry form, so the message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
