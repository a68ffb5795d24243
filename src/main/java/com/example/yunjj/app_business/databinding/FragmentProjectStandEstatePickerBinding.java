/*
 * Gives callers typed, final references to the estate picker layout's views so they can use fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up eight child views by resource id in a fixed order. It builds the instance only when
 * every one is found; otherwise it throws, naming the first id that was missing. All fields are
 * set once in the private constructor, so each instance stays tied to the single tree it was bound
 * from.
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
import com.example.yunjj.app_business.view.ProjectStandSearchTextView;

public final class FragmentProjectStandEstatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewEstate;

  @NonNull
  public final ProjectStandSearchTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelectEstate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBack;

  @NonNull
  public final View viewDivider;

  private FragmentProjectStandEstatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewArea, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewEstate, @NonNull ProjectStandSearchTextView tvSearch,
      @NonNull AppCompatTextView tvSelectEstate, @NonNull AppCompatTextView tvTitle,
      @NonNull View vBack, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerViewArea = recyclerViewArea;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewEstate = recyclerViewEstate;
    this.tvSearch = tvSearch;
    this.tvSelectEstate = tvSelectEstate;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectStandEstatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectStandEstatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false here and is done below with addView, so bind sees the same root either way. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_project_stand_estate_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectStandEstatePickerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw, with id still holding the resource that was not found. For example, if tv_search
    // is absent, the first three lookups succeed, id is left at R.id.tv_search, and the later
    // views are never searched for.
    missingId: {
      id = R.id.recycler_view_area;
      RecyclerView recyclerViewArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArea == null) {
        break missingId;
      }

      id = R.id.recycler_view_city;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_estate;
      RecyclerView recyclerViewEstate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEstate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ProjectStandSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_estate;
      AppCompatTextView tvSelectEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEstate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentProjectStandEstatePickerBinding((ConstraintLayout) rootView,
          recyclerViewArea, recyclerViewCity, recyclerViewEstate, tvSearch, tvSelectEstate, tvTitle,
          vBack, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like Missing required view with ID: package:id/tv_search rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
