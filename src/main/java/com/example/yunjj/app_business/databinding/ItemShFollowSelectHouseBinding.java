/*
 * Gives typed access to the child views of the item_sh_follow_select_house layout, whose root is a
 * SwipeMenuLayout. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * hand the root to bind. bind resolves six children by id and stops with an exception at the first
 * missing one. It fills swipeLayout from the root itself, so rootView and swipeLayout refer to the
 * same object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShFollowSelectHouseBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout Group carries no content of its own. Setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group groupDaiKan;

  @NonNull
  public final SecondHandRoomItemView secondHandRoomItemView;

  /**
   * This is the root view, exposed publicly under a second name.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final QMUITextView tvDone;

  @NonNull
  public final QMUITextView tvUndone;

  private ItemShFollowSelectHouseBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View bottomLine, @NonNull Group groupDaiKan,
      @NonNull SecondHandRoomItemView secondHandRoomItemView,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDelete,
      @NonNull QMUITextView tvDone, @NonNull QMUITextView tvUndone) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.groupDaiKan = groupDaiKan;
    this.secondHandRoomItemView = secondHandRoomItemView;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvUndone = tvUndone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShFollowSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShFollowSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters, and the returned
    // view is the SwipeMenuLayout root.
    View root = inflater.inflate(R.layout.item_sh_follow_select_house, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShFollowSelectHouseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Every break exits here with id set to the failed lookup and reaches the throw below. For
    // example, a missing tvDone yields id equal to R.id.tvDone.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.groupDaiKan;
      Group groupDaiKan = ViewBindings.findChildViewById(rootView, id);
      if (groupDaiKan == null) {
        break missingId;
      }

      id = R.id.secondHandRoomItemView;
      SecondHandRoomItemView secondHandRoomItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondHandRoomItemView == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given and never matches that view
      // itself, so the root is cast here instead of looked up. This step therefore has no null
      // check and does not change id.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDone;
      QMUITextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvUndone;
      QMUITextView tvUndone = ViewBindings.findChildViewById(rootView, id);
      if (tvUndone == null) {
        break missingId;
      }

      // The cast expects the layout root to be a SwipeMenuLayout. A different root type fails with
      // ClassCastException at the swipeLayout cast above, before this line.
      return new ItemShFollowSelectHouseBinding((SwipeMenuLayout) rootView, bottomLine, groupDaiKan,
          secondHandRoomItemView, swipeLayout, tvDelete, tvDone, tvUndone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
