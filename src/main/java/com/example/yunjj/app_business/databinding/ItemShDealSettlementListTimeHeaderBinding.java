/*
 * Wraps the item_sh_deal_settlement_list_time_header layout, whose root is itself a single
 * TextView with no bound children. inflate builds it, and bind only checks for null and casts, so
 * getRoot is the TextView that callers set text on.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;

public final class ItemShDealSettlementListTimeHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemShDealSettlementListTimeHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealSettlementListTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealSettlementListTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_deal_settlement_list_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealSettlementListTimeHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShDealSettlementListTimeHeaderBinding((TextView) rootView);
  }
}
