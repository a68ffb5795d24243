/*
 * Binds a layout whose LinearLayout root holds a DropDownMenuView, a LinearLayout, two TextViews
 * and a plain View, exposing each as a typed final field. Both inflate overloads end in bind,
 * which fetches the five children by id in a fixed order. It either returns a binding with all of
 * them set or throws a NullPointerException naming the first id it could not find. Apart from
 * these references and the root, the binding holds no state.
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
import com.example.yunjj.business.widget.pw.DropDownMenuView;

public final class LayoutAgentSpecialListSearchAndSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuView ddmvAspfsas;

  @NonNull
  public final LinearLayout llAspfsasSearch;

  @NonNull
  public final TextView tvAspfsasCity;

  @NonNull
  public final TextView tvAspfsasSearch;

  @NonNull
  public final View viewSearch;

  private LayoutAgentSpecialListSearchAndSelectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuView ddmvAspfsas, @NonNull LinearLayout llAspfsasSearch,
      @NonNull TextView tvAspfsasCity, @NonNull TextView tvAspfsasSearch,
      @NonNull View viewSearch) {
    this.rootView = rootView;
    this.ddmvAspfsas = ddmvAspfsas;
    this.llAspfsasSearch = llAspfsasSearch;
    this.tvAspfsasCity = tvAspfsasCity;
    this.tvAspfsasSearch = tvAspfsasSearch;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgentSpecialListSearchAndSelectMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentSpecialListSearchAndSelectMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params whether or not the view is
    // attached afterwards; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_agent_special_list_search_and_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentSpecialListSearchAndSelectMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for five nested ifs: any null lookup breaks out with id still
    // set to that lookup's resource id. For example, if ll_aspfsas_search is absent, ddmv_aspfsas
    // has already been found, id holds R.id.ll_aspfsas_search, and the message carries that
    // resource's full name.
    missingId: {
      id = R.id.ddmv_aspfsas;
      DropDownMenuView ddmvAspfsas = ViewBindings.findChildViewById(rootView, id);
      if (ddmvAspfsas == null) {
        break missingId;
      }

      id = R.id.ll_aspfsas_search;
      LinearLayout llAspfsasSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAspfsasSearch == null) {
        break missingId;
      }

      id = R.id.tv_aspfsas_city;
      TextView tvAspfsasCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAspfsasCity == null) {
        break missingId;
      }

      id = R.id.tv_aspfsas_search;
      TextView tvAspfsasSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAspfsasSearch == null) {
        break missingId;
      }

      id = R.id.view_search;
      // Looked up as a plain View, so any view type carrying this id satisfies it.
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutAgentSpecialListSearchAndSelectMenuBinding((LinearLayout) rootView,
          ddmvAspfsas, llAspfsasSearch, tvAspfsasCity, tvAspfsasSearch, viewSearch);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
