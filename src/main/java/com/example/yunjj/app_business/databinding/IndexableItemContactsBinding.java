/*
 * Keeps direct references to every view in the indexable_item_contacts layout, so a contact row
 * can be filled without repeated id lookups. Both inflate overloads build the tree from that
 * layout and hand its root to bind. bind finds each required child by id and builds an instance
 * only when all eight are present. The root has to be a ConstraintLayout, and that same object is
 * returned by getRoot and held in clGroup. All fields are final and set once in the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollHorizontalScrollView;

public final class IndexableItemContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills this field by casting the root, so it refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView needTypeStatus;

  @NonNull
  public final NoScrollHorizontalScrollView svTag;

  @NonNull
  public final TextView tvLastFollowTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjects;

  private IndexableItemContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivCall,
      @NonNull LinearLayout llTag, @NonNull ImageView needTypeStatus,
      @NonNull NoScrollHorizontalScrollView svTag, @NonNull TextView tvLastFollowTime,
      @NonNull TextView tvName, @NonNull TextView tvProjects) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.llTag = llTag;
    this.needTypeStatus = needTypeStatus;
    this.svTag = svTag;
    this.tvLastFollowTime = tvLastFollowTime;
    this.tvName = tvName;
    this.tvProjects = tvProjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexableItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexableItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that attaching happens only through the addView below; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.indexable_item_contacts, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexableItemContactsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even if children are also missing.
      ConstraintLayout clGroup = (ConstraintLayout) rootView;

      // Storing the id before each lookup means a break leaves id naming the view that was not
      // found; with tv_name missing and all earlier views present, the checks stop at tv_name and
      // the message names it.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.needTypeStatus;
      ImageView needTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (needTypeStatus == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProjects;
      TextView tvProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvProjects == null) {
        break missingId;
      }

      return new IndexableItemContactsBinding((ConstraintLayout) rootView, clGroup, ivAvatar,
          ivCall, llTag, needTypeStatus, svTag, tvLastFollowTime, tvName, tvProjects);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
