/*
 * Wraps the item_trade_page layout, whose root view is itself a TradePageItemView, so bind only
 * casts the root and uses it both as the root and as itemView; inflate creates the view and
 * delegates to bind.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.TradePageItemView;

/**
 * Wraps an {@link android.view.View View} with a {@link com.example.yunjj.app_business.view.TradePageItemView TradePageItemView}
 * reference and a {@link #getRoot() root} TradePageItemView reference.
 */
public final class ItemTradePageBinding implements ViewBinding {
  @NonNull
  private final TradePageItemView rootView;

  /**
   * Same object as rootView; the binding also exposes it under this name.
   */
  @NonNull
  public final TradePageItemView itemView;

  private ItemTradePageBinding(@NonNull TradePageItemView rootView,
      @NonNull TradePageItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public TradePageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trade_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradePageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a TradePageItemView.
    TradePageItemView itemView = (TradePageItemView) rootView;

    return new ItemTradePageBinding((TradePageItemView) rootView, itemView);
  }
}
