/*
 * Binds the item_rent_house_draft layout, five text views for address, delete, info, name and
 * time, whose content is inflated into a required parent. The parent then serves as the binding's
 * root. inflate attaches the views and calls bind on the parent. bind resolves the five ids in
 * field order and throws at the first one it cannot find.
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

public final class ItemRentHouseDraftBinding implements ViewBinding {
  /**
   * Set to the view passed to bind; through inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRentHouseDraftBinding(@NonNull View rootView, @NonNull TextView tvAddr,
      @NonNull TextView tvDel, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvDel = tvDel;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseDraftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, because @NonNull is not enforced at run time; it fails before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with the two-argument inflate attaches the layout's content to parent, so
    // the children must be searched for under parent.
    inflater.inflate(R.layout.item_rent_house_draft, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRentHouseDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after this block can name the view that was
    // missing. For example, a missing tvTime leaves id at R.id.tvTime.
    missingId: {
      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // No cast: rootView stays a plain View, so getRoot returns exactly what bind received.
      return new ItemRentHouseDraftBinding(rootView, tvAddr, tvDel, tvInfo, tvName, tvTime);
    }
    // Reached only after a break; resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
