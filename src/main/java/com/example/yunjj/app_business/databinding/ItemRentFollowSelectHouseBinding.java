/*
 * Holds typed references to the views of the item_rent_follow_select_house layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and either returns a filled binding or throws on the first
 * child it cannot find. The binding keeps no state beyond its final view fields, so callers read
 * those fields directly after inflate or bind.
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
import com.example.yunjj.app_business.itemview.rent.RentRoomItemView;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemRentFollowSelectHouseBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of all the views it
   * references at once.
   */
  @NonNull
  public final Group groupDaiKan;

  @NonNull
  public final RentRoomItemView rentRoomItemView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final QMUITextView tvDone;

  @NonNull
  public final QMUITextView tvUndone;

  private ItemRentFollowSelectHouseBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View bottomLine, @NonNull Group groupDaiKan,
      @NonNull RentRoomItemView rentRoomItemView, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete, @NonNull QMUITextView tvDone, @NonNull QMUITextView tvUndone) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.groupDaiKan = groupDaiKan;
    this.rentRoomItemView = rentRoomItemView;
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
  public static ItemRentFollowSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentFollowSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // here is always false and is done by the next step instead. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rent_follow_select_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentFollowSelectHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was not
    // found. For example, a layout without tvDone breaks with id equal to R.id.tvDone, and the
    // message ends with that id's resource name.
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

      id = R.id.rentRoomItemView;
      RentRoomItemView rentRoomItemView = ViewBindings.findChildViewById(rootView, id);
      if (rentRoomItemView == null) {
        break missingId;
      }

      // Cast with no lookup, so a root that is not a SwipeMenuLayout throws ClassCastException
      // here rather than reaching the missing-id message.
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

      return new ItemRentFollowSelectHouseBinding((SwipeMenuLayout) rootView, bottomLine,
          groupDaiKan, rentRoomItemView, swipeLayout, tvDelete, tvDone, tvUndone);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
