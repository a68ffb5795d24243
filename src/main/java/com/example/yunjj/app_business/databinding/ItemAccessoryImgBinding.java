/*
 * Binds the item_accessory_img layout: a SquareFrameLayout root with an ImageFilterView and a
 * QMUIMediumTextView. inflate builds the tree and passes it to bind. bind requires both children
 * by id and throws, naming the first missing one, if either is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.SquareFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ItemAccessoryImgBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final QMUIMediumTextView tvMoreImg;

  private ItemAccessoryImgBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageFilterView img, @NonNull QMUIMediumTextView tvMoreImg) {
    this.rootView = rootView;
    this.img = img;
    this.tvMoreImg = tvMoreImg;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent here only informs layout params, and addView
    // attaches when requested. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_accessory_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryImgBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Checked after img, so when both are missing the message names img.
      id = R.id.tvMoreImg;
      QMUIMediumTextView tvMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImg == null) {
        break missingId;
      }

      // The root cast is the last step; a root of another type throws ClassCastException only
      // after both children were found.
      return new ItemAccessoryImgBinding((SquareFrameLayout) rootView, img, tvMoreImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
