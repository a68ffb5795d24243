/*
 * Binds the layout R.layout.activity_sh_detail to typed, final references for its root FrameLayout
 * and 22 required children. Among them are an app bar with a collapsing toolbar, a RecyclerView, a
 * FragmentContainerView, a bottom container and a set of image and text views. One child,
 * headMedia, is an included layout and is held as its own HeadRentHouseMediaBinding rather than as
 * a view. Both inflate overloads build the tree and funnel into bind. bind checks each child in
 * turn, passes all of them to the private constructor, and throws naming the first one it cannot
 * find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShDetailBinding implements ViewBinding {
  /**
   * Top of the layout and the value of getRoot. bind casts its argument to FrameLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnPublicPool;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final QMUILinearLayout containerBottom;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding, not a view. Its own child views are reached through this object, for example
   * headMedia.getRoot() for the included root.
   */
  @NonNull
  public final HeadRentHouseMediaBinding headMedia;

  @NonNull
  public final AppCompatImageView ivAddOnlineStore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVideoRecorder;

  @NonNull
  public final LinearLayout llAddToOnlineStore;

  /**
   * Declared as FrameLayout even though the name starts with ll. The cast inside findChildViewById
   * fails if the layout ever gives ll_call a type that is not a FrameLayout.
   */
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
  public final AppCompatTextView tvCancelLock;

  @NonNull
  public final AppCompatTextView tvClaimFormPublicPool;

  @NonNull
  public final AppCompatTextView tvMoreOperation;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the field
   * order used by the single call in bind, since many parameters share a type and a swap would not
   * fail to compile.
   */
  private ActivityShDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnPublicPool, @NonNull ConstraintLayout clToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull QMUILinearLayout containerBottom, @NonNull FragmentContainerView fragmentContainer,
      @NonNull HeadRentHouseMediaBinding headMedia, @NonNull AppCompatImageView ivAddOnlineStore,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView ivVideoRecorder, @NonNull LinearLayout llAddToOnlineStore,
      @NonNull FrameLayout llCall, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAddFollow, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvCancelLock,
      @NonNull AppCompatTextView tvClaimFormPublicPool, @NonNull AppCompatTextView tvMoreOperation,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPublicPool = btnPublicPool;
    this.clToolbar = clToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerBottom = containerBottom;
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
    this.tvCancelLock = tvCancelLock;
    this.tvClaimFormPublicPool = tvClaimFormPublicPool;
    this.tvMoreOperation = tvMoreOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller owns the returned root and decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent. A non-null parent
    // still provides layout params for the root before it is added by hand below.
    View root = inflater.inflate(R.layout.activity_sh_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPublicPool;
      Button btnPublicPool = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicPool == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Ids here do not always match field names. This id is snake case, so a failure message
      // shows collapsing_toolbar_layout, and likewise container_bottom, ll_call, tv_add_follow and
      // tv_more_operation below.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      QMUILinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headMedia;
      // The included layout is first found as a plain View, so its absence is reported under
      // headMedia like any other missing child.
      View headMediaView = ViewBindings.findChildViewById(rootView, id);
      if (headMediaView == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, and that nested bind performs its
      // own lookups inside the included layout. This call sits between the lookups, so any failure
      // in it happens before the remaining children are checked.
      HeadRentHouseMediaBinding headMedia = HeadRentHouseMediaBinding.bind(headMediaView);

      id = R.id.ivAddOnlineStore;
      AppCompatImageView ivAddOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOnlineStore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvCancelLock;
      AppCompatTextView tvCancelLock = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLock == null) {
        break missingId;
      }

      id = R.id.tvClaimFormPublicPool;
      AppCompatTextView tvClaimFormPublicPool = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFormPublicPool == null) {
        break missingId;
      }

      id = R.id.tv_more_operation;
      AppCompatTextView tvMoreOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOperation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all 22 lookups and the nested bind have succeeded. The rootView cast
      // throws ClassCastException when the layout root is not a FrameLayout.
      return new ActivityShDetailBinding((FrameLayout) rootView, appbar, btnPublicPool, clToolbar,
          collapsingToolbarLayout, containerBottom, fragmentContainer, headMedia, ivAddOnlineStore,
          ivBack, ivCollect, ivShare, ivVideoRecorder, llAddToOnlineStore, llCall, recyclerView,
          toolbar, tvAddFollow, tvCall, tvCancelLock, tvClaimFormPublicPool, tvMoreOperation,
          tvTitle);
    }
    // Resolves the id left in id by the first failed lookup into a resource name. For example, if
    // ivBack and tvTitle are both missing, the message names only ivBack, because ivBack is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
