/*
 * Creates the typed holder for activity_sys_msg_list: a title bar, a RecyclerView and a
 * NoneDataView inside a LinearLayout. Both inflate variants delegate to bind. bind requires all
 * three children. A missing child stops binding with a NullPointerException naming its id. An
 * incompatible root or child type shows up as a ClassCastException.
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
 * Binds activity_sys_msg_list: the list of system notices and its empty view.
 */
public final class ActivitySysMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a separate view from recyclerView, and the binding enforces no relation between them.
   * It only guarantees both exist.
   */
  @NonNull
  public final NoneDataView noneDataView;

  private ActivitySysMsgListBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull RecyclerView recyclerView, @NonNull NoneDataView noneDataView) {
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
  public static ActivitySysMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. The explicit addView below
    // adds the root when asked.
    View root = inflater.inflate(R.layout.activity_sys_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMsgListBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves the block with id still set. For example, without
    // none_data_view the message ends in id/none_data_view.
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

      // The root must really be a LinearLayout. The cast throws ClassCastException otherwise.
      return new ActivitySysMsgListBinding((LinearLayout) rootView, topTitleView, recyclerView, noneDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
