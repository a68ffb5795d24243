/*
 * Binds the views of the dialog_purchase_style1_layout layout to public final fields. The layout
 * has a FrameLayout root holding a button, a close image, a MaxHeightScrollView, two TagFlowLayout
 * containers, eight text views and a plain View. inflate creates the tree and hands the layout's
 * root to bind. bind fetches the fourteen children in a fixed order and builds the binding only
 * when every one is found. The instance just holds these references, so callers reach each child
 * through its field and the root through getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.MaxHeightScrollView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;

public final class DialogPurchaseStyle1LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightScrollView svContent;

  @NonNull
  public final TagFlowLayout tflArea;

  @NonNull
  public final TagFlowLayout tflHouseStyle;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetLabel;

  @NonNull
  public final TextView tvHouseLabel;

  @NonNull
  public final TextView tvHouseStyleLabel;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup for v_title_line accepts any view class under that id.
   */
  @NonNull
  public final View vTitleLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPurchaseStyle1LayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull MaxHeightScrollView svContent,
      @NonNull TagFlowLayout tflArea, @NonNull TagFlowLayout tflHouseStyle,
      @NonNull TextView tvAreaLabel, @NonNull TextView tvBudget, @NonNull TextView tvBudgetLabel,
      @NonNull TextView tvHouseLabel, @NonNull TextView tvHouseStyleLabel,
      @NonNull TextView tvPlatform, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.svContent = svContent;
    this.tflArea = tflArea;
    this.tflHouseStyle = tflHouseStyle;
    this.tvAreaLabel = tvAreaLabel;
    this.tvBudget = tvBudget;
    this.tvBudgetLabel = tvBudgetLabel;
    this.tvHouseLabel = tvHouseLabel;
    this.tvHouseStyleLabel = tvHouseStyleLabel;
    this.tvPlatform = tvPlatform;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The parent only supplies
    // layout params, and the return value is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_purchase_style1_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout root; with attachToRoot true the
      // inflater would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseStyle1LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so an id placed on the root would count as missing.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sv_content;
      MaxHeightScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tfl_area;
      TagFlowLayout tflArea = ViewBindings.findChildViewById(rootView, id);
      if (tflArea == null) {
        break missingId;
      }

      id = R.id.tfl_house_style;
      TagFlowLayout tflHouseStyle = ViewBindings.findChildViewById(rootView, id);
      if (tflHouseStyle == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_label;
      TextView tvBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetLabel == null) {
        break missingId;
      }

      id = R.id.tv_house_label;
      TextView tvHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseLabel == null) {
        break missingId;
      }

      id = R.id.tv_house_style_label;
      TextView tvHouseStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseStyleLabel == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // The cast happens only after all fourteen lookups succeed; a root that is not a FrameLayout
      // then throws ClassCastException instead of the missing-view error.
      return new DialogPurchaseStyle1LayoutBinding((FrameLayout) rootView, btnOk, ivClose, svContent,
          tflArea, tflHouseStyle, tvAreaLabel, tvBudget, tvBudgetLabel, tvHouseLabel,
          tvHouseStyleLabel, tvPlatform, tvTips, tvTitle, vTitleLine);
    }
    // If, say, tv_budget is the only missing child, the lookups from btn_ok through tv_area_label
    // succeed, id holds R.id.tv_budget at the break, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
