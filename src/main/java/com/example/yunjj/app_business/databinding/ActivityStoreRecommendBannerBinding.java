/*
 * Binds the activity_store_recommend_banner layout to typed fields for its two buttons, check box,
 * bottom linear layout, list, title view and title text. inflate loads the layout and calls bind,
 * which finds each view by id in a fixed order and passes them to the private constructor. The
 * first id not found stops bind with a NullPointerException naming it. getRoot returns the root
 * ConstraintLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, which only
 * bind calls.
 */
public final class ActivityStoreRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final AppCompatTextView tvRecommendHouseTitle;

  private ActivityStoreRecommendBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvList,
      @NonNull TopTitleView titleView, @NonNull AppCompatTextView tvRecommendHouseTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkbox = checkbox;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvRecommendHouseTitle = tvRecommendHouseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the layout's own root. It is added to
    // parent below only when requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_store_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecommendBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // a layout without rvList passes btnLeft through ll_bottom and then breaks with id set to
    // R.id.rvList, so titleView and tvRecommendHouseTitle are never checked.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The view with this id must be a TopTitleView or a subclass of it.
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRecommendHouseTitle;
      AppCompatTextView tvRecommendHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHouseTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityStoreRecommendBannerBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          checkbox, llBottom, rvList, titleView, tvRecommendHouseTitle);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
