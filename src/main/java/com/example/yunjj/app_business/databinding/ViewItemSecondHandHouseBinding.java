/*
 * Binds the twenty-one child views of the view_item_second_hand_house layout to typed final
 * fields. Its only inflate overload requires a parent ViewGroup, inflates the layout straight into
 * that parent and then binds the parent itself, so getRoot returns the container the caller passed
 * in rather than a newly created view. bind looks each id up in a fixed order and throws a
 * NullPointerException naming the first missing one. Only bind calls the private constructor, so
 * every field is non-null in any instance.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollHorizontalScrollView;

public final class ViewItemSecondHandHouseBinding implements ViewBinding {
  /**
   * Typed as a plain View because, after inflate, this is the caller's container; bind applies no
   * cast, so any View holding the ids is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost of the views it references,
   * so views constrained to it shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier bBottomOfHeadAndPrice;

  @NonNull
  public final LinearLayout containerTag;

  @NonNull
  public final View dividerBottom;

  /**
   * Setting visibility on this Group applies it to each view the group references, so those views
   * appear and disappear together.
   */
  @NonNull
  public final Group gBottom;

  @NonNull
  public final NoScrollHorizontalScrollView hsvTag;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivInvalid;

  @NonNull
  public final ImageView ivTopLeftTag;

  @NonNull
  public final AppCompatImageView ivVR;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llType;

  /**
   * Space views reserve room in the layout without drawing anything.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View fields like this one are found and typed only as View, so callers get no subclass
   * API from them.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final View vSelect;

  /**
   * Private, so only bind constructs instances, after checking each of the twenty-one lookups for
   * null.
   */
  private ViewItemSecondHandHouseBinding(@NonNull View rootView,
      @NonNull Barrier bBottomOfHeadAndPrice, @NonNull LinearLayout containerTag,
      @NonNull View dividerBottom, @NonNull Group gBottom,
      @NonNull NoScrollHorizontalScrollView hsvTag, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivInvalid, @NonNull ImageView ivTopLeftTag,
      @NonNull AppCompatImageView ivVR, @NonNull AppCompatImageView ivVideo,
      @NonNull LinearLayout llType, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull TextView tvAgent, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vMask, @NonNull View vSelect) {
    this.rootView = rootView;
    this.bBottomOfHeadAndPrice = bBottomOfHeadAndPrice;
    this.containerTag = containerTag;
    this.dividerBottom = dividerBottom;
    this.gBottom = gBottom;
    this.hsvTag = hsvTag;
    this.ivCover = ivCover;
    this.ivInvalid = ivInvalid;
    this.ivTopLeftTag = ivTopLeftTag;
    this.ivVR = ivVR;
    this.ivVideo = ivVideo;
    this.llType = llType;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvAgent = tvAgent;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vMask = vMask;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: the layout can only be inflated into an existing container,
   * which then becomes the binding's root.
   */
  @NonNull
  public static ViewItemSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast with a
    // NullPointerException whose message is "parent", before anything is inflated.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate with a non-null root attaches the inflated views to that root; its
    // return value is ignored because binding works on root itself.
    inflater.inflate(R.layout.view_item_second_hand_house, root);
    // Binding root, not a freshly returned view, is why getRoot later returns the caller's
    // container.
    return bind(root);
  }

  /**
   * Can also bind a container that already holds this layout's views from an earlier inflate;
   * rootView needs no particular type because nothing here casts it.
   */
  @NonNull
  public static ViewItemSecondHandHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null; id is set just before each lookup, so
    // on a break it names the missing view and later views are never searched.
    missingId: {
      id = R.id.bBottomOfHeadAndPrice;
      Barrier bBottomOfHeadAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (bBottomOfHeadAndPrice == null) {
        break missingId;
      }

      id = R.id.containerTag;
      LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.gBottom;
      Group gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.hsvTag;
      NoScrollHorizontalScrollView hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivInvalid;
      AppCompatImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.ivTopLeftTag;
      ImageView ivTopLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftTag == null) {
        break missingId;
      }

      id = R.id.ivVR;
      AppCompatImageView ivVR = ViewBindings.findChildViewById(rootView, id);
      if (ivVR == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.tvAgent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vSelect;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views; rootView is passed
      // through unchanged.
      return new ViewItemSecondHandHouseBinding(rootView, bBottomOfHeadAndPrice, containerTag,
          dividerBottom, gBottom, hsvTag, ivCover, ivInvalid, ivTopLeftTag, ivVR, ivVideo, llType,
          spaceBottom, spaceTop, tvAgent, tvInfo, tvPrice, tvStatus, tvTitle, tvType, vMask,
          vSelect);
    }
    // getResourceName converts the numeric id to a package:id/name string; for example a missing
    // tvPrice gives a message ending in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
