/*
 * Keeps references to the six required child views of the activity_customer_public_assign layout,
 * plus its ConstraintLayout root. inflate builds the view tree from the layout and passes the root
 * to bind, and bind can also be called on a tree that already exists. bind looks up every child by
 * ID and creates the object only when all of them are found. Otherwise it throws, so each public
 * field is non-null once an instance exists.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public final class ActivityCustomerPublicAssignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgentSearchEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topSearchBox;

  @NonNull
  public final QMUIMediumTextView tvAssign;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private ActivityCustomerPublicAssignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgentSearchEditText etSearch, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout topSearchBox, @NonNull QMUIMediumTextView tvAssign) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topSearchBox = topSearchBox;
    this.tvAssign = tvAssign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerPublicAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPublicAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, and a non-null parent is still
    // used to make the root's layout params.
    View root = inflater.inflate(R.layout.activity_customer_public_assign, parent, false);
    // Attachment happens here instead, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerPublicAssignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. For example, with et_search found but img_back absent, id is R.id.img_back when the
    // block is left.
    missingId: {
      id = R.id.et_search;
      AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.topSearchBox;
      LinearLayout topSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBox == null) {
        break missingId;
      }

      id = R.id.tvAssign;
      QMUIMediumTextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityCustomerPublicAssignBinding((ConstraintLayout) rootView, etSearch, imgBack,
          recyclerView, refreshLayout, topSearchBox, tvAssign);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
