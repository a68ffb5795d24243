/*
 * Binds the activity_sh_follow_list layout, whose root is a ConstraintLayout, to typed view
 * fields. The inflate methods inflate and then call bind. bind resolves each required child under
 * the root and throws naming the first absent id; otherwise it builds the binding through the
 * private constructor, so every exposed reference is non-null and final.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final Space bgDropDownMenuView;

  @NonNull
  public final DropDownMenuView dropdownMenuView;

  @NonNull
  public final AgentSearchEditText etSearch;

  /**
   * Holds the root itself, filled by a cast in bind rather than a lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final Group gHasData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final MediumBoldTextView tvFollowAdd;

  @NonNull
  public final TextView tvTitle;

  private ActivityShFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Space bgDropDownMenuView, @NonNull DropDownMenuView dropdownMenuView,
      @NonNull AgentSearchEditText etSearch, @NonNull ConstraintLayout fragmentContainer,
      @NonNull Group gHasData, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull MediumBoldTextView tvFollowAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgDropDownMenuView = bgDropDownMenuView;
    this.dropdownMenuView = dropdownMenuView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.gHasData = gHasData;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.tvFollowAdd = tvFollowAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation because attachToRoot is passed as false.
   * When attachToParent is true the root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityShFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShFollowListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is set before each lookup and left unchanged on a break, so the throw below reports
    // exactly the lookup that failed.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgDropDownMenuView;
      Space bgDropDownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bgDropDownMenuView == null) {
        break missingId;
      }

      id = R.id.dropdownMenuView;
      DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Order matters with a root that is not a ConstraintLayout. A missing bg,
      // bgDropDownMenuView, dropdownMenuView or etSearch is still reported as a missing view. If
      // all four exist, this cast throws ClassCastException first.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.gHasData;
      Group gHasData = ViewBindings.findChildViewById(rootView, id);
      if (gHasData == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The lookup goes by the layout's snake_case id tv_follow_add, while the field takes the
      // camelCase form tvFollowAdd.
      id = R.id.tv_follow_add;
      MediumBoldTextView tvFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again here, giving the same
      // object as fragmentContainer.
      return new ActivityShFollowListBinding((ConstraintLayout) rootView, bg, bgDropDownMenuView,
          dropdownMenuView, etSearch, fragmentContainer, gHasData, ivBack, recyclerView,
          refreshLayout, rlToolbar, tvFollowAdd, tvTitle);
    }
    // getResourceName converts the numeric id to its full resource name, such as the name of
    // R.id.tv_title when that was the lookup that failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
