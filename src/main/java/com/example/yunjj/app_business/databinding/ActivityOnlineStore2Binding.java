/*
 * Binds twelve required views of one layout, whose root is a CoordinatorLayout, to public final
 * fields. Inflation builds the tree, bind walks the ids in a fixed order, and the private
 * constructor is reached only once every lookup has succeeded. A missing view ends bind with a
 * NullPointerException naming the first absent id, so any binding that exists holds all twelve
 * references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityOnlineStore2Binding implements ViewBinding {
  /**
   * The root differs in type from the other fields: it is the view bind received, cast to
   * CoordinatorLayout, and is returned only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ImageView vChangeStore;

  /**
   * Only bind calls this, so arguments are never null and the assignment order has no effect
   * beyond filling each field.
   */
  private ActivityOnlineStore2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnPreview, @NonNull Button btnShare,
      @NonNull ConstraintLayout clToolbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeadBg, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull MediumBoldTextView tvTitle, @NonNull ImageView vChangeStore) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPreview = btnPreview;
    this.btnShare = btnShare;
    this.clToolbar = clToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vChangeStore = vChangeStore;
  }

  /**
   * Returns the stored root reference; callers attach or display this view rather than any child
   * field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineStore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, for callers that place
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attachToRoot is false so the method
    // returns the root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_online_store2, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineStore2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow, each recording its id first so a break reports the right one; if
      // both appbar and toolbar were missing, only appbar would be named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vChangeStore;
      ImageView vChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (vChangeStore == null) {
        break missingId;
      }

      // Runs after all twelve views were found; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityOnlineStore2Binding((CoordinatorLayout) rootView, appbar, btnPreview,
          btnShare, clToolbar, collapsingToolbarLayout, ivBack, ivHeadBg, llBottom, recyclerView,
          toolbar, tvTitle, vChangeStore);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
