/*
 * Binds the fragment_rent_house_maintainer layout, whose root is a LinearLayout, to seven typed
 * fields. bind is the single construction path, and both inflate overloads feed it. It checks a
 * toolbar, a list and a bottom bar with cancel and confirm text views, one by one. A holder exists
 * only if all seven are present, and the first absent id is reported in the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentRentHouseMaintainerBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the public fields are descendants of it, not the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUILinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvToolBarTitle;

  private FragmentRentHouseMaintainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull QMUILinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHouseMaintainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseMaintainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root and
    // not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_rent_house_maintainer, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as attaching during inflation; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseMaintainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so when several views are
      // missing only the earliest is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The resource id is ll_bottom while the field is llBottom; an error message would show the
      // resource name ll_bottom.
      id = R.id.ll_bottom;
      QMUILinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new FragmentRentHouseMaintainerBinding((LinearLayout) rootView, ivBack, llBottom,
          recyclerView, rlToolbar, tvCancel, tvSure, tvToolBarTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies both the
    // package and the id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
