/*
 * Binds four views that inflate attaches directly to a caller's ViewGroup, with that ViewGroup
 * serving as the binding's root. inflate inflates the layout into parent and then calls bind on
 * parent. bind looks up the four children by id in a fixed order and returns the binding only if
 * all exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutEnteringViewInputLargeBinding implements ViewBinding {
  /**
   * Holds parent after inflate, or whatever view was passed to bind, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutEnteringViewInputLargeBinding(@NonNull View rootView, @NonNull View bg,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnteringViewInputLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the non-null contract explicitly, so a null parent fails here with the message
    // "parent" and nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, then binds against parent, so getRoot returns the
    // caller's view; repeated calls on one parent add another copy each time.
    inflater.inflate(R.layout.layout_entering_view_input_large, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEnteringViewInputLargeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the failing view; for example, if
    // tvCount is absent, bg and etContent were found and the message names tvCount.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts any view type as the root.
      return new LayoutEnteringViewInputLargeBinding(rootView, bg, etContent, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
