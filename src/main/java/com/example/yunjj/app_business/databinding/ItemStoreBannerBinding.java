/*
 * Binds the item_store_banner layout, a FrameLayout holding a ResizableImageView cover and a
 * TextView name. inflate builds the tree detached, attaches it if asked and passes the root to
 * bind. bind finds both children by id or throws, naming the one it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.ResizableImageView;

public final class ItemStoreBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResizableImageView ivItemEapCover;

  @NonNull
  public final TextView tvItemEapName;

  private ItemStoreBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableImageView ivItemEapCover, @NonNull TextView tvItemEapName) {
    this.rootView = rootView;
    this.ivItemEapCover = ivItemEapCover;
    this.tvItemEapName = tvItemEapName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the banner root itself; with attachToParent
    // true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_store_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBannerBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in a fixed order: if the cover is missing, the name is never searched
    // and the exception reports iv_item_eap_cover.
    missingId: {
      id = R.id.iv_item_eap_cover;
      ResizableImageView ivItemEapCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEapCover == null) {
        break missingId;
      }

      id = R.id.tv_item_eap_name;
      TextView tvItemEapName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEapName == null) {
        break missingId;
      }

      // Casting to FrameLayout after both lookups means a wrong root type only shows up once both
      // children have resolved.
      return new ItemStoreBannerBinding((FrameLayout) rootView, ivItemEapCover, tvItemEapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
