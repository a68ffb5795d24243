/*
 * Wraps the item_home_find_room layout and gives typed references to its nine child views and its
 * QMUIConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. A
 * caller can also pass an already inflated view straight to bind. bind looks up each child by id
 * in a fixed order, stops at the first id it cannot find and throws, or else builds the binding
 * through the private constructor. Each binding holds only the views of one tree, and instances
 * share no state.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemHomeFindRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type comes from the cast in bind, so the
   * layout's root must be a QMUIConstraintLayout.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshFindRoom;

  @NonNull
  public final QMUIRelativeLayout rlFindRoomEmptyView;

  @NonNull
  public final NoScrollRecyclerView rvFindRoom;

  @NonNull
  public final TextView tvFindRoomEmpty;

  @NonNull
  public final TextView tvFindRoomMore;

  @NonNull
  public final TextView tvFindRoomTips;

  @NonNull
  public final TextView tvFindRoomTitle;

  @NonNull
  public final View viewFindRoomDivider;

  @NonNull
  public final View viewRefreshFindRoom;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each public field is
   * non-null for the life of the binding.
   */
  private ItemHomeFindRoomBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivRefreshFindRoom, @NonNull QMUIRelativeLayout rlFindRoomEmptyView,
      @NonNull NoScrollRecyclerView rvFindRoom, @NonNull TextView tvFindRoomEmpty,
      @NonNull TextView tvFindRoomMore, @NonNull TextView tvFindRoomTips,
      @NonNull TextView tvFindRoomTitle, @NonNull View viewFindRoomDivider,
      @NonNull View viewRefreshFindRoom) {
    this.rootView = rootView;
    this.ivRefreshFindRoom = ivRefreshFindRoom;
    this.rlFindRoomEmptyView = rlFindRoomEmptyView;
    this.rvFindRoom = rvFindRoom;
    this.tvFindRoomEmpty = tvFindRoomEmpty;
    this.tvFindRoomMore = tvFindRoomMore;
    this.tvFindRoomTips = tvFindRoomTips;
    this.tvFindRoomTitle = tvFindRoomTitle;
    this.viewFindRoomDivider = viewFindRoomDivider;
    this.viewRefreshFindRoom = viewRefreshFindRoom;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout parameters are not resolved against any
    // container, and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters fit it; attaching
    // is a separate step, so root is the inflated view and not the parent. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_find_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRefreshFindRoom;
      // findChildViewById searches the views below rootView, so an id set on rootView itself is
      // not found here.
      ImageView ivRefreshFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFindRoom == null) {
        break missingId;
      }

      id = R.id.rlFindRoomEmptyView;
      QMUIRelativeLayout rlFindRoomEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlFindRoomEmptyView == null) {
        break missingId;
      }

      id = R.id.rvFindRoom;
      NoScrollRecyclerView rvFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvFindRoom == null) {
        break missingId;
      }

      id = R.id.tvFindRoomEmpty;
      TextView tvFindRoomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRoomEmpty == null) {
        break missingId;
      }

      id = R.id.tvFindRoomMore;
      TextView tvFindRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRoomMore == null) {
        break missingId;
      }

      id = R.id.tvFindRoomTips;
      TextView tvFindRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRoomTips == null) {
        break missingId;
      }

      id = R.id.tvFindRoomTitle;
      TextView tvFindRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindRoomTitle == null) {
        break missingId;
      }

      id = R.id.viewFindRoomDivider;
      View viewFindRoomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFindRoomDivider == null) {
        break missingId;
      }

      id = R.id.viewRefreshFindRoom;
      View viewRefreshFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshFindRoom == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a QMUIConstraintLayout.
      return new ItemHomeFindRoomBinding((QMUIConstraintLayout) rootView, ivRefreshFindRoom,
          rlFindRoomEmptyView, rvFindRoom, tvFindRoomEmpty, tvFindRoomMore, tvFindRoomTips,
          tvFindRoomTitle, viewFindRoomDivider, viewRefreshFindRoom);
    }
    // Any break lands here with id still holding the last id tried. For example, if tvFindRoomMore
    // is absent, the first four lookups pass, id is R.id.tvFindRoomMore, the message names that
    // entry, and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
