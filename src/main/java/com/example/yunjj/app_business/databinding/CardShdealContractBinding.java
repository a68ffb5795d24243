/*
 * Binds a layout whose QMUILinearLayout root contains an AtMostRecyclerView and a title TextView.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up rvContract
 * before tvCardTitle and constructs the binding only when both are found.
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

public final class CardShdealContractBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Exposed as the concrete AtMostRecyclerView type, so the generic lookup result in bind is cast
   * to it. A view of another class under this id fails with ClassCastException there instead of
   * being reported as missing.
   */
  @NonNull
  public final AtMostRecyclerView rvContract;

  @NonNull
  public final TextView tvCardTitle;

  private CardShdealContractBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AtMostRecyclerView rvContract, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.rvContract = rvContract;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShdealContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShdealContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_shdeal_contract, parent, false);
    // The root is added to parent before bind runs, so if a lookup then fails, the exception is
    // thrown with the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShdealContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.rvContract;
      AtMostRecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast still needs the root itself to be a
      // QMUILinearLayout, since only its children were checked.
      return new CardShdealContractBinding((QMUILinearLayout) rootView, rvContract, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
