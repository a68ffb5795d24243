/*
 * Binds the shop selection screen: a LinearLayout root holding a RecyclerView, a TextView and a
 * TopTitleView. inflate creates the layout and passes it to bind. bind finds the three children in
 * order and throws a NullPointerException naming the first absent id, so a returned binding has
 * all three set.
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
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivitySelectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TopTitleView tvTopTitle;

  private ActivitySelectShopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShop,
      @NonNull TextView tvConfirm, @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.rvShop = rvShop;
    this.tvConfirm = tvConfirm;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so the root element's layout attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done manually below. A null parent
    // together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the reported id. If rv_shop exists but tv_confirm does not, id is
      // left as R.id.tv_confirm and tv_top_title is never searched.
      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySelectShopBinding((LinearLayout) rootView, rvShop, tvConfirm, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id stored by the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
