/*
 * Binds the main-city layout: a ConstraintLayout root with a plain View, two RecyclerViews, a
 * TopTitleView and four AppCompatTextViews. inflate builds the tree from
 * activity_shop_manage_main_city_added and hands it to bind. bind resolves the eight children by
 * id in a fixed order. It returns a fully populated binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShopManageMainCityAddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget carrying the bottom id satisfies the lookup and callers get
   * no widget-specific methods through this field.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final RecyclerView recyclerViewAddedCities;

  @NonNull
  public final RecyclerView recyclerViewAllCities;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCurrentLocatedCity;

  @NonNull
  public final AppCompatTextView tvCurrentLocatedCityTip;

  @NonNull
  public final AppCompatTextView tvSelectedCityTip;

  /**
   * Only bind calls this, after all eight lookups succeed, so every field is non-null.
   */
  private ActivityShopManageMainCityAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull RecyclerView recyclerViewAddedCities,
      @NonNull RecyclerView recyclerViewAllCities, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvCurrentLocatedCity,
      @NonNull AppCompatTextView tvCurrentLocatedCityTip,
      @NonNull AppCompatTextView tvSelectedCityTip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.recyclerViewAddedCities = recyclerViewAddedCities;
    this.recyclerViewAllCities = recyclerViewAllCities;
    this.topTitleView = topTitleView;
    this.tvConfirm = tvConfirm;
    this.tvCurrentLocatedCity = tvCurrentLocatedCity;
    this.tvCurrentLocatedCityTip = tvCurrentLocatedCityTip;
    this.tvSelectedCityTip = tvSelectedCityTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopManageMainCityAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManageMainCityAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; a given parent is still used for layout
    // parameters, and attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_shop_manage_main_city_added, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopManageMainCityAddedBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run alphabetically by id. If bottom and tv_confirm are both absent, id still holds
      // bottom when the block is left, so bottom is reported.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_added_cities;
      // Only the id and type are checked. Two RecyclerViews that trade ids in the layout would
      // each bind to the other's field without any error here.
      RecyclerView recyclerViewAddedCities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddedCities == null) {
        break missingId;
      }

      id = R.id.recycler_view_all_cities;
      RecyclerView recyclerViewAllCities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllCities == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_located_city;
      AppCompatTextView tvCurrentLocatedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocatedCity == null) {
        break missingId;
      }

      id = R.id.tv_current_located_city_tip;
      AppCompatTextView tvCurrentLocatedCityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocatedCityTip == null) {
        break missingId;
      }

      id = R.id.tv_selected_city_tip;
      AppCompatTextView tvSelectedCityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCityTip == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout makes this cast throw ClassCastException
      // instead of the missing-view message.
      return new ActivityShopManageMainCityAddedBinding((ConstraintLayout) rootView, bottom,
          recyclerViewAddedCities, recyclerViewAllCities, topTitleView, tvConfirm, tvCurrentLocatedCity,
          tvCurrentLocatedCityTip, tvSelectedCityTip);
    }
    // Reached only after a break; id then holds the first missing child, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
