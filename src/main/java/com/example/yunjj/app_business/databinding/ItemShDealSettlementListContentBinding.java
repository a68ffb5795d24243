/*
 * Holds the seven child views of the item_sh_deal_settlement_list_content layout under a
 * ConstraintLayout root, including a nested RecyclerView named rv. The static inflate methods
 * build the tree and pass it to bind. bind fetches each child in a fixed order and builds the
 * holder only when all seven are found; otherwise it throws with the name of the first missing id.
 * getRoot returns the root for adding to a list or container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShDealSettlementListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it, so
   * the caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * vBg and vBottomLine are typed as plain View, so only View methods such as setVisibility or
   * setBackground are available on them without a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottomLine;

  private ItemShDealSettlementListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RecyclerView rv, @NonNull Space sBottom,
      @NonNull TextView tvAmount, @NonNull TextView tvSubjectName, @NonNull View vBg,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rv = rv;
    this.sBottom = sBottom;
    this.tvAmount = tvAmount;
    this.tvSubjectName = tvSubjectName;
    this.vBg = vBg;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealSettlementListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealSettlementListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind checks its children, so if bind throws, the new root
    // stays attached to parent.
    View root = inflater.inflate(R.layout.item_sh_deal_settlement_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealSettlementListContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below the block.
    // The end of the block is never reached normally, because its last statement returns.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv;
      // If ivSelect and rv are found but sBottom is not, id still holds R.id.sBottom when the
      // block is left, and the message names sBottom.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemShDealSettlementListContentBinding((ConstraintLayout) rootView, ivSelect, rv,
          sBottom, tvAmount, tvSubjectName, vBg, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
