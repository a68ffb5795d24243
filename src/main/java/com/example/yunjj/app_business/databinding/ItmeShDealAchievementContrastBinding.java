/*
 * Binds the itme_sh_deal_achievement_contrast layout, which has no root of its own. inflate adds
 * the layout's content into a given parent and then binds that parent, so getRoot() returns it.
 * bind looks up nine TextViews and one divider View by id, in the order the fields are declared.
 * It throws a NullPointerException naming the first id it cannot find. Its fields and lookup order
 * match ItmeShDealAuditBinding exactly; only the layout resource differs.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItmeShDealAchievementContrastBinding implements ViewBinding {
  /**
   * Whatever view bind received. After inflate, this is the caller's parent, not a view built from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeAgent;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final View vLine;

  private ItmeShDealAchievementContrastBinding(@NonNull View rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDealTime, @NonNull TextView tvItemType, @NonNull TextView tvOwnerName,
      @NonNull TextView tvStatusStr, @NonNull TextView tvTitle, @NonNull TextView tvTradeAgent,
      @NonNull TextView tvTradePrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerName = tvCustomerName;
    this.tvDealTime = tvDealTime;
    this.tvItemType = tvItemType;
    this.tvOwnerName = tvOwnerName;
    this.tvStatusStr = tvStatusStr;
    this.tvTitle = tvTitle;
    this.tvTradeAgent = tvTradeAgent;
    this.tvTradePrice = tvTradePrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeShDealAchievementContrastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the @NonNull annotation is not enforced at run time. A null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. That is why its return value is
    // dropped and parent is what gets bound.
    inflater.inflate(R.layout.itme_sh_deal_achievement_contrast, parent);
    return bind(parent);
  }

  @NonNull
  public static ItmeShDealAchievementContrastBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks tvOwnerName, the lookups for tvCreateTime through
    // tvItemType succeed and the fifth fails. Control then jumps past the return with id equal to
    // R.id.tvOwnerName, and tvStatusStr through vLine are never searched.
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDealTime;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvStatusStr;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeAgent;
      TextView tvTradeAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAgent == null) {
        break missingId;
      }

      id = R.id.tvTradePrice;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded, so no field of the result is null.
      return new ItmeShDealAchievementContrastBinding(rootView, tvCreateTime, tvCustomerName,
          tvDealTime, tvItemType, tvOwnerName, tvStatusStr, tvTitle, tvTradeAgent, tvTradePrice,
          vLine);
    }
    // The package:id/entry name from getResourceName makes the message point at the view by its
    // layout name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
