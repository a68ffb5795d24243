/*
 * Binds the item_view_video_page layout, which has no root of its own and is placed inside a
 * parent supplied by the caller. inflate adds the layout's content into that parent and then binds
 * the parent itself, so getRoot() returns the parent. bind looks up twelve children by id in a
 * fixed order: a divider, two guidelines, two images, two spaces and five text views. It stops at
 * the first one that is absent and throws a NullPointerException naming that id. The class has
 * only the one inflate overload, and it requires a parent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemViewVideoPageBinding implements ViewBinding {
  /**
   * Holds the view that bind received. After inflate, that is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvDurationContent;

  @NonNull
  public final AppCompatTextView tvDurationTitle;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTimeContent;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  private ItemViewVideoPageBinding(@NonNull View rootView, @NonNull View dividerBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivPlay,
      @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvDurationContent, @NonNull AppCompatTextView tvDurationTitle,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTimeContent,
      @NonNull AppCompatTextView tvTimeTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvDurationContent = tvDurationContent;
    this.tvDurationTitle = tvDurationTitle;
    this.tvState = tvState;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This explicit test makes a null parent
    // fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept because the binding is built over parent itself.
    inflater.inflate(R.layout.item_view_video_page, parent);
    // Binding parent means the lookups search the parent's contents, and the result's getRoot()
    // returns the same parent.
    return bind(parent);
  }

  @NonNull
  public static ItemViewVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and a break leaves id at the failing entry. For example, if
    // guidelineStart is absent, dividerBottom and guidelineEnd are found, the third lookup fails,
    // and ivCover through tvTimeTitle are never searched.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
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

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.tvDurationContent;
      AppCompatTextView tvDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationContent == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      AppCompatTextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      AppCompatTextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded, so every public field of the new
      // binding is non-null.
      return new ItemViewVideoPageBinding(rootView, dividerBottom, guidelineEnd, guidelineStart,
          ivCover, ivPlay, spaceBottom, spaceTop, tvDurationContent, tvDurationTitle, tvState,
          tvTimeContent, tvTimeTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form. The message then ends
    // in something like id/tvState instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
