/*
 * Wraps the head_online_store_info layout in 13 typed fields that are filled only after bind finds
 * each view under the root. inflate builds the tree and hands it to bind. bind checks ids one by
 * one and throws on the first missing one, so a returned binding always has every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class HeadOnlineStoreInfoBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the exact root bind was given, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIMediumTextView btnStoreSet;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final QMUILinearLayout llStoreSet;

  @NonNull
  public final LinearLayout llTagRoot;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAgentScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStoreSetName;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vLineOfBottomAddress;

  /**
   * Reached only from bind after all 13 children were found; arguments follow the field order.
   */
  private HeadOnlineStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIMediumTextView btnStoreSet, @NonNull ImageFilterView ivHead,
      @NonNull QMUILinearLayout llStoreSet, @NonNull LinearLayout llTagRoot,
      @NonNull RecyclerView rvTags, @NonNull TextView tvAddr, @NonNull TextView tvAgentScore,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShop,
      @NonNull TextView tvSignature, @NonNull TextView tvStoreSetName,
      @NonNull View vLineOfBottomAddress) {
    this.rootView = rootView;
    this.btnStoreSet = btnStoreSet;
    this.ivHead = ivHead;
    this.llStoreSet = llStoreSet;
    this.llTagRoot = llTagRoot;
    this.rvTags = rvTags;
    this.tvAddr = tvAddr;
    this.tvAgentScore = tvAgentScore;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
    this.tvSignature = tvSignature;
    this.tvStoreSetName = tvStoreSetName;
    this.vLineOfBottomAddress = vLineOfBottomAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOnlineStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOnlineStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, while false defers attaching to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_online_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOnlineStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // A break skips the return and lands at the throw, with id still naming the view that failed.
    missingId: {
      id = R.id.btnStoreSet;
      QMUIMediumTextView btnStoreSet = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreSet == null) {
        break missingId;
      }

      // Some ids here use snake_case while their fields are camelCase, such as iv_head for ivHead;
      // the mapping is fixed in this method.
      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llStoreSet;
      QMUILinearLayout llStoreSet = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSet == null) {
        break missingId;
      }

      id = R.id.ll_tag_root;
      LinearLayout llTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTagRoot == null) {
        break missingId;
      }

      id = R.id.rvTags;
      // Declared as RecyclerView, so any RecyclerView subclass under this id passes.
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_agent_score;
      TextView tvAgentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvStoreSetName;
      TextView tvStoreSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSetName == null) {
        break missingId;
      }

      // Final lookup; passing it means every required view exists and the constructor runs.
      id = R.id.v_line_of_bottom_address;
      View vLineOfBottomAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineOfBottomAddress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new HeadOnlineStoreInfoBinding((LinearLayout) rootView, btnStoreSet, ivHead,
          llStoreSet, llTagRoot, rvTags, tvAddr, tvAgentScore, tvName, tvPhone, tvShop,
          tvSignature, tvStoreSetName, vLineOfBottomAddress);
    }
    // Turns the failing numeric id into its full resource name, for example one ending in
    // id/tv_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
