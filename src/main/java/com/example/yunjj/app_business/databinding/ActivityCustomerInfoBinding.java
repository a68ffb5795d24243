/*
 * Gives typed access to the views of R.layout.activity_customer_info: inflate builds it, and bind
 * fetches twenty-one required views under a ConstraintLayout root. Among them are a Barrier, a
 * FragmentContainerView, a SmartRefreshLayout, a RecyclerView, and several LinearLayout, ImageView
 * and text views. The root is not among these fields and is reached only through getRoot. Every
 * field is final and set once by the private constructor, which only bind calls, and only after
 * every lookup has returned a view; a single absent id makes bind throw instead.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final QMUIMediumTextView btnGetOrPut;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomPublic;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDiscard;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final QMUIMediumTextView tvMoreAction;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument list in bind exactly. With seven LinearLayout, four
   * TextView and three ImageView parameters, a swap of two same-typed arguments would still
   * compile and bind the wrong view.
   */
  private ActivityCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull QMUIMediumTextView btnGetOrPut,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivContact, @NonNull ImageView ivReport, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomPublic, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llDiscard, @NonNull LinearLayout llFollowUp, @NonNull LinearLayout llGet,
      @NonNull LinearLayout llReport, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvManage,
      @NonNull TextView tvContact, @NonNull TextView tvEdit,
      @NonNull QMUIMediumTextView tvMoreAction, @NonNull TextView tvReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnGetOrPut = btnGetOrPut;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivReport = ivReport;
    this.llBottom = llBottom;
    this.llBottomPublic = llBottomPublic;
    this.llContact = llContact;
    this.llDiscard = llDiscard;
    this.llFollowUp = llFollowUp;
    this.llGet = llGet;
    this.llReport = llReport;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.rvManage = rvManage;
    this.tvContact = tvContact;
    this.tvEdit = tvEdit;
    this.tvMoreAction = tvMoreAction;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned, then added to parent by hand
    // when attachToParent is true; parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, and id is reassigned before each one, so the
      // code after the block always knows which lookup failed.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnGetOrPut;
      QMUIMediumTextView btnGetOrPut = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOrPut == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // llBottom and llBottomPublic are both required; a layout holding only one of them fails
      // bind.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomPublic;
      LinearLayout llBottomPublic = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPublic == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llDiscard;
      LinearLayout llDiscard = ViewBindings.findChildViewById(rootView, id);
      if (llDiscard == null) {
        break missingId;
      }

      id = R.id.llFollowUp;
      LinearLayout llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
        break missingId;
      }

      id = R.id.llGet;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Example: if refreshLayout were missing, the thirteen lookups from barrierBottom through
      // llReport succeed, id stays at R.id.refreshLayout, and the remaining seven lookups never
      // run.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvManage;
      RecyclerView rvManage = ViewBindings.findChildViewById(rootView, id);
      if (rvManage == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMoreAction;
      QMUIMediumTextView tvMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAction == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new ActivityCustomerInfoBinding((ConstraintLayout) rootView, barrierBottom,
          btnGetOrPut, fragmentContainer, ivBack, ivContact, ivReport, llBottom, llBottomPublic,
          llContact, llDiscard, llFollowUp, llGet, llReport, refreshLayout, rlToolbar, rvManage,
          tvContact, tvEdit, tvMoreAction, tvReport, tvTitle);
    }
    // Resolves the failing int id to its resource name, so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException aborts binding, so no partly filled binding object is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
