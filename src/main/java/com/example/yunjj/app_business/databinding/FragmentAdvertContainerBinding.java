/*
 * Wraps the view tree of the fragment_advert_container layout in an object that exposes five of
 * its descendants as typed fields, plus the ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing tree to bind. Both paths end
 * in bind, which looks up every required child and only then calls the private constructor. The
 * resulting object holds only view references and does not change after construction.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollViewPager;

public final class FragmentAdvertContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisclaimerArrows;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final LinearLayout llDisclaimerLayout;

  @NonNull
  public final TextView tvDisclaimerLabel;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentAdvertContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDisclaimerArrows, @NonNull RecyclerView labelRecyclerView,
      @NonNull LinearLayout llDisclaimerLayout, @NonNull TextView tvDisclaimerLabel,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivDisclaimerArrows = ivDisclaimerArrows;
    this.labelRecyclerView = labelRecyclerView;
    this.llDisclaimerLayout = llDisclaimerLayout;
    this.tvDisclaimerLabel = tvDisclaimerLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params, while false keeps the returned view
    // the layout's own root rather than parent. Attaching is done separately below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_advert_container, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so any break out of this labeled
    // block leaves id naming the first absent view. For example, if the arrow image exists but
    // label_recycler_view does not, the second check breaks and the exception names
    // label_recycler_view.
    missingId: {
      id = R.id.iv_disclaimer_arrows;
      ImageView ivDisclaimerArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimerArrows == null) {
        break missingId;
      }

      id = R.id.label_recycler_view;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer_layout;
      LinearLayout llDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_label;
      TextView tvDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a root of any other type fails this cast with
      // a ClassCastException even after all children were found.
      return new FragmentAdvertContainerBinding((ConstraintLayout) rootView, ivDisclaimerArrows,
          labelRecyclerView, llDisclaimerLayout, tvDisclaimerLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
