/*
 * Wraps one inflated layout so code can reach its root LinearLayout and seven named children
 * through typed fields instead of repeated id lookups. Callers either call inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree they already hold. bind
 * resolves every child, and the private constructor only stores what bind found. The fields are
 * final, so a binding always points at the views found at bind time.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.WrapContentHeightViewPager;

public final class ActivityProjectDetailHousetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, exposed under the layout's own name; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for an included block, built by handing the found child view to that type's own
   * bind.
   */
  @NonNull
  public final LayoutProjectDetailNoDataBinding containerNoData;

  @NonNull
  public final FrameLayout flHouseNoData;

  @NonNull
  public final HorizontalScrollView hslHouseType;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final TextView tvHouseMore;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final WrapContentHeightViewPager vpHouseType;

  private ActivityProjectDetailHousetypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LayoutProjectDetailNoDataBinding containerNoData,
      @NonNull FrameLayout flHouseNoData, @NonNull HorizontalScrollView hslHouseType,
      @NonNull LinearLayout llHouseType, @NonNull TextView tvHouseMore,
      @NonNull TextView tvHouseTitle, @NonNull WrapContentHeightViewPager vpHouseType) {
    this.rootView = rootView;
    this.container = container;
    this.containerNoData = containerNoData;
    this.flHouseNoData = flHouseNoData;
    this.hslHouseType = hslHouseType;
    this.llHouseType = llHouseType;
    this.tvHouseMore = tvHouseMore;
    this.tvHouseTitle = tvHouseTitle;
    this.vpHouseType = vpHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailHousetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailHousetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params for that
    // parent; the view is added only below, and only when asked.
    View root = inflater.inflate(R.layout.activity_project_detail_housetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailHousetypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.container_no_data;
      View containerNoData = ViewBindings.findChildViewById(rootView, id);
      if (containerNoData == null) {
        // The break skips the return and lands at the throw, where id still holds the one just
        // missed; if tv_house_more and vp_house_type were both absent, the message names
        // tv_house_more because it is checked first.
        break missingId;
      }
      LayoutProjectDetailNoDataBinding binding_containerNoData = LayoutProjectDetailNoDataBinding.bind(containerNoData);

      id = R.id.fl_house_no_data;
      FrameLayout flHouseNoData = ViewBindings.findChildViewById(rootView, id);
      if (flHouseNoData == null) {
        break missingId;
      }

      id = R.id.hsl_house_type;
      HorizontalScrollView hslHouseType = ViewBindings.findChildViewById(rootView, id);
      if (hslHouseType == null) {
        break missingId;
      }

      id = R.id.ll_house_type;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_more;
      TextView tvHouseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseMore == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.vp_house_type;
      WrapContentHeightViewPager vpHouseType = ViewBindings.findChildViewById(rootView, id);
      if (vpHouseType == null) {
        break missingId;
      }

      return new ActivityProjectDetailHousetypeBinding((LinearLayout) rootView, container,
          binding_containerNoData, flHouseNoData, hslHouseType, llHouseType, tvHouseMore,
          tvHouseTitle, vpHouseType);
    }
    // The label and this local share a name without clash, since Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
