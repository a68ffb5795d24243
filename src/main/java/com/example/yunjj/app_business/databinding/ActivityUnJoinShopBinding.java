/*
 * Binds the activity_un_join_shop layout, whose root is a LinearLayout, to a join text view and a
 * top title view. Inflating ends in bind, which resolves the two ids in order and throws naming
 * the first missing one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityUnJoinShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TopTitleView tvTopTitle;

  private ActivityUnJoinShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJoin,
      @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.tvJoin = tvJoin;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnJoinShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnJoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_un_join_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnJoinShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The layout ids use underscores, tv_join and tv_top_title, while the fields use camel case;
      // the pairing is fixed here, not derived from the names.
      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ActivityUnJoinShopBinding((LinearLayout) rootView, tvJoin, tvTopTitle);
    }
    // If tv_join is absent, id is R.id.tv_join and tv_top_title is never searched; if only
    // tv_top_title is absent, id is R.id.tv_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
