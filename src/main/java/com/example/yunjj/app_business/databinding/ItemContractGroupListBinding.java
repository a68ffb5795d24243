/*
 * Connects a contract-group list item to typed fields: a LinearLayout root holding nine text
 * views. inflate inflates the layout, optionally adds it to a parent, and returns the result of
 * bind. bind fetches the nine views one by one in a fixed order and stops at the first missing
 * one, throwing with that view's resource name. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * All nine text fields are non-null and final. The private constructor is reached only after bind
 * has found every one of them.
 */
public final class ItemContractGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccessoryCount;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractNameLabel;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvContractNoLabel;

  @NonNull
  public final TextView tvContractTime;

  @NonNull
  public final TextView tvContractTimeLabel;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvContractTypeLabel;

  /**
   * Argument order must match the order bind passes the views in, because all nine share the type
   * TextView and a swap would not be caught by the compiler.
   */
  private ItemContractGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccessoryCount, @NonNull TextView tvContractName,
      @NonNull TextView tvContractNameLabel, @NonNull TextView tvContractNo,
      @NonNull TextView tvContractNoLabel, @NonNull TextView tvContractTime,
      @NonNull TextView tvContractTimeLabel, @NonNull TextView tvContractType,
      @NonNull TextView tvContractTypeLabel) {
    this.rootView = rootView;
    this.tvAccessoryCount = tvAccessoryCount;
    this.tvContractName = tvContractName;
    this.tvContractNameLabel = tvContractNameLabel;
    this.tvContractNo = tvContractNo;
    this.tvContractNoLabel = tvContractNoLabel;
    this.tvContractTime = tvContractTime;
    this.tvContractTimeLabel = tvContractTimeLabel;
    this.tvContractType = tvContractType;
    this.tvContractTypeLabel = tvContractTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and no attaching, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root; the optional attach
    // step below handles adding it.
    View root = inflater.inflate(R.layout.item_contract_group_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order. If both tvContractNo and tvContractTime were absent, the
      // message would name tvContractNo, since it is reached first and the block is left at once.
      id = R.id.tvAccessoryCount;
      TextView tvAccessoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryCount == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvContractNameLabel;
      TextView tvContractNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNameLabel == null) {
        break missingId;
      }

      id = R.id.tvContractNo;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tvContractNoLabel;
      TextView tvContractNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNoLabel == null) {
        break missingId;
      }

      id = R.id.tvContractTime;
      TextView tvContractTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTime == null) {
        break missingId;
      }

      id = R.id.tvContractTimeLabel;
      TextView tvContractTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      TextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tvContractTypeLabel;
      TextView tvContractTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTypeLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have already passed.
      return new ItemContractGroupListBinding((LinearLayout) rootView, tvAccessoryCount,
          tvContractName, tvContractNameLabel, tvContractNo, tvContractNoLabel, tvContractTime,
          tvContractTimeLabel, tvContractType, tvContractTypeLabel);
    }
    // Only reached by a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
