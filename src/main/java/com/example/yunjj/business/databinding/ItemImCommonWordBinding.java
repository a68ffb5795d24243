/*
 * Wraps the item_im_common_word layout, whose root is itself the only text view, so bind searches
 * for no children: it checks the view for null, casts it once and stores the same object in both
 * fields.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

/**
 * Binds item_im_common_word, one common phrase of the chat's panel.
 */
public final class ItemImCommonWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no child to look up.
   */
  @NonNull
  public final TextView tvContent;

  private ItemImCommonWordBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_common_word, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImCommonWordBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a TextView, such as a root from another
    // layout.
    TextView tvContent = (TextView) rootView;

    return new ItemImCommonWordBinding((TextView) rootView, tvContent);
  }
}
