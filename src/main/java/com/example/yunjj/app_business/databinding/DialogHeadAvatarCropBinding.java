/*
 * Binds the dialog_head_avatar_crop layout to typed references, so dialog code can reach its
 * eleven named child views without doing its own lookups. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or hands an already inflated
 * root straight to bind. bind checks every required id under the root and builds the holder only
 * when all of them are present. Otherwise it throws, naming the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogHeadAvatarCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCenter;

  @NonNull
  public final View bgClickToDismiss;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout llRequire;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTitle;

  private DialogHeadAvatarCropBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCenter,
      @NonNull View bgClickToDismiss, @NonNull View divider, @NonNull ImageView ivExample,
      @NonNull LinearLayout llRequire, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvSelectPhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCenter = bgCenter;
    this.bgClickToDismiss = bgClickToDismiss;
    this.divider = divider;
    this.ivExample = ivExample;
    this.llRequire = llRequire;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use that layout's
   * API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadAvatarCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's own layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadAvatarCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes resolve into that parent's
    // LayoutParams type. attachToRoot is always false here, so the inflater returns the layout
    // root itself, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_head_avatar_crop, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadAvatarCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource id into id before searching, so after a break id names the
    // first missing view; the lookups run in this fixed order.
    missingId: {
      id = R.id.bg_center;
      View bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.bg_click_to_dismiss;
      View bgClickToDismiss = ViewBindings.findChildViewById(rootView, id);
      if (bgClickToDismiss == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ll_require;
      LinearLayout llRequire = ViewBindings.findChildViewById(rootView, id);
      if (llRequire == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed some view other than this layout's root.
      return new DialogHeadAvatarCropBinding((ConstraintLayout) rootView, bgCenter,
          bgClickToDismiss, divider, ivExample, llRequire, tvCancel, tvDesc, tvDesc1, tvDesc2,
          tvSelectPhoto, tvTitle);
    }
    // Example: if bg_center and bg_click_to_dismiss are found but divider is not, id still holds
    // R.id.divider, so the message reads "Missing required view with ID: " followed by its full
    // name in package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
