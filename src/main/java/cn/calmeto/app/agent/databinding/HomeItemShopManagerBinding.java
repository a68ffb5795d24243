/*
 * Turns the home_item_shop_manager layout into an object holding typed references to its root
 * ConstraintLayout and eleven views below it. Both inflate overloads end in bind, which is also
 * the entry point for a view tree that already exists. bind looks up each id in turn. It either
 * constructs the binding or throws on the first missing view, so callers get a fully populated
 * binding or an exception, never a partial one.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.lihang.ShadowLayout;

public final class HomeItemShopManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind needs the view with this id to be a ShadowLayout; findChildViewById's result is assigned
   * to that type, so a view of another class fails with ClassCastException.
   */
  @NonNull
  public final ShadowLayout cardViewShop;

  @NonNull
  public final ImageView ivShopMore;

  @NonNull
  public final LinearLayout llAllShop;

  @NonNull
  public final TextView tvAgentNum;

  @NonNull
  public final TextView tvAgentNumTitle;

  @NonNull
  public final TextView tvAllShop;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvReviewNumTitle;

  @NonNull
  public final TextView tvShopData;

  @NonNull
  public final TextView tvShopManageLabel;

  @NonNull
  public final TextView tvShopTitle;

  private HomeItemShopManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewShop, @NonNull ImageView ivShopMore,
      @NonNull LinearLayout llAllShop, @NonNull TextView tvAgentNum,
      @NonNull TextView tvAgentNumTitle, @NonNull TextView tvAllShop, @NonNull TextView tvReviewNum,
      @NonNull TextView tvReviewNumTitle, @NonNull TextView tvShopData,
      @NonNull TextView tvShopManageLabel, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.cardViewShop = cardViewShop;
    this.ivShopMore = ivShopMore;
    this.llAllShop = llAllShop;
    this.tvAgentNum = tvAgentNum;
    this.tvAgentNumTitle = tvAgentNumTitle;
    this.tvAllShop = tvAllShop;
    this.tvReviewNum = tvReviewNum;
    this.tvReviewNumTitle = tvReviewNumTitle;
    this.tvShopData = tvShopData;
    this.tvShopManageLabel = tvShopManageLabel;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, so changes made through it affect the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static HomeItemShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asked to attach; the
    // addView below then appends it after parent's existing children.
    View root = inflater.inflate(R.layout.home_item_shop_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemShopManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing: if
      // both tv_agent_num and tv_shop_title are absent, tv_agent_num is reported because it is
      // checked first.
      id = R.id.card_view_shop;
      ShadowLayout cardViewShop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_more;
      ImageView ivShopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShopMore == null) {
        break missingId;
      }

      id = R.id.ll_all_shop;
      LinearLayout llAllShop = ViewBindings.findChildViewById(rootView, id);
      if (llAllShop == null) {
        break missingId;
      }

      id = R.id.tv_agent_num;
      TextView tvAgentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_num_title;
      TextView tvAgentNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_shop;
      TextView tvAllShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAllShop == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_review_num_title;
      TextView tvReviewNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_data;
      TextView tvShopData = ViewBindings.findChildViewById(rootView, id);
      if (tvShopData == null) {
        break missingId;
      }

      id = R.id.tv_shop_manage_label;
      TextView tvShopManageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopManageLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; calling bind on a view
      // of another type throws ClassCastException only after all eleven lookups have succeeded.
      return new HomeItemShopManagerBinding((ConstraintLayout) rootView, cardViewShop, ivShopMore,
          llAllShop, tvAgentNum, tvAgentNumTitle, tvAllShop, tvReviewNum, tvReviewNumTitle,
          tvShopData, tvShopManageLabel, tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of these ids fails at the first bind
    // call rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
