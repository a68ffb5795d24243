/*
 * Turns the fragment_video_template layout into typed references to its ConstraintLayout root and
 * six children: a divider, a list, a title, a right-hand text, a tips text and a back view. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root cast
 * happens before any lookup, and the same object backs both getRoot() and container.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentVideoTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView tvRightText;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  /**
   * Private, so the only way to get an instance is through bind, with every view non-null.
   */
  private FragmentVideoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView tvRightText,
      @NonNull AppCompatTextView tvTips, @NonNull TextView tvTitle, @NonNull View vBack) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvRightText = tvRightText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The caller must attach the returned root and gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so after a break it names the view that was missing.
    // For example, if divider exists but the list is absent, the message names recyclerView and
    // the later ids are never searched.
    missingId: {
      // Casting first means a root of another type throws ClassCastException, not the missing-view
      // exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This layout's list uses the id recyclerView, while fragment_video_page uses recycler_view,
      // so the two bindings cannot share one id constant.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      MediumBoldTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new FragmentVideoTemplateBinding((ConstraintLayout) rootView, container, divider,
          recyclerView, tvRightText, tvTips, tvTitle, vBack);
    }
    // Converts the failing id into its resource name, such as package:id/name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
