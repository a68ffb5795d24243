/*
 * Binds the activity_recommend_house layout, which holds eight required child views under a
 * ConstraintLayout root. These include a ViewPager, a SlidingTabLayout, a checkbox and two buttons
 * in a bottom bar. inflate creates the tree and hands its root to bind. bind fetches each child in
 * order and either builds the binding or throws with the resource name of the first missing id.
 * Callers get the root from getRoot and the children from the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout;

/**
 * The constructor is private, so instances exist only after bind has found every child.
 */
public final class ActivityRecommendHouseBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a ConstraintLayout, and getRoot returns that type.
   */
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
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final AppCompatTextView tvRecommendHouseTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional in bind's lookup order; btnLeft and btnRight are both Buttons, so
   * swapping them would compile but set the wrong fields.
   */
  private ActivityRecommendHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llBottom, @NonNull SlidingTabLayout tabLayout,
      @NonNull TopTitleView titleView, @NonNull AppCompatTextView tvRecommendHouseTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkbox = checkbox;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvRecommendHouseTitle = tvRecommendHouseTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.activity_recommend_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendHouseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block sends any failed lookup to the error path with id unchanged. For example,
    // if tab_layout is missing, the four lookups before it succeed and the error names
    // R.id.tab_layout.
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

      // The tab strip is held as a SlidingTabLayout next to a ViewPager from androidx.viewpager,
      // not ViewPager2.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRecommendHouseTitle;
      AppCompatTextView tvRecommendHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHouseTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityRecommendHouseBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          checkbox, llBottom, tabLayout, titleView, tvRecommendHouseTitle, viewPager);
    }
    // Only a break reaches this line; getResourceName yields the package:type/entry name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
