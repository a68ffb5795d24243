/*
 * Binds the views of the activity_customer_needs_region layout, a LinearLayout root with five
 * required children, to typed fields. Inflation goes through inflate, which ends in bind; bind
 * returns a binding only when all five ids resolve, and otherwise throws a NullPointerException
 * naming the first one that is missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityCustomerNeedsRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Only bind calls this, after each of the five views has been found.
   */
  private ActivityCustomerNeedsRegionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReset, @NonNull Button btnSave, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvCity, @NonNull TopTitleView topTitleView) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerNeedsRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNeedsRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's root comes back; a requested
    // attachment is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_needs_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerNeedsRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the view that was missing;
    // with btn_reset and rv_city both absent, the message names btn_reset because it is checked
    // first.
    missingId: {
      id = R.id.btn_reset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; a root of another type gives
      // ClassCastException instead of the missing-id error.
      return new ActivityCustomerNeedsRegionBinding((LinearLayout) rootView, btnReset, btnSave,
          rvArea, rvCity, topTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
