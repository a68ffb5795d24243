/*
 * Binds item_data_center_num, a LinearLayout holding three AppCompatTextView children: tvInfo,
 * tvSummary and tvTitle. Creation flows from inflate into bind, which fails fast with a
 * NullPointerException naming the first missing ID, so a returned binding always has all three
 * views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemDataCenterNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDataCenterNumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_center_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new view whether or not it was attached, because the inflation above never
    // attaches it.
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterNumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvInfo, tvSummary, tvTitle; when several are missing, only the first in this
    // order is reported, so missing both tvSummary and tvTitle yields a message naming tvSummary.
    missingId: {
      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws, after all three children were
      // already found.
      return new ItemDataCenterNumBinding((LinearLayout) rootView, tvInfo, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
