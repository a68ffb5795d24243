/*
 * Binds the views of the activity_customer_personas_activty layout to typed fields on a
 * LinearLayout root. These are a BarChart, two PieChart views from MPAndroidChart, several
 * LinearLayout and FrameLayout containers, and plain and QMUI text views. Callers inflate through
 * inflate or wrap an existing root with bind; either way, bind resolves all twenty-six child ids
 * in a fixed order before constructing the binding. The binding holds only these references, so
 * any data shown in the charts or texts is set by the caller through the fields. If an id is
 * missing, bind throws a NullPointerException naming it, and no binding is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ActivityCustomerPersonasActivtyBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout, which bind guarantees by casting
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bar chart in the layout; like every field here it is final and non-null once bind
   * returns.
   */
  @NonNull
  public final BarChart bcUsePeriod;

  @NonNull
  public final FrameLayout flHouseTypeHint;

  @NonNull
  public final FrameLayout flPriceHint;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOtherLocation;

  @NonNull
  public final LinearLayout llOtherProject;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProject;

  /**
   * One of two PieChart fields, pcPrice being the other; both share a type, so code must pick
   * between them by field, not by type.
   */
  @NonNull
  public final PieChart pcHouseType;

  @NonNull
  public final PieChart pcPrice;

  @NonNull
  public final TopTitleView ttvCi;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvFavoriteLocationName;

  @NonNull
  public final TextView tvFavoriteLocationScale;

  @NonNull
  public final TextView tvFavoriteProjectName;

  @NonNull
  public final TextView tvFavoriteProjectScale;

  @NonNull
  public final TextView tvHint;

  /**
   * First of six QMUITextView fields; the remaining text fields are plain TextView, so
   * QMUI-specific calls compile only on these six.
   */
  @NonNull
  public final QMUITextView tvNoneDataHouseType;

  @NonNull
  public final QMUITextView tvNoneDataLocation;

  @NonNull
  public final QMUITextView tvNoneDataPrice;

  @NonNull
  public final QMUITextView tvNoneDataProject;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRentTitle;

  @NonNull
  public final QMUITextView tvSelectCommunity;

  @NonNull
  public final QMUITextView tvSelectProject;

  /**
   * Private and taking all twenty-six views in declaration order; bind is its only caller.
   */
  private ActivityCustomerPersonasActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart bcUsePeriod, @NonNull FrameLayout flHouseTypeHint,
      @NonNull FrameLayout flPriceHint, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llOtherLocation,
      @NonNull LinearLayout llOtherProject, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProject, @NonNull PieChart pcHouseType, @NonNull PieChart pcPrice,
      @NonNull TopTitleView ttvCi, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvFavoriteLocationName, @NonNull TextView tvFavoriteLocationScale,
      @NonNull TextView tvFavoriteProjectName, @NonNull TextView tvFavoriteProjectScale,
      @NonNull TextView tvHint, @NonNull QMUITextView tvNoneDataHouseType,
      @NonNull QMUITextView tvNoneDataLocation, @NonNull QMUITextView tvNoneDataPrice,
      @NonNull QMUITextView tvNoneDataProject, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvRentTitle, @NonNull QMUITextView tvSelectCommunity,
      @NonNull QMUITextView tvSelectProject) {
    // Each reference is stored once; because the fields are final, pointing at a different view
    // means building a new binding through bind.
    this.rootView = rootView;
    this.bcUsePeriod = bcUsePeriod;
    this.flHouseTypeHint = flHouseTypeHint;
    this.flPriceHint = flPriceHint;
    this.llHouseType = llHouseType;
    this.llLocation = llLocation;
    this.llOtherLocation = llOtherLocation;
    this.llOtherProject = llOtherProject;
    this.llPrice = llPrice;
    this.llProject = llProject;
    this.pcHouseType = pcHouseType;
    this.pcPrice = pcPrice;
    this.ttvCi = ttvCi;
    this.tvBuyTitle = tvBuyTitle;
    this.tvFavoriteLocationName = tvFavoriteLocationName;
    this.tvFavoriteLocationScale = tvFavoriteLocationScale;
    this.tvFavoriteProjectName = tvFavoriteProjectName;
    this.tvFavoriteProjectScale = tvFavoriteProjectScale;
    this.tvHint = tvHint;
    this.tvNoneDataHouseType = tvNoneDataHouseType;
    this.tvNoneDataLocation = tvNoneDataLocation;
    this.tvNoneDataPrice = tvNoneDataPrice;
    this.tvNoneDataProject = tvNoneDataProject;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRentTitle = tvRentTitle;
    this.tvSelectCommunity = tvSelectCommunity;
    this.tvSelectProject = tvSelectProject;
  }

  /**
   * Hands back the LinearLayout passed to the constructor, the view that callers attach or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityCustomerPersonasActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPersonasActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_customer_personas_activty, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so they fail the same way as a direct bind on an incomplete
    // layout.
    return bind(root);
  }

  /**
   * Accepts a root that already contains this layout's views; lookups go by id under rootView, and
   * the result shares those view objects rather than making new ones.
   */
  @NonNull
  public static ActivityCustomerPersonasActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on any break it holds the id that failed; the block's only
    // normal exit is the return after the last check.
    missingId: {
      // Checks run in field order starting here, so with bcUsePeriod present but both tvHint and
      // tvRentTitle absent, the error names tvHint, which comes first.
      id = R.id.bcUsePeriod;
      BarChart bcUsePeriod = ViewBindings.findChildViewById(rootView, id);
      if (bcUsePeriod == null) {
        break missingId;
      }

      id = R.id.flHouseTypeHint;
      FrameLayout flHouseTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (flHouseTypeHint == null) {
        break missingId;
      }

      id = R.id.flPriceHint;
      FrameLayout flPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (flPriceHint == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llOtherLocation;
      LinearLayout llOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLocation == null) {
        break missingId;
      }

      id = R.id.llOtherProject;
      LinearLayout llOtherProject = ViewBindings.findChildViewById(rootView, id);
      if (llOtherProject == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProject;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.pcHouseType;
      PieChart pcHouseType = ViewBindings.findChildViewById(rootView, id);
      if (pcHouseType == null) {
        break missingId;
      }

      id = R.id.pcPrice;
      PieChart pcPrice = ViewBindings.findChildViewById(rootView, id);
      if (pcPrice == null) {
        break missingId;
      }

      id = R.id.ttv_ci;
      TopTitleView ttvCi = ViewBindings.findChildViewById(rootView, id);
      if (ttvCi == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteLocationName;
      TextView tvFavoriteLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteLocationName == null) {
        break missingId;
      }

      id = R.id.tvFavoriteLocationScale;
      TextView tvFavoriteLocationScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteLocationScale == null) {
        break missingId;
      }

      id = R.id.tvFavoriteProjectName;
      TextView tvFavoriteProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteProjectName == null) {
        break missingId;
      }

      id = R.id.tvFavoriteProjectScale;
      TextView tvFavoriteProjectScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteProjectScale == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNoneDataHouseType;
      QMUITextView tvNoneDataHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataHouseType == null) {
        break missingId;
      }

      id = R.id.tvNoneDataLocation;
      QMUITextView tvNoneDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataLocation == null) {
        break missingId;
      }

      id = R.id.tvNoneDataPrice;
      QMUITextView tvNoneDataPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataPrice == null) {
        break missingId;
      }

      id = R.id.tvNoneDataProject;
      QMUITextView tvNoneDataProject = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataProject == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvRentTitle;
      TextView tvRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCommunity;
      QMUITextView tvSelectCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCommunity == null) {
        break missingId;
      }

      id = R.id.tvSelectProject;
      QMUITextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProject == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the LinearLayout cast means a root of
      // another type throws ClassCastException, not the missing-id error.
      return new ActivityCustomerPersonasActivtyBinding((LinearLayout) rootView, bcUsePeriod,
          flHouseTypeHint, flPriceHint, llHouseType, llLocation, llOtherLocation, llOtherProject,
          llPrice, llProject, pcHouseType, pcPrice, ttvCi, tvBuyTitle, tvFavoriteLocationName,
          tvFavoriteLocationScale, tvFavoriteProjectName, tvFavoriteProjectScale, tvHint,
          tvNoneDataHouseType, tvNoneDataLocation, tvNoneDataPrice, tvNoneDataProject, tvProjectTitle,
          tvRentTitle, tvSelectCommunity, tvSelectProject);
    }
    // Converts the integer id into its package:id/name form for the message, so a missing pcPrice
    // is reported as <package>:id/pcPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
