/*
 * Binds the card_shdeal_sign layout to typed references: two AtMostRecyclerView lists and a title
 * TextView under a QMUILinearLayout root. inflate builds the tree and delegates to bind. bind
 * looks up rvSignAccessory, rvSignInfo and tvCardTitle in that order and throws on the first id it
 * cannot find, so a returned binding always holds all three views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AtMostRecyclerView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CardShdealSignBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * The two lists are only referenced here; this class sets no adapter or layout manager, so the
   * caller must attach those before any items can appear.
   */
  @NonNull
  public final AtMostRecyclerView rvSignAccessory;

  @NonNull
  public final AtMostRecyclerView rvSignInfo;

  @NonNull
  public final TextView tvCardTitle;

  private CardShdealSignBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AtMostRecyclerView rvSignAccessory, @NonNull AtMostRecyclerView rvSignInfo,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.rvSignAccessory = rvSignAccessory;
    this.rvSignInfo = rvSignInfo;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShdealSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; addView on a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CardShdealSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_shdeal_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShdealSignBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id pointing at the first missing view.
    int id;
    missingId: {
      id = R.id.rvSignAccessory;
      // findChildViewById's generic result is assigned straight to AtMostRecyclerView; if the view
      // under this id is of another type, the implicit cast throws ClassCastException.
      AtMostRecyclerView rvSignAccessory = ViewBindings.findChildViewById(rootView, id);
      if (rvSignAccessory == null) {
        break missingId;
      }

      id = R.id.rvSignInfo;
      AtMostRecyclerView rvSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInfo == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      return new CardShdealSignBinding((QMUILinearLayout) rootView, rvSignAccessory, rvSignInfo,
          tvCardTitle);
    }
    // Reached only through a break; it names the first missing id, for example R.id.rvSignInfo
    // when the accessory list exists but the info list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
