/*
 * Holds typed references to the complaint detail layout: two RecyclerViews, one TextView and nine
 * ItemLayout rows, all under a LinearLayout root. inflate turns
 * R.layout.activity_complaints_report_detail into views, and bind resolves the twelve ids one
 * after another. bind creates the binding only when none of them is missing. The fields are final
 * and set once in the private constructor, so a binding always refers to the view tree it was
 * bound from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityComplaintsReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Typed ItemLayout, as are all the tv-prefixed fields except tvContent. bind assigns the found
   * views to these types, so a TextView under tv_code would fail with ClassCastException.
   */
  @NonNull
  public final ItemLayout tvCode;

  @NonNull
  public final ItemLayout tvComplainant;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ItemLayout tvDeptAddress;

  @NonNull
  public final ItemLayout tvDeptName;

  @NonNull
  public final ItemLayout tvId;

  @NonNull
  public final ItemLayout tvManager;

  @NonNull
  public final ItemLayout tvPlatform;

  @NonNull
  public final ItemLayout tvProjectName;

  @NonNull
  public final ItemLayout tvRespondent;

  /**
   * Thirteen parameters: the root, then the twelve views in bind's lookup order.
   */
  private ActivityComplaintsReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvRecord, @NonNull ItemLayout tvCode,
      @NonNull ItemLayout tvComplainant, @NonNull TextView tvContent,
      @NonNull ItemLayout tvDeptAddress, @NonNull ItemLayout tvDeptName, @NonNull ItemLayout tvId,
      @NonNull ItemLayout tvManager, @NonNull ItemLayout tvPlatform,
      @NonNull ItemLayout tvProjectName, @NonNull ItemLayout tvRespondent) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.rvRecord = rvRecord;
    this.tvCode = tvCode;
    this.tvComplainant = tvComplainant;
    this.tvContent = tvContent;
    this.tvDeptAddress = tvDeptAddress;
    this.tvDeptName = tvDeptName;
    this.tvId = tvId;
    this.tvManager = tvManager;
    this.tvPlatform = tvPlatform;
    this.tvProjectName = tvProjectName;
    this.tvRespondent = tvRespondent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root itself. Attaching
    // through the inflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_complaints_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // The twelve checks share one exit: a break from any of them skips the constructor call.
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ItemLayout tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_complainant;
      ItemLayout tvComplainant = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainant == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content is looked up only within this root, so the same id used by the complaints
      // report layout does not interfere.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dept_address;
      ItemLayout tvDeptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptAddress == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      ItemLayout tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      ItemLayout tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      ItemLayout tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      ItemLayout tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      ItemLayout tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_respondent;
      ItemLayout tvRespondent = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Casting the root assumes the layout's top
      // element is a LinearLayout.
      return new ActivityComplaintsReportDetailBinding((LinearLayout) rootView, rvPic, rvRecord,
          tvCode, tvComplainant, tvContent, tvDeptAddress, tvDeptName, tvId, tvManager, tvPlatform,
          tvProjectName, tvRespondent);
    }
    // Example: if tv_manager and tv_platform are both missing, bind stops at tv_manager, the ninth
    // lookup, and reports only that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
