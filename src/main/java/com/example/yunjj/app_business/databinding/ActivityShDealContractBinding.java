/*
 * Holds references to the root LinearLayout and to five child views of
 * R.layout.activity_sh_deal_contract: an image view, a list, a toolbar layout, a spacer and a
 * title text. The inflate methods build the tree and pass its root to bind, which looks up each
 * child in field order and either builds the binding or throws, naming the first missing ID.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityShDealContractBinding implements ViewBinding {
   private final LinearLayout rootView;

  public final AppCompatImageView ivBack;

  public final RecyclerView recyclerView;

  public final QMUIRelativeLayout rlToolbar;

  public final Space space;

  public final TextView tvTitle;

  private ActivityShDealContractBinding(LinearLayout rootView, AppCompatImageView ivBack,
      RecyclerView recyclerView, QMUIRelativeLayout rlToolbar, Space space, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShDealContractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShDealContractBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the inflated view. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sh_deal_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rlToolbar must be a QMUIRelativeLayout and the root a LinearLayout. A wrong class under an ID
   * throws ClassCastException at that step, while an absent ID ends in the NullPointerException
   * below.
   */
  public static ActivityShDealContractBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters, and the root cast fails if the
      // layout's root is not a LinearLayout.
      return new ActivityShDealContractBinding((LinearLayout) rootView, ivBack, recyclerView,
          rlToolbar, space, tvTitle);
    }
    // id holds the last ID assigned before the break, so the message names the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
