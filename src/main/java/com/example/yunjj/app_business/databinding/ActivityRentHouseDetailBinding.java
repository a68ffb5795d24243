package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRentHouseDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a FrameLayout. All other fields are views found
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final QMUIConstraintLayout containerBottom;

  @NonNull
  public final QMUIConstraintLayout containerBottomResubmit;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds a nested binding rather than a View, because the headMedia id marks an included layout.
   * Its child views are reached through this object, and its root view through the nested
   * binding's getRoot.
   */
  @NonNull
  public final HeadRentHouseMediaBinding headMedia;

  @NonNull
  public final AppCompatImageView ivAddOnlineStore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVideoRecorder;

  @NonNull
  public final LinearLayout llAddToOnlineStore;

  @NonNull
  public final FrameLayout llCall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddFollow;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvMoreOperation;

  @NonNull
  public final AppCompatTextView tvResubmit;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so the only way to build an instance is bind, which guarantees each argument was
   * found.
   */
  private ActivityRentHouseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull QMUIConstraintLayout containerBottom,
      @NonNull QMUIConstraintLayout containerBottomResubmit,
      @NonNull FragmentContainerView fragmentContainer, @NonNull HeadRentHouseMediaBinding headMedia,
      @NonNull AppCompatImageView ivAddOnlineStore, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivVideoRecorder, @NonNull LinearLayout llAddToOnlineStore,
      @NonNull FrameLayout llCall, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAddFollow, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvMoreOperation, @NonNull AppCompatTextView tvResubmit,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clToolbar = clToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerBottom = containerBottom;
    this.containerBottomResubmit = containerBottomResubmit;
    this.fragmentContainer = fragmentContainer;
    this.headMedia = headMedia;
    this.ivAddOnlineStore = ivAddOnlineStore;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivVideoRecorder = ivVideoRecorder;
    this.llAddToOnlineStore = llAddToOnlineStore;
    this.llCall = llCall;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddFollow = tvAddFollow;
    this.tvCall = tvCall;
    this.tvMoreOperation = tvMoreOperation;
    this.tvResubmit = tvResubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its concrete FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived
    // LayoutParams. The caller decides where to put it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root. The
    // false flag keeps the inflater from attaching it, and that is done explicitly below instead.
    View root = inflater.inflate(R.layout.activity_rent_house_detail, parent, false);
    if (attachToParent) {
      // parent is used only in this branch, so passing null is valid only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block whose breaks all jump to the error path. Because id is assigned before every
    // lookup, the value left in id on exit always belongs to the view that was not found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById looks through the descendants of rootView and returns null when no view
      // has this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.container_bottom;
      QMUIConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_bottom_resubmit;
      QMUIConstraintLayout containerBottomResubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomResubmit == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headMedia;
      // Found as a plain View because the id belongs to the include tag, whose inflated root
      // carries that id.
      View headMedia = ViewBindings.findChildViewById(rootView, id);
      if (headMedia == null) {
        break missingId;
      }
      // Runs only after the null check above. A missing include is therefore reported as the
      // headMedia id before any lookup inside the included layout happens.
      HeadRentHouseMediaBinding binding_headMedia = HeadRentHouseMediaBinding.bind(headMedia);

      id = R.id.ivAddOnlineStore;
      AppCompatImageView ivAddOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOnlineStore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVideoRecorder;
      AppCompatImageView ivVideoRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecorder == null) {
        break missingId;
      }

      id = R.id.llAddToOnlineStore;
      LinearLayout llAddToOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (llAddToOnlineStore == null) {
        break missingId;
      }

      id = R.id.ll_call;
      FrameLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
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

      id = R.id.tv_add_follow;
      AppCompatTextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_more_operation;
      AppCompatTextView tvMoreOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOperation == null) {
        break missingId;
      }

      id = R.id.tv_resubmit;
      AppCompatTextView tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityRentHouseDetailBinding((FrameLayout) rootView, appbar, clToolbar,
          collapsingToolbarLayout, containerBottom, containerBottomResubmit, fragmentContainer,
          binding_headMedia, ivAddOnlineStore, ivBack, ivCollect, ivShare, ivVideoRecorder,
          llAddToOnlineStore, llCall, recyclerView, toolbar, tvAddFollow, tvCall, tvMoreOperation,
          tvResubmit, tvTitle);
    }
    // Converts the saved id into its full resource name, for example package:id/appbar when the
    // first lookup failed, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces immediately as NullPointerException at bind time, instead of later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
