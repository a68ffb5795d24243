/*
 * Holds the item_college_mine_page layout, whose root is a SwipeMenuLayout, along with thirteen
 * views found by id beneath it. inflate builds the tree and calls bind, which resolves the ids in
 * order, reuses the root itself as swipeLayout, and throws with the resource name of the first id
 * it cannot find. A constructed holder therefore has every field non-null, and rootView and
 * swipeLayout refer to the same object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCollegeMinePageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper, but it is still a View in the tree, so bind finds it
   * by id like the others and requires it to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final HorizontalScrollView svTag;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final QMUITextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final QMUITextView tvViewTime;

  private ItemCollegeMinePageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout llTag, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull HorizontalScrollView svTag, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete, @NonNull QMUITextView tvDuration,
      @NonNull AppCompatTextView tvSummary, @NonNull MediumBoldTextView tvTitle,
      @NonNull QMUITextView tvViewTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemView = itemView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.llTag = llTag;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.svTag = svTag;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvViewTime = tvViewTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's SwipeMenuLayout root rather than the
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.item_college_mine_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeMinePageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches each child of the root and that child's subtree, returning the
      // first match or null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llTag;
      // A view with this id that is not a LinearLayout causes ClassCastException at this
      // assignment rather than the missing-view exception.
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.svTag;
      HorizontalScrollView svTag = ViewBindings.findChildViewById(rootView, id);
      if (svTag == null) {
        break missingId;
      }

      // Taken straight from the root instead of looked up, since findChildViewById never matches
      // the root view itself; the cast throws ClassCastException if the root is not a
      // SwipeMenuLayout.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      // Lookups resume after swipeLayout, so a missing tvDelete is reported only once all eight
      // earlier ids were found.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      QMUITextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewTime;
      QMUITextView tvViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTime == null) {
        break missingId;
      }

      // swipeLayout and the cast rootView are the same object, passed in as both the root and a
      // field.
      return new ItemCollegeMinePageBinding((SwipeMenuLayout) rootView, barrier, itemView, ivCover,
          ivSelect, llTag, spaceBottom, spaceTop, svTag, swipeLayout, tvDelete, tvDuration,
          tvSummary, tvTitle, tvViewTime);
    }
    // id is the last value assigned before the break, e.g. R.id.tvViewTime when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
