/*
 * Holds direct references to the views of the activity_broker_hot_room layout, so callers do not
 * repeat id lookups. An instance comes from either inflate overload, which builds the layout, or
 * from bind, which takes a root that is already inflated. Both paths end in bind, which finds
 * every listed view and passes them to the private constructor. Once an instance exists, its
 * fields are final, so the references stay fixed. If any listed id is absent from the layout, bind
 * throws and no instance is made.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrokerHotRoomBinding implements ViewBinding {
  /**
   * Top element of the layout, returned only through getRoot. bind casts it to LinearLayout, so a
   * layout with a different top element type fails with ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView flBack;

  @NonNull
  public final FrameLayout flRootSelectMenuContainer;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass-specific methods.
   */
  @NonNull
  public final View ivReport;

  @NonNull
  public final LinearLayout layoutNoneResult;

  /**
   * Points to the same object as rootView, not to a separate child, because bind assigns it from
   * the root cast instead of an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSelectTab;

  @NonNull
  public final LinearLayout llAspfsasSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Also typed as plain View; bind only checks that the id exists, not what kind of view it is.
   */
  @NonNull
  public final View viewSearch;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there.
   */
  private ActivityBrokerHotRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView flBack, @NonNull FrameLayout flRootSelectMenuContainer,
      @NonNull View ivReport, @NonNull LinearLayout layoutNoneResult,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutSelectTab,
      @NonNull LinearLayout llAspfsasSearch, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch, @NonNull TextView tvSelectCity, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flRootSelectMenuContainer = flRootSelectMenuContainer;
    this.ivReport = ivReport;
    this.layoutNoneResult = layoutNoneResult;
    this.layoutRoot = layoutRoot;
    this.layoutSelectTab = layoutSelectTab;
    this.llAspfsasSearch = llAspfsasSearch;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.tvSelectCity = tvSelectCity;
    this.viewSearch = viewSearch;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build LayoutParams from, and the root's
   * layout_ attributes are not applied when it inflates.
   */
  @NonNull
  public static ActivityBrokerHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new root when it attaches. The parent only supplies
    // LayoutParams here, and the next step does the attaching, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_broker_hot_room, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent, since the parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if an id is missing, the exception is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerHotRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the view that
    // failed. For example, if fl_back is found but fl_root_select_menu_container is not, id ends
    // as R.id.fl_root_select_menu_container and the later ids are never checked. Only the return
    // inside the block avoids the throw below.
    missingId: {
      id = R.id.fl_back;
      // findChildViewById is generic and its result is cast to the declared type. A view of
      // another class under this id therefore throws ClassCastException instead of being reported
      // as missing.
      AppCompatImageView flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_root_select_menu_container;
      FrameLayout flRootSelectMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRootSelectMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_report;
      View ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.layout_none_result;
      LinearLayout layoutNoneResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoneResult == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself is used. The id still holds
      // layout_none_result's value until the next assignment.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_select_tab;
      LinearLayout layoutSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectTab == null) {
        break missingId;
      }

      id = R.id.ll_aspfsas_search;
      LinearLayout llAspfsasSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAspfsasSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new ActivityBrokerHotRoomBinding((LinearLayout) rootView, flBack,
          flRootSelectMenuContainer, ivReport, layoutNoneResult, layoutRoot, layoutSelectTab,
          llAspfsasSearch, llTitle, recyclerView, refreshLayout, tvSearch, tvSelectCity, viewSearch
          );
    }
    // getResourceName turns the numeric id of the first missing view into its full
    // package:type/entry name, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
