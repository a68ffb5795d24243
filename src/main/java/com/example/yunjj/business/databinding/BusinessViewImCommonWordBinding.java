/*
 * Binds business_view_im_common_word to a FrameLayout holding a RecyclerView and an empty-state
 * TextView. inflate builds the tree and forwards it to bind. bind requires both ids and throws a
 * NullPointerException naming the first one it cannot find. The two child views sit side by side
 * in the frame, and the binding sets no relation between them.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Binds business_view_im_common_word, the chat's panel of common phrases: the list and its empty
 * text.
 */
public final class BusinessViewImCommonWordBinding implements ViewBinding {
  /**
   * This is the view handed to bind. The cast there requires a FrameLayout, otherwise
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCommonWord;

  @NonNull
  public final TextView tvEmpty;

  private BusinessViewImCommonWordBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCommonWord, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvCommonWord = rvCommonWord;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessViewImCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessViewImCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. Attachment is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_view_im_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessViewImCommonWordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. For example, a layout missing tv_empty gives a
    // message ending in id/tv_empty.
    missingId: {
      id = R.id.rv_common_word;
      RecyclerView rvCommonWord = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonWord == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both children were found, so the holder is built with non-null fields only.
      return new BusinessViewImCommonWordBinding((FrameLayout) rootView, rvCommonWord, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
