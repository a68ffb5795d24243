/*
 * Binds the activity_choosing_tab layout, whose root is a ConstraintLayout, to typed fields.
 * inflate inflates without attaching, optionally adds the root to a parent, and delegates to bind.
 * bind casts the root, then requires each remaining view by id and throws with the first missing
 * id's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityChoosingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root to ConstraintLayout and passes it twice to the
   * constructor, so getRoot() and fragmentContainer refer to one view.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final MediumBoldTextView tvNew;

  /**
   * Held as a plain View, so any view class carrying this id passes bind. The typed lookups throw
   * ClassCastException if the layout uses a different class.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityChoosingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull SlidingTabLayout2 tabLayout,
      @NonNull MediumBoldTextView tvNew, @NonNull View vBack, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.tvNew = tvNew;
    this.vBack = vBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_choosing_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosingTabBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-id check.
    ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Order decides what is reported. If tabLayout is present but both tvNew and viewPager are
      // missing, id holds R.id.tvNew at the break, so only tvNew is named in the exception.
      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNew;
      MediumBoldTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityChoosingTabBinding((ConstraintLayout) rootView, fragmentContainer, tabLayout,
          tvNew, vBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
