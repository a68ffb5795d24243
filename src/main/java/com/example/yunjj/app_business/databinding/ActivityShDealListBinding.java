/*
 * Binds the activity_sh_deal_list layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each of the five required children by id and either returns a
 * binding holding them all or throws, naming the first id it could not find. Callers use getRoot
 * as the content view and reach the children through the public final fields, which the private
 * constructor sets once and which are never null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShDealListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FragmentContainerView fcvList;
  public final ImageView ivBack;
  public final LinearLayout llSearch;
  public final MediumBoldTextView mtvEntering;
  public final View vFilter;

  private ActivityShDealListBinding(ConstraintLayout rootView, FragmentContainerView fcvList,
      ImageView ivBack, LinearLayout llSearch, MediumBoldTextView mtvEntering, View vFilter) {
    this.rootView = rootView;
    this.fcvList = fcvList;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.mtvEntering = mtvEntering;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params; attaching
    // is done by hand below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sh_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss, so if both ivBack
    // and vFilter are absent only ivBack is reported.
    missingId: {
      id = R.id.fcvList;
      FragmentContainerView fcvList = ViewBindings.findChildViewById(rootView, id);
      if (fcvList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mtvEntering;
      MediumBoldTextView mtvEntering = ViewBindings.findChildViewById(rootView, id);
      if (mtvEntering == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // fails here with ClassCastException.
      return new ActivityShDealListBinding((ConstraintLayout) rootView, fcvList, ivBack,
          llSearch, mtvEntering, vFilter);
    }
    // getResourceName gives the full package:type/entry form, so a missing llSearch yields a
    // message ending in id/llSearch rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
