/*
 * Keeps references to the five required child views of the activity_customer_public_pool layout,
 * plus its ConstraintLayout root. The children include two AppCompatTextView tabs, a TopTitleView
 * and a ViewPager2. inflate builds the tree and delegates to bind, which looks up each child by ID
 * and returns a new instance only when all of them are present. getRoot then returns that same
 * root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

@SuppressWarnings("deprecation")
public final class ActivityCustomerPublicPoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final QMUIFrameLayout vTabBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private ActivityCustomerPublicPoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tab1, @NonNull AppCompatTextView tab2,
      @NonNull TopTitleView titleView, @NonNull QMUIFrameLayout vTabBottom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.titleView = titleView;
    this.vTabBottom = vTabBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerPublicPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPublicPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_customer_public_pool, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, and a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerPublicPoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tab1, tab2, titleView, vTabBottom, viewPager. The first one that returns null
    // breaks out with id still set to its ID, so only that view is reported even if later ones are
    // missing too.
    missingId: {
      id = R.id.tab1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vTabBottom;
      QMUIFrameLayout vTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTabBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out.
      return new ActivityCustomerPublicPoolBinding((ConstraintLayout) rootView, tab1, tab2,
          titleView, vTabBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
