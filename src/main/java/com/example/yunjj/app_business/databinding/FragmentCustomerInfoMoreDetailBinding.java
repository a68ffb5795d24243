/*
 * Binds the fragment_customer_info_more_detail layout to twelve typed fields beside its
 * LinearLayout root. These are a TopTitleView, a NestedScrollView, the llScroll LinearLayout, and
 * three parallel groups named Buy, Rent and Other. Each group has a QMUILinearLayout, a
 * RecyclerView and a heading TextView. inflate builds the tree and hands it to bind. bind resolves
 * the twelve IDs in the order the fields are declared and constructs the binding only once all are
 * found; otherwise it throws with the first missing name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FragmentCustomerInfoMoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout llBuy;

  @NonNull
  public final QMUILinearLayout llOther;

  @NonNull
  public final QMUILinearLayout llRent;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvRent;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvTitleBuy;

  @NonNull
  public final TextView tvTitleOther;

  @NonNull
  public final TextView tvTitleRent;

  /**
   * Private so that instances come only from bind, which has checked every argument for null; the
   * argument order must match the call in bind, because several parameters share a type and a swap
   * would still compile.
   */
  private FragmentCustomerInfoMoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout llBuy, @NonNull QMUILinearLayout llOther,
      @NonNull QMUILinearLayout llRent, @NonNull LinearLayout llScroll,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvRent, @NonNull TopTitleView title, @NonNull TextView tvTitleBuy,
      @NonNull TextView tvTitleOther, @NonNull TextView tvTitleRent) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llOther = llOther;
    this.llRent = llRent;
    this.llScroll = llScroll;
    this.nsv = nsv;
    this.rvBuy = rvBuy;
    this.rvOther = rvOther;
    this.rvRent = rvRent;
    this.title = title;
    this.tvTitleBuy = tvTitleBuy;
    this.tvTitleOther = tvTitleOther;
    this.tvTitleRent = tvTitleRent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout parameters and is left
   * detached.
   */
  @NonNull
  public static FragmentCustomerInfoMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInfoMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for layout parameters, and
    // the check below attaches the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_info_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInfoMoreDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.llBuy;
      QMUILinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llOther;
      QMUILinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llRent;
      QMUILinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The three RecyclerView lookups differ only by ID; each is checked separately so the error
      // names the exact one that is missing.
      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rvOther;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rvRent;
      RecyclerView rvRent = ViewBindings.findChildViewById(rootView, id);
      if (rvRent == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitleBuy;
      TextView tvTitleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuy == null) {
        break missingId;
      }

      id = R.id.tvTitleOther;
      TextView tvTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.tvTitleRent;
      TextView tvTitleRent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FragmentCustomerInfoMoreDetailBinding((LinearLayout) rootView, llBuy, llOther,
          llRent, llScroll, nsv, rvBuy, rvOther, rvRent, title, tvTitleBuy, tvTitleOther,
          tvTitleRent);
    }
    // For example, a layout that lacks llRent but contains llBuy and llOther stops at the third
    // lookup, and the message names the llRent resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
