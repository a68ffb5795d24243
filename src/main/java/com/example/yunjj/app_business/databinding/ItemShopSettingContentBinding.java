/*
 * Holds typed references to the views of the item_shop_setting_content layout, whose root is a
 * QMUIRelativeLayout with an edit button, a logo image, and name, presentation and status texts.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. It either
 * returns a binding with every field filled or throws, naming the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemShopSettingContentBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIMediumTextView btnSettingEdit;

  @NonNull
  public final ImageView ivSettingLogo;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingPresentation;

  @NonNull
  public final TextView tvSettingStatus;

  private ItemShopSettingContentBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIMediumTextView btnSettingEdit, @NonNull ImageView ivSettingLogo,
      @NonNull TextView tvSettingName, @NonNull TextView tvSettingPresentation,
      @NonNull TextView tvSettingStatus) {
    this.rootView = rootView;
    this.btnSettingEdit = btnSettingEdit;
    this.ivSettingLogo = ivSettingLogo;
    this.tvSettingName = tvSettingName;
    this.tvSettingPresentation = tvSettingPresentation;
    this.tvSettingStatus = tvSettingStatus;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and attaching is done by hand below. Passing parent still lets the inflater build layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.item_shop_setting_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSettingContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the id that failed. For example, if btn_setting_edit is found but iv_setting_logo is not,
    // the exception names iv_setting_logo and the three text views are never searched.
    missingId: {
      id = R.id.btn_setting_edit;
      QMUIMediumTextView btnSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingEdit == null) {
        break missingId;
      }

      id = R.id.iv_setting_logo;
      ImageView ivSettingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLogo == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_presentation;
      TextView tvSettingPresentation = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPresentation == null) {
        break missingId;
      }

      id = R.id.tv_setting_status;
      TextView tvSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingStatus == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's QMUIRelativeLayout root; any other
      // type throws ClassCastException here, and only after all five lookups have passed.
      return new ItemShopSettingContentBinding((QMUIRelativeLayout) rootView, btnSettingEdit,
          ivSettingLogo, tvSettingName, tvSettingPresentation, tvSettingStatus);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows the readable
    // entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
