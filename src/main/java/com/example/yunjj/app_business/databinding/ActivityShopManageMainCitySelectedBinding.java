/*
 * Binds the selected main-city layout: a ConstraintLayout root holding a plain View, a
 * FrameLayout, a RecyclerView, a TopTitleView, three AppCompatTextViews and a MediumBoldTextView.
 * inflate builds the tree from activity_shop_manage_main_city_selected and passes it to bind. bind
 * looks up the eight children by id. It returns a binding with all of them set, or throws a
 * NullPointerException naming the first one absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShopManageMainCitySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type with the bottom id passes the lookup.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final FrameLayout containerAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvSecondTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The only field of the commonlib MediumBoldTextView type; the layout's tv_tip_title view must
   * be that class or a subclass.
   */
  @NonNull
  public final MediumBoldTextView tvTipTitle;

  /**
   * Called only from bind once every child has been found, so no field is null.
   */
  private ActivityShopManageMainCitySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull FrameLayout containerAdd, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvSecondTitle, @NonNull AppCompatTextView tvTip,
      @NonNull MediumBoldTextView tvTipTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.containerAdd = containerAdd;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvAdd = tvAdd;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopManageMainCitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManageMainCitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends layout parameters, and
    // attaching is handled below.
    View root = inflater.inflate(R.layout.activity_shop_manage_main_city_selected, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopManageMainCitySelectedBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Order is bottom, container_add, recyclerView, top_title_view, tv_add, tv_second_title,
      // tv_tip, tv_tip_title. A missing tv_tip_title is reported only when every earlier child
      // exists.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.container_add;
      FrameLayout containerAdd = ViewBindings.findChildViewById(rootView, id);
      if (containerAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      AppCompatTextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      // The declared type drives the cast of the generic lookup result. A tv_tip_title that is a
      // plain TextView throws ClassCastException at this line rather than the missing-view
      // message.
      MediumBoldTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityShopManageMainCitySelectedBinding((ConstraintLayout) rootView, bottom,
          containerAdd, recyclerView, topTitleView, tvAdd, tvSecondTitle, tvTip, tvTipTitle);
    }
    // Reached only via a break, with id holding the first missing child, turned into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
