/*
 * Binds the item_head_sh_people layout: a LinearLayout root holding an arrow icon, a
 * relative-layout row, a recycler view and a title. inflate creates the root detached, optionally
 * adds it to a parent, and passes it to bind, which fills the four fields in order. Binding either
 * returns a complete object or throws, naming the first child it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollRecyclerView;

public final class ItemHeadShPeopleBinding implements ViewBinding {
  /**
   * Holds the root from bind, typed as LinearLayout so getRoot can return the narrower type
   * without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShPeopleArrow;

  @NonNull
  public final RelativeLayout rlShPeople;

  @NonNull
  public final NoScrollRecyclerView rvShPeople;

  @NonNull
  public final TextView tvShPeopleTitle;

  /**
   * Private; bind is the only caller, once each of the four views has been found.
   */
  private ItemHeadShPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShPeopleArrow, @NonNull RelativeLayout rlShPeople,
      @NonNull NoScrollRecyclerView rvShPeople, @NonNull TextView tvShPeopleTitle) {
    this.rootView = rootView;
    this.ivShPeopleArrow = ivShPeopleArrow;
    this.rlShPeople = rlShPeople;
    this.rvShPeople = rvShPeople;
    this.tvShPeopleTitle = tvShPeopleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadShPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so the returned root is always the layout's own view. With
   * attachToParent true it is added to parent afterward, which fails if parent is null.
   */
  @NonNull
  public static ItemHeadShPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_sh_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rlShPeople and tvShPeopleTitle were both missing, the error would name rlShPeople, since it
   * is looked up earlier.
   */
  @NonNull
  public static ItemHeadShPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivShPeopleArrow;
      ImageView ivShPeopleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShPeopleArrow == null) {
        break missingId;
      }

      id = R.id.rlShPeople;
      RelativeLayout rlShPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlShPeople == null) {
        break missingId;
      }

      id = R.id.rvShPeople;
      NoScrollRecyclerView rvShPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvShPeople == null) {
        break missingId;
      }

      id = R.id.tvShPeopleTitle;
      TextView tvShPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShPeopleTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after the child checks.
      return new ItemHeadShPeopleBinding((LinearLayout) rootView, ivShPeopleArrow, rlShPeople,
          rvShPeople, tvShPeopleTitle);
    }
    // getResourceName turns the numeric id of the first missing child into its package-qualified
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
