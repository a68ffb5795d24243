/*
 * Binds layout_project_detail_no_data: a FrameLayout root wrapping a ShadowLayout and a no-data
 * text view. inflate creates the root and bind resolves the two children by id. bind either
 * returns a binding with every field set or throws NullPointerException naming the absent view.
 * The root is exposed twice, through getRoot and through the container field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class LayoutProjectDetailNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvNoData;

  private LayoutProjectDetailNoDataBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.container = container;
    this.shadowLayout = shadowLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectDetailNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectDetailNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root and not the parent. Any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_project_detail_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectDetailNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException first. findChildViewById only searches descendants, which is why the
      // root is cast rather than looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutProjectDetailNoDataBinding((FrameLayout) rootView, container, shadowLayout,
          tvNoData);
    }
    // id is shadow_layout or tv_no_data, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
