/*
 * Binds the item_recommend_as_needed_for_rental layout, whose root is a FrameLayout, to eight
 * typed child fields. inflate creates the tree and passes it to bind. bind looks up each child by
 * id in the order the fields are declared, and on the first absent one it throws with that id's
 * resource name. A SwipeLayout from the daimajia swipe library is among the children, so callers
 * get it as that type without a cast.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRecommendAsNeededForRentalBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as the library's SwipeLayout, so swipe-specific calls are available directly on this
   * field.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * MediumBoldTextView from commonlib; the view with id tvDelete must be that type or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Fields are assigned once here and are final, so a binding always points at the same view tree.
   */
  private ItemRecommendAsNeededForRentalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayout llRight,
      @NonNull SwipeLayout swipeLayout, @NonNull MediumBoldTextView tvDelete,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull MediumBoldTextView tvTitle,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llRight = llRight;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAsNeededForRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAsNeededForRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root only. Attaching is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_as_needed_for_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAsNeededForRentalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so the error after the block names the right view. For
      // example, if only tvPrice is missing, the first five lookups succeed and the block exits
      // with id equal to R.id.tvPrice.
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // findChildViewById searches every child subtree of rootView, so the SwipeLayout may sit at
      // any depth under the FrameLayout root.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      MediumBoldTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new ItemRecommendAsNeededForRentalBinding((FrameLayout) rootView, ivCover, llRight,
          swipeLayout, tvDelete, tvInfo, tvPrice, tvTitle, vBottomLine);
    }
    // Only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
