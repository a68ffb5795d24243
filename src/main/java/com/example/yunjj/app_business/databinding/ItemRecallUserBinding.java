/*
 * Holds the four child views of the item_recall_user layout plus its ConstraintLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException carrying the resource name of the first missing id. A
 * view of the wrong type at one of these ids fails with ClassCastException instead of the
 * missing-view error.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRecallUserBinding implements ViewBinding {
  /**
   * Private root, which callers reach through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemRecallUserHead;

  @NonNull
  public final TextView tvItemRecallUser;

  /**
   * Typed as MediumBoldTextView from commonlib; bind assigns whatever view has this id to that
   * type.
   */
  @NonNull
  public final MediumBoldTextView tvItemRecallUserName;

  @NonNull
  public final TextView tvItemRecallUserTime;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private ItemRecallUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemRecallUserHead, @NonNull TextView tvItemRecallUser,
      @NonNull MediumBoldTextView tvItemRecallUserName,
      @NonNull TextView tvItemRecallUserTime) {
    this.rootView = rootView;
    this.ivItemRecallUserHead = ivItemRecallUserHead;
    this.tvItemRecallUser = tvItemRecallUser;
    this.tvItemRecallUserName = tvItemRecallUserName;
    this.tvItemRecallUserTime = tvItemRecallUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching. The next step attaches when asked, so it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recall_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, with head and name both
      // missing, the error names iv_item_recall_user_head.
      id = R.id.iv_item_recall_user_head;
      ImageView ivItemRecallUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecallUserHead == null) {
        break missingId;
      }

      id = R.id.tv_item_recall_user;
      TextView tvItemRecallUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecallUser == null) {
        break missingId;
      }

      id = R.id.tv_item_recall_user_name;
      MediumBoldTextView tvItemRecallUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecallUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_recall_user_time;
      TextView tvItemRecallUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecallUserTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemRecallUserBinding((ConstraintLayout) rootView, ivItemRecallUserHead,
          tvItemRecallUser, tvItemRecallUserName, tvItemRecallUserTime);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
