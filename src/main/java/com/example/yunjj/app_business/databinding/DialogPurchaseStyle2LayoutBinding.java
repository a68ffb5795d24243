/*
 * Binds the views of the dialog_purchase_style2_layout layout, a FrameLayout root with a button, a
 * close image, a MaxHeightScrollView, seven text views and a plain View, to public final fields.
 * Both inflate overloads end in bind, which resolves the eleven children one by one and constructs
 * the binding only once every lookup has returned a view. The label block leaves id set to
 * whichever lookup failed first, and that id becomes the text of the thrown NullPointerException.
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

public final class DialogPurchaseStyle2LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightScrollView svContent;

  @NonNull
  public final TextView tvLoveCity;

  @NonNull
  public final TextView tvLoveCityLabel;

  @NonNull
  public final TextView tvLoveProject;

  @NonNull
  public final TextView tvLoveProjectLabel;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so whatever class carries the v_title_line id is accepted.
   */
  @NonNull
  public final View vTitleLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the fields can be
   * null.
   */
  private DialogPurchaseStyle2LayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull MaxHeightScrollView svContent,
      @NonNull TextView tvLoveCity, @NonNull TextView tvLoveCityLabel,
      @NonNull TextView tvLoveProject, @NonNull TextView tvLoveProjectLabel,
      @NonNull TextView tvPlatform, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.svContent = svContent;
    this.tvLoveCity = tvLoveCity;
    this.tvLoveCityLabel = tvLoveCityLabel;
    this.tvLoveProject = tvLoveProject;
    this.tvLoveProjectLabel = tvLoveProjectLabel;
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
  public static DialogPurchaseStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that attach the root themselves; no parent means no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching is left to the
    // explicit addView so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_purchase_style2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseStyle2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Lookups run in a fixed order, and that order decides which id is reported when several
      // views are absent.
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

      // The label and value text views for city and project are looked up separately, so each of
      // the four ids must exist in the layout.
      id = R.id.tv_love_city;
      TextView tvLoveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCity == null) {
        break missingId;
      }

      id = R.id.tv_love_city_label;
      TextView tvLoveCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_love_project;
      TextView tvLoveProject = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveProject == null) {
        break missingId;
      }

      id = R.id.tv_love_project_label;
      TextView tvLoveProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveProjectLabel == null) {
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

      // Reached only when all eleven lookups succeeded; the cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new DialogPurchaseStyle2LayoutBinding((FrameLayout) rootView, btnOk, ivClose,
          svContent, tvLoveCity, tvLoveCityLabel, tvLoveProject, tvLoveProjectLabel, tvPlatform,
          tvTips, tvTitle, vTitleLine);
    }
    // For example, if both tv_love_project and tv_tips are missing, the break fires at
    // tv_love_project first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
