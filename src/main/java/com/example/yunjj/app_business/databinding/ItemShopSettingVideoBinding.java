/*
 * Gives typed access to the item_shop_setting_video layout, a QMUIFrameLayout root with a delete
 * icon, a cover image, a play icon and an add-video label. inflate builds the tree detached and
 * optionally adds it to the parent. bind then looks up the four children in order and either fills
 * every field or throws.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

/**
 * Typed handles to item_shop_setting_video. It uses the same ivDelete and ivImage ids as the image
 * item, plus ivPlay and the add slot's tvAddVideo.
 */
public final class ItemShopSettingVideoBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvAddVideo;

  private ItemShopSettingVideoBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull TextView tvAddVideo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvAddVideo = tvAddVideo;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_shop_setting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSettingVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a break carries the failing id to the code after
    // the block. For example, a tree that has ivDelete, ivImage and ivPlay but lacks tvAddVideo
    // fails on the fourth step and reports tvAddVideo.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      TextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      return new ItemShopSettingVideoBinding((QMUIFrameLayout) rootView, ivDelete, ivImage, ivPlay, tvAddVideo);
    }
    // Only reached through a break, since the block's only other exit is the return, so id is
    // always one the lookups could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
