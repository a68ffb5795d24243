/*
 * Binds the video detail layout, whose root ConstraintLayout also serves as the container field.
 * Besides the root it holds a Barrier, a cover image, three share text views, a share-to label, a
 * plain View and a play image. inflate creates the tree and passes it to bind, which checks eight
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * root is taken by cast rather than looked up, so it never counts as missing. getRoot and the
 * container field therefore return the same object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View in the tree, so it is found by
   * id and a missing one stops binding like any other.
   */
  @NonNull
  public final Barrier barrierShare;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView shareSave;

  @NonNull
  public final AppCompatTextView shareWechatFriendCircle;

  @NonNull
  public final AppCompatTextView shareWechatMini;

  @NonNull
  public final AppCompatTextView tvShareTo;

  /**
   * Typed only as View, so callers get View methods here without a cast.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final AppCompatImageView vPlay;

  /**
   * Private; bind is the only caller, and it passes rootView twice, once as the root and once as
   * container.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierShare, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView shareSave,
      @NonNull AppCompatTextView shareWechatFriendCircle,
      @NonNull AppCompatTextView shareWechatMini, @NonNull AppCompatTextView tvShareTo,
      @NonNull View vBack, @NonNull AppCompatImageView vPlay) {
    this.rootView = rootView;
    this.barrierShare = barrierShare;
    this.container = container;
    this.ivCover = ivCover;
    this.shareSave = shareSave;
    this.shareWechatFriendCircle = shareWechatFriendCircle;
    this.shareWechatMini = shareWechatMini;
    this.tvShareTo = tvShareTo;
    this.vBack = vBack;
    this.vPlay = vPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // The parent is passed only so the root gets layout params from it, and addView below needs
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.barrierShare;
      Barrier barrierShare = ViewBindings.findChildViewById(rootView, id);
      if (barrierShare == null) {
        break missingId;
      }

      // The root is the container, and the lookups search beneath rootView, so it is obtained by
      // cast and this step cannot break out. A root that is not a ConstraintLayout fails here with
      // ClassCastException after barrierShare was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.shareSave;
      AppCompatTextView shareSave = ViewBindings.findChildViewById(rootView, id);
      if (shareSave == null) {
        break missingId;
      }

      id = R.id.shareWechatFriendCircle;
      AppCompatTextView shareWechatFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatFriendCircle == null) {
        break missingId;
      }

      id = R.id.shareWechatMini;
      AppCompatTextView shareWechatMini = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMini == null) {
        break missingId;
      }

      id = R.id.tvShareTo;
      AppCompatTextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vPlay;
      AppCompatImageView vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      // Repeats the cast on the same object, so rootView and container hold one reference.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, barrierShare, container,
          ivCover, shareSave, shareWechatFriendCircle, shareWechatMini, tvShareTo, vBack, vPlay);
    }
    // With both shareSave and vPlay absent, the break happens at shareSave, the third of the eight
    // checks. The message therefore names shareSave and never reaches vPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
