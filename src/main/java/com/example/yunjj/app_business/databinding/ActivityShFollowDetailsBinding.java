/*
 * Binds the inflated activity_sh_follow_details layout, whose root is a LinearLayoutCompat, to
 * typed fields so screen code reaches each child view without its own findViewById calls. Callers
 * either use one of the two inflate methods, which both end in bind, or hand an already inflated
 * root to bind directly. bind resolves every required child under the root, stops at the first id
 * that is absent and throws naming it. Only when all children are found does it build the binding
 * through the private constructor. Every view reference is final and set once, and getRoot hands
 * back the root to be shown.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

import per.wsj.library.AndRatingBar;

/**
 * Instances come only from bind, so holding one means every child it exposes was present when it
 * was created; none of its fields can be null.
 */
public final class ActivityShFollowDetailsBinding implements ViewBinding {
  /**
   * The layout root given to bind, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Barrier barrierCommentContent;

  @NonNull
  public final Barrier barrierRating;

  @NonNull
  public final View bgBaseInfo;

  @NonNull
  public final View bgComment;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot return the
   * same LinearLayoutCompat object.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout containerOp;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupLinkYueKan;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AndRatingBar ratingBarComment;

  @NonNull
  public final RecyclerView recyclerViewHouse;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final Space spaceBaseInfo;

  @NonNull
  public final Space spaceComment;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvBaseInfo;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvCommentNickname;

  @NonNull
  public final AppCompatTextView tvCommentPhone;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  @NonNull
  public final AppCompatTextView tvCommentTitleContent;

  @NonNull
  public final AppCompatTextView tvCommentTitleRating;

  @NonNull
  public final AppCompatTextView tvCustomerInfo;

  @NonNull
  public final AppCompatTextView tvLinkYueKan;

  @NonNull
  public final AppCompatTextView tvLinkYueKanCheck;

  @NonNull
  public final MediumBoldTextView tvOp;

  @NonNull
  public final AppCompatTextView tvRecorderInfo;

  /**
   * Only stores references that bind has already checked; it does no lookups or validation of its
   * own, which is why it stays private and bind is its sole caller.
   */
  private ActivityShFollowDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrierCommentContent, @NonNull Barrier barrierRating,
      @NonNull View bgBaseInfo, @NonNull View bgComment, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayout containerOp, @NonNull View dividerAddress, @NonNull Group groupAddress,
      @NonNull Group groupComment, @NonNull Group groupLinkYueKan, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivAddress,
      @NonNull AndRatingBar ratingBarComment, @NonNull RecyclerView recyclerViewHouse,
      @NonNull RecyclerView recyclerViewPicture, @NonNull Space spaceBaseInfo,
      @NonNull Space spaceComment, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvAddress, @NonNull MediumBoldTextView tvBaseInfo,
      @NonNull MediumBoldTextView tvCancel, @NonNull AppCompatTextView tvCommentContent,
      @NonNull AppCompatTextView tvCommentNickname, @NonNull AppCompatTextView tvCommentPhone,
      @NonNull AppCompatTextView tvCommentTitle, @NonNull AppCompatTextView tvCommentTitleContent,
      @NonNull AppCompatTextView tvCommentTitleRating, @NonNull AppCompatTextView tvCustomerInfo,
      @NonNull AppCompatTextView tvLinkYueKan, @NonNull AppCompatTextView tvLinkYueKanCheck,
      @NonNull MediumBoldTextView tvOp, @NonNull AppCompatTextView tvRecorderInfo) {
    this.rootView = rootView;
    this.barrierCommentContent = barrierCommentContent;
    this.barrierRating = barrierRating;
    this.bgBaseInfo = bgBaseInfo;
    this.bgComment = bgComment;
    this.container = container;
    this.containerOp = containerOp;
    this.dividerAddress = dividerAddress;
    this.groupAddress = groupAddress;
    this.groupComment = groupComment;
    this.groupLinkYueKan = groupLinkYueKan;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddress = ivAddress;
    this.ratingBarComment = ratingBarComment;
    this.recyclerViewHouse = recyclerViewHouse;
    this.recyclerViewPicture = recyclerViewPicture;
    this.spaceBaseInfo = spaceBaseInfo;
    this.spaceComment = spaceComment;
    this.topTitleView = topTitleView;
    this.tvAddress = tvAddress;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCancel = tvCancel;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentPhone = tvCommentPhone;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentTitleContent = tvCommentTitleContent;
    this.tvCommentTitleRating = tvCommentTitleRating;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvLinkYueKan = tvLinkYueKan;
    this.tvLinkYueKanCheck = tvLinkYueKanCheck;
    this.tvOp = tvOp;
    this.tvRecorderInfo = tvRecorderInfo;
  }

  /**
   * Returns the same root on every call; no views are inflated or created here.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent; the
   * caller must place getRoot in a window or parent itself.
   */
  @NonNull
  public static ActivityShFollowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is wanted, so the parent only supplies
   * layout params; the root is then added by hand before binding. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityShFollowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_follow_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. The root must be a LinearLayoutCompat, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityShFollowDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that just came
    // back null; that is the only state the throw below reads. The labeled block lets each failed
    // check jump straight past the return without flags or nesting.
    missingId: {
      id = R.id.barrierCommentContent;
      // findChildViewById is generic, so this assignment inserts a cast to the declared type; a
      // view that exists under this id but has another class throws ClassCastException here
      // instead of being reported as missing.
      Barrier barrierCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierCommentContent == null) {
        break missingId;
      }

      id = R.id.barrierRating;
      Barrier barrierRating = ViewBindings.findChildViewById(rootView, id);
      if (barrierRating == null) {
        break missingId;
      }

      id = R.id.bgBaseInfo;
      View bgBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgBaseInfo == null) {
        break missingId;
      }

      id = R.id.bgComment;
      View bgComment = ViewBindings.findChildViewById(rootView, id);
      if (bgComment == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is not updated and container can never take the
      // missing-view path. Because it follows the bgComment check, a root of the wrong class is
      // only caught here if the four earlier lookups succeed; otherwise the missing-view exception
      // comes first.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.containerOp;
      LinearLayout containerOp = ViewBindings.findChildViewById(rootView, id);
      if (containerOp == null) {
        break missingId;
      }

      id = R.id.dividerAddress;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.groupComment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.groupLinkYueKan;
      Group groupLinkYueKan = ViewBindings.findChildViewById(rootView, id);
      if (groupLinkYueKan == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ratingBarComment;
      // AndRatingBar comes from an imported library; the same typed-cast rule holds, so the layout
      // must declare this class or a subclass under ratingBarComment.
      AndRatingBar ratingBarComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewHouse;
      RecyclerView recyclerViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHouse == null) {
        break missingId;
      }

      id = R.id.recyclerViewPicture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.spaceBaseInfo;
      Space spaceBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceBaseInfo == null) {
        break missingId;
      }

      id = R.id.spaceComment;
      Space spaceComment = ViewBindings.findChildViewById(rootView, id);
      if (spaceComment == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MediumBoldTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      MediumBoldTextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentNickname;
      AppCompatTextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tvCommentPhone;
      AppCompatTextView tvCommentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPhone == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      AppCompatTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentTitleContent;
      AppCompatTextView tvCommentTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitleContent == null) {
        break missingId;
      }

      id = R.id.tvCommentTitleRating;
      AppCompatTextView tvCommentTitleRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitleRating == null) {
        break missingId;
      }

      id = R.id.tvCustomerInfo;
      AppCompatTextView tvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvLinkYueKan;
      AppCompatTextView tvLinkYueKan = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkYueKan == null) {
        break missingId;
      }

      id = R.id.tvLinkYueKanCheck;
      AppCompatTextView tvLinkYueKanCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkYueKanCheck == null) {
        break missingId;
      }

      id = R.id.tvOp;
      MediumBoldTextView tvOp = ViewBindings.findChildViewById(rootView, id);
      if (tvOp == null) {
        break missingId;
      }

      id = R.id.tvRecorderInfo;
      AppCompatTextView tvRecorderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the private
      // root field, which is the same object already held in container.
      return new ActivityShFollowDetailsBinding((LinearLayoutCompat) rootView, barrierCommentContent,
          barrierRating, bgBaseInfo, bgComment, container, containerOp, dividerAddress,
          groupAddress, groupComment, groupLinkYueKan, guidelineEnd, guidelineStart, ivAddress,
          ratingBarComment, recyclerViewHouse, recyclerViewPicture, spaceBaseInfo, spaceComment,
          topTitleView, tvAddress, tvBaseInfo, tvCancel, tvCommentContent, tvCommentNickname,
          tvCommentPhone, tvCommentTitle, tvCommentTitleContent, tvCommentTitleRating,
          tvCustomerInfo, tvLinkYueKan, tvLinkYueKanCheck, tvOp, tvRecorderInfo);
    }
    // Example: if barrierCommentContent, barrierRating and bgBaseInfo are found but bgComment is
    // not, id still equals R.id.bgComment. getResourceName turns it into its full
    // package:type/entry name for the message. getResourceName itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces when inflate or bind runs, so the layout must keep every
    // id this method looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
