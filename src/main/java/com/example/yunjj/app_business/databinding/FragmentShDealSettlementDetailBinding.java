/*
 * Gives typed access to the views of the fragment_sh_deal_settlement_detail layout, so callers
 * reach each one through a field instead of repeated lookups. A caller either inflates the layout
 * through inflate, which then hands the new root to bind, or passes an existing root straight to
 * bind. bind finds each required child by id, wraps the nested amount card in its own binding
 * object, and throws if any child is absent. The constructor is private, so the only way to build
 * an instance is through bind, and every field then points into the one tree returned by getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class FragmentShDealSettlementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a view: bind passes the child it finds under
   * R.id.layoutAmount to CardShDealDetailSettlementBinding.bind, so that card's own fields are
   * reached through this one.
   */
  @NonNull
  public final CardShDealDetailSettlementBinding layoutAmount;

  @NonNull
  public final LinearLayout llSettlementList;

  @NonNull
  public final RecyclerView rvSettlementList;

  @NonNull
  public final TopTitleView title;

  private FragmentShDealSettlementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardShDealDetailSettlementBinding layoutAmount,
      @NonNull LinearLayout llSettlementList, @NonNull RecyclerView rvSettlementList,
      @NonNull TopTitleView title) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.llSettlementList = llSettlementList;
    this.rvSettlementList = rvSettlementList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealSettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealSettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params; the
    // addView below attaches when asked, and bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_sh_deal_settlement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealSettlementDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only a complete
    // match reaches the return, so the views are checked one at a time in this order.
    missingId: {
      id = R.id.layoutAmount;
      View layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested card propagates out of this method before
      // the remaining lookups run.
      CardShDealDetailSettlementBinding binding_layoutAmount = CardShDealDetailSettlementBinding.bind(layoutAmount);

      id = R.id.llSettlementList;
      LinearLayout llSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementList == null) {
        break missingId;
      }

      id = R.id.rvSettlementList;
      RecyclerView rvSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementList == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentShDealSettlementDetailBinding((LinearLayout) rootView, binding_layoutAmount,
          llSettlementList, rvSettlementList, title);
    }
    // getResourceName turns the int id back into a full name of the form package:id/entry, so a
    // missing title reports its resource name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
