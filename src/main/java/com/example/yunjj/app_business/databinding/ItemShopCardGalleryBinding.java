/*
 * Wraps the item_shop_card_gallery layout in a binding with one final field per child. The root is
 * a QMUIFrameLayout holding two ImageViews and a MediumBoldTextView. Inflation and binding are
 * separate steps: inflate builds the view tree and hands it to bind. bind can also be called on
 * its own to bind a view that already exists.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShopCardGalleryBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final MediumBoldTextView tvAddCard;

  private ItemShopCardGalleryBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelectedTag, @NonNull MediumBoldTextView tvAddCard) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelectedTag = ivSelectedTag;
    this.tvAddCard = tvAddCard;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCardGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater gives the root the parent's layout params without attaching
   * it. The explicit addView afterwards does the attaching, and it throws if parent is null while
   * attachToParent is true.
   */
  @NonNull
  public static ItemShopCardGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_card_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCardGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child is required: the first lookup that returns null leaves the block with id set to
    // that child's id, and the constructor is skipped.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectedTag;
      ImageView ivSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      // The lookup is generic, so assigning the result to MediumBoldTextView performs a checked
      // cast; a view with this id of another class fails with ClassCastException.
      MediumBoldTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      return new ItemShopCardGalleryBinding((QMUIFrameLayout) rootView, ivImage, ivSelectedTag,
          tvAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
