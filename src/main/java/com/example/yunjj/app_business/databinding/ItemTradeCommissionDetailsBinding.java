/*
 * Holds typed, non-null references to the seven views with ids in the
 * item_trade_commission_details layout, under its ConstraintLayout root. Both inflate overloads
 * create the view tree from the layout and hand it to bind. bind looks each id up under the root
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers read the public fields after binding instead of looking the views up themselves.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * View binding for the {@code item_trade_commission_details} layout.
 */
public final class ItemTradeCommissionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvStatus;

  @NonNull
  public final MediumBoldTextView tvUpdate;

  private ItemTradeCommissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull AppCompatTextView tvName, @NonNull MediumBoldTextView tvPrice,
      @NonNull MediumBoldTextView tvStatus, @NonNull MediumBoldTextView tvUpdate) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; parent only supplies layout parameters for the root,
    // and attaching is done below with addView, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_trade_commission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: it must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException, and every listed id must be found under it.
   */
  @NonNull
  public static ItemTradeCommissionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      // Looks the id up under rootView; a null result means the view is not there, and the break
      // skips every later lookup.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      MediumBoldTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new ItemTradeCommissionDetailsBinding((ConstraintLayout) rootView, dividerBottom,
          spaceBottom, spaceTop, tvName, tvPrice, tvStatus, tvUpdate);
    }
    // Runs only after a break, so id holds the lookup that failed; for example, if dividerBottom
    // and spaceBottom are found but spaceTop is not, id is R.id.spaceTop and getResourceName gives
    // its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
