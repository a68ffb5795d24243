/*
 * Binds the item_rent_house_page layout into an existing parent rather than giving it a root of
 * its own. inflate adds the layout's children to the given parent and then binds against that
 * parent. The binding's root is therefore the caller's ViewGroup, typed only as View, and there is
 * no overload that inflates without a parent. bind also accepts any view whose subtree already
 * holds these ids. Its fourteen children, including guidelines and spaces, are looked up in order,
 * and the first absent one stops binding with its resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemRentHousePageBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is never cast, so
   * any View type is accepted.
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
  public final AppCompatImageView ivInvalid;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMaintainer;

  @NonNull
  public final TextView tvPriceAndCommunity;

  @NonNull
  public final AppCompatTextView tvProjectSource;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vEditVerifying;

  @NonNull
  public final View vMask;

  private ItemRentHousePageBinding(@NonNull View rootView, @NonNull View dividerBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivInvalid,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvInfo,
      @NonNull AppCompatTextView tvMaintainer, @NonNull TextView tvPriceAndCommunity,
      @NonNull AppCompatTextView tvProjectSource, @NonNull AppCompatTextView tvTitle,
      @NonNull View vEditVerifying, @NonNull View vMask) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCover = ivCover;
    this.ivInvalid = ivInvalid;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvInfo = tvInfo;
    this.tvMaintainer = tvMaintainer;
    this.tvPriceAndCommunity = tvPriceAndCommunity;
    this.tvProjectSource = tvProjectSource;
    this.tvTitle = tvTitle;
    this.vEditVerifying = vEditVerifying;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's children are added directly into it; getRoot() of
   * the returned binding is that same parent.
   */
  @NonNull
  public static ItemRentHousePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException naming the parameter, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent because the root argument is non-null. It
    // returns the parent rather than a new root, which is why the result is ignored and parent is
    // bound instead.
    inflater.inflate(R.layout.item_rent_house_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRentHousePageBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guidelines and spaces are required just like visible views; dropping one from the layout
      // makes bind throw.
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

      id = R.id.ivInvalid;
      AppCompatImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMaintainer;
      AppCompatTextView tvMaintainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainer == null) {
        break missingId;
      }

      id = R.id.tvPriceAndCommunity;
      TextView tvPriceAndCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndCommunity == null) {
        break missingId;
      }

      id = R.id.tvProjectSource;
      AppCompatTextView tvProjectSource = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vEditVerifying;
      View vEditVerifying = ViewBindings.findChildViewById(rootView, id);
      if (vEditVerifying == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // rootView is passed as it is, with no cast, because this binding keeps its root typed as
      // View.
      return new ItemRentHousePageBinding(rootView, dividerBottom, guidelineEnd, guidelineStart,
          ivCover, ivInvalid, spaceBottom, spaceTop, tvInfo, tvMaintainer, tvPriceAndCommunity,
          tvProjectSource, tvTitle, vEditVerifying, vMask);
    }
    // For example, if every view up to tvTitle is present but vEditVerifying is not, id equals
    // R.id.vEditVerifying here and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
