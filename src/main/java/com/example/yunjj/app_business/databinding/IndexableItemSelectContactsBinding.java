/*
 * Holds the views of the indexable_item_select_contacts layout for a contact row with spacing
 * views, a bottom divider and a selection view. inflate builds the tree from that layout and
 * passes it to bind. bind resolves ten children by id in a fixed order and constructs the binding
 * only if none is missing. The ConstraintLayout root doubles as clGroup, so getRoot and clGroup
 * return the same object. Fields are final and never reassigned after the private constructor
 * runs.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollHorizontalScrollView;

public final class IndexableItemSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so this is the root view itself, not a nested group.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final NoScrollHorizontalScrollView svTag;

  @NonNull
  public final TextView tvLastFollowTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjects;

  @NonNull
  public final View vItemSelected;

  private IndexableItemSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull View dividerBottom,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayout llTag,
      @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull NoScrollHorizontalScrollView svTag, @NonNull TextView tvLastFollowTime,
      @NonNull TextView tvName, @NonNull TextView tvProjects, @NonNull View vItemSelected) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.dividerBottom = dividerBottom;
    this.ivAvatar = ivAvatar;
    this.llTag = llTag;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.svTag = svTag;
    this.tvLastFollowTime = tvLastFollowTime;
    this.tvName = tvName;
    this.tvProjects = tvProjects;
    this.vItemSelected = vItemSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexableItemSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexableItemSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; passing the parent here only lets it supply
    // layout params, and the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.indexable_item_select_contacts, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexableItemSelectContactsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The root cast comes first, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clGroup = (ConstraintLayout) rootView;

      // Lookups run in field declaration order and id is updated before each one; if both spaceTop
      // and tvName were absent, only spaceTop would be reported because it is checked first.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llTag;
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
      NoScrollHorizontalScrollView svTag = ViewBindings.findChildViewById(rootView, id);
      if (svTag == null) {
        break missingId;
      }

      id = R.id.tvLastFollowTime;
      TextView tvLastFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFollowTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProjects;
      TextView tvProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvProjects == null) {
        break missingId;
      }

      id = R.id.vItemSelected;
      View vItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (vItemSelected == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed, so every constructor argument is non-null.
      return new IndexableItemSelectContactsBinding((ConstraintLayout) rootView, clGroup,
          dividerBottom, ivAvatar, llTag, spaceBottom, spaceTop, svTag, tvLastFollowTime, tvName,
          tvProjects, vItemSelected);
    }
    // Only reached through a break, with id still holding the failed lookup's id; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
