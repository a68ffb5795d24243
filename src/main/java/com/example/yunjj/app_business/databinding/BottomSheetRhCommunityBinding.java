/*
 * Gives typed access to five child views of the bottom_sheet_rh_community layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and passes its root to bind, and
 * bind may also be given an existing tree. bind looks up each required id in a fixed order and
 * returns a binding only when every one resolves. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class BottomSheetRhCommunityBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View popupDivider;

  @NonNull
  public final RecyclerView popupRecyclerView;

  @NonNull
  public final AppCompatTextView popupTvCancel;

  @NonNull
  public final AppCompatTextView popupTvTips;

  @NonNull
  public final Space topSpace;

  private BottomSheetRhCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull View popupDivider, @NonNull RecyclerView popupRecyclerView,
      @NonNull AppCompatTextView popupTvCancel, @NonNull AppCompatTextView popupTvTips,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.popupDivider = popupDivider;
    this.popupRecyclerView = popupRecyclerView;
    this.popupTvCancel = popupTvCancel;
    this.popupTvTips = popupTvTips;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRhCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRhCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params during inflation. Attaching happens
    // in the next step, and it throws NullPointerException when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.bottom_sheet_rh_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRhCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.popup_divider;
      View popupDivider = ViewBindings.findChildViewById(rootView, id);
      if (popupDivider == null) {
        break missingId;
      }

      id = R.id.popup_recycler_view;
      RecyclerView popupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popupRecyclerView == null) {
        break missingId;
      }

      id = R.id.popup_tv_cancel;
      AppCompatTextView popupTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupTvCancel == null) {
        break missingId;
      }

      id = R.id.popup_tv_tips;
      AppCompatTextView popupTvTips = ViewBindings.findChildViewById(rootView, id);
      if (popupTvTips == null) {
        break missingId;
      }

      id = R.id.top_space;
      // If the view with this id is not a Space, the implicit cast on assignment throws
      // ClassCastException instead of reaching the missing-id report.
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. By this point all five lookups
      // have succeeded.
      return new BottomSheetRhCommunityBinding((LinearLayout) rootView, popupDivider,
          popupRecyclerView, popupTvCancel, popupTvTips, topSpace);
    }
    // Example: if popup_divider and popup_recycler_view exist but popup_tv_cancel does not, the
    // message reports popup_tv_cancel and the two later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
