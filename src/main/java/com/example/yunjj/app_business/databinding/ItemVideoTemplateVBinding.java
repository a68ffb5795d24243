/*
 * Binds the item_video_template_v layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind, which looks up each required child by id and builds an
 * instance that holds them. The root is a QMUIConstraintLayout and is exposed twice, through
 * getRoot() and through container, and both refer to the same object. If a child is missing, bind
 * throws a NullPointerException that names the missing id, and no binding is built.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemVideoTemplateVBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view for both fields.
   */
  @NonNull
  public final QMUIConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final MediumBoldTextView tvPreview;

  @NonNull
  public final AppCompatImageView vPlay;

  @NonNull
  public final AppCompatImageView vSelect;

  private ItemVideoTemplateVBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout container, @NonNull AppCompatImageView ivCover,
      @NonNull MediumBoldTextView tvPreview, @NonNull AppCompatImageView vPlay,
      @NonNull AppCompatImageView vSelect) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.tvPreview = tvPreview;
    this.vPlay = vPlay;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTemplateVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so root is the layout's own
    // top view and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_video_template_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateVBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id. Only
    // the first missing id in check order is reported: if tvPreview and vSelect are both absent,
    // the message names tvPreview, and vPlay and vSelect are never looked up.
    missingId: {
      QMUIConstraintLayout container = (QMUIConstraintLayout) rootView;

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      MediumBoldTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.vPlay;
      AppCompatImageView vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      id = R.id.vSelect;
      AppCompatImageView vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new ItemVideoTemplateVBinding((QMUIConstraintLayout) rootView, container, ivCover,
          tvPreview, vPlay, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
