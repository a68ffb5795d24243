/*
 * Wraps the dialog_home_quick_add layout, whose root is a LinearLayout, in a holder that exposes
 * an ImageView, a RecyclerView and a FrameLayout. Both inflate overloads inflate without attaching
 * and finish in bind. bind resolves the three ids in order and either returns the holder or
 * throws, naming the first id that is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogHomeQuickAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout topTitleContent;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private DialogHomeQuickAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull FrameLayout topTitleContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.topTitleContent = topTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is set, the root is added to parent by hand,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_home_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeQuickAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it identifies the view that failed, e.g.
    // R.id.rv when iv_close exists but rv does not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_title_content;
      FrameLayout topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      // Throws ClassCastException, rather than the missing-view error, if the supplied root is not
      // a LinearLayout.
      return new DialogHomeQuickAddBinding((LinearLayout) rootView, ivClose, rv, topTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
