/*
 * Binds the itme_sh_deal_audit layout into views that a caller places inside an existing parent.
 * inflate appends the layout's content to that parent and binds the parent itself, so the
 * binding's root is the caller's view. bind finds nine TextViews and a divider View by id,
 * checking them in declaration order. The first id not found stops the checks and produces a
 * NullPointerException with its resource name. The fields and check order are identical to
 * ItmeShDealAchievementContrastBinding; only the layout inflated differs.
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

public final class ItmeShDealAuditBinding implements ViewBinding {
  /**
   * Set to the view given to bind, which after inflate is the parent argument and not a newly
   * created view.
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

  private ItmeShDealAuditBinding(@NonNull View rootView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDealTime, @NonNull TextView tvItemType,
      @NonNull TextView tvOwnerName, @NonNull TextView tvStatusStr, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeAgent, @NonNull TextView tvTradePrice, @NonNull View vLine) {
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
  public static ItmeShDealAuditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard for the @NonNull parameter, which the annotation alone does not enforce. A
    // null parent gives a NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content directly to parent. The returned view is not used because the
    // binding wraps parent.
    inflater.inflate(R.layout.itme_sh_deal_audit, parent);
    return bind(parent);
  }

  @NonNull
  public static ItmeShDealAuditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still holding that lookup's id. For
    // example, a missing tvTradeAgent is reported after eight successful lookups, and vLine and
    // tvTradePrice are never checked.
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

      // Every lookup has succeeded at this point, so all ten child fields and the root are
      // non-null.
      return new ItmeShDealAuditBinding(rootView, tvCreateTime, tvCustomerName, tvDealTime,
          tvItemType, tvOwnerName, tvStatusStr, tvTitle, tvTradeAgent, tvTradePrice, vLine);
    }
    // Converts the numeric id to its package:id/entry resource name so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
