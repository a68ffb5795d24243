/*
 * Binds the dialog_video_template_gen layout, whose four bound children are a background frame, an
 * image named progress, a text view and a tvReturnToPage text view. inflate builds the tree and
 * passes its root to bind. bind checks that all four ids resolve and then wraps them with the
 * ConstraintLayout root. If any id is absent, bind throws and names the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class DialogVideoTemplateGenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as QMUIFrameLayout rather than a plain View, so callers can use that class's own methods
   * on the background without casting.
   */
  @NonNull
  public final QMUIFrameLayout bg;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvReturnToPage;

  /**
   * Reached only through bind, after all four lookups have succeeded.
   */
  private DialogVideoTemplateGenBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout bg, @NonNull AppCompatImageView progress,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView tvReturnToPage) {
    this.rootView = rootView;
    this.bg = bg;
    this.progress = progress;
    this.text = text;
    this.tvReturnToPage = tvReturnToPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoTemplateGenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoTemplateGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, not the parent. The optional attach
    // happens afterwards.
    View root = inflater.inflate(R.layout.dialog_video_template_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoTemplateGenBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks straight out of this block to the exception, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.bg;
      QMUIFrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvReturnToPage;
      AppCompatTextView tvReturnToPage = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToPage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogVideoTemplateGenBinding((ConstraintLayout) rootView, bg, progress, text,
          tvReturnToPage);
    }
    // id still holds the id whose lookup returned null. Its full resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
