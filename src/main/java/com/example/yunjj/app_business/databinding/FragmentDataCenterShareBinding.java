/*
 * Binds the data-center share layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_data_center_share and hands its root to bind. bind finds eight child views by
 * id and passes them, with the root cast to ConstraintLayout, to the private constructor. Callers
 * get an instance only through inflate or bind, so every public field is non-null once
 * construction returns. A missing child stops bind with a NullPointerException instead of yielding
 * a partly filled binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * 数据中心分享fragment布局
 */
public final class FragmentDataCenterShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgAllShare;

  @NonNull
  public final View bgShare;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references; those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group gAllShare;

  @NonNull
  public final AppCompatImageView ivFilterDate;

  @NonNull
  public final RecyclerView recyclerViewShare;

  @NonNull
  public final RecyclerView rvAllShare;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  private FragmentDataCenterShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAllShare, @NonNull View bgShare, @NonNull Group gAllShare,
      @NonNull AppCompatImageView ivFilterDate, @NonNull RecyclerView recyclerViewShare,
      @NonNull RecyclerView rvAllShare, @NonNull AppCompatTextView tvFilterDate,
      @NonNull AppCompatTextView tvShareTitle) {
    this.rootView = rootView;
    this.bgAllShare = bgAllShare;
    this.bgShare = bgShare;
    this.gAllShare = gAllShare;
    this.ivFilterDate = ivFilterDate;
    this.recyclerViewShare = recyclerViewShare;
    this.rvAllShare = rvAllShare;
    this.tvFilterDate = tvFilterDate;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies matching LayoutParams. Attaching by hand
    // below keeps that root as the view bind receives and casts.
    View root = inflater.inflate(R.layout.fragment_data_center_share, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent is dereferenced here, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterShareBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks straight past the return to the error path, and id still holds
    // that lookup's id. Example: if bgAllShare and bgShare are found but gAllShare is not, the
    // break leaves id = R.id.gAllShare, and the message names gAllShare.
    missingId: {
      id = R.id.bgAllShare;
      View bgAllShare = ViewBindings.findChildViewById(rootView, id);
      if (bgAllShare == null) {
        break missingId;
      }

      id = R.id.bgShare;
      View bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.gAllShare;
      Group gAllShare = ViewBindings.findChildViewById(rootView, id);
      if (gAllShare == null) {
        break missingId;
      }

      id = R.id.ivFilterDate;
      AppCompatImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewShare;
      RecyclerView recyclerViewShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShare == null) {
        break missingId;
      }

      id = R.id.rvAllShare;
      RecyclerView rvAllShare = ViewBindings.findChildViewById(rootView, id);
      if (rvAllShare == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new FragmentDataCenterShareBinding((ConstraintLayout) rootView, bgAllShare, bgShare,
          gAllShare, ivFilterDate, recyclerViewShare, rvAllShare, tvFilterDate, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
