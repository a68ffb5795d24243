/*
 * Binds the card_shdeal_close layout, a QMUILinearLayout root with three TextViews, reached
 * through either inflate overload. Both overloads finish in bind, which resolves tvCardTitle,
 * tvCloseTime and tvMessage in that order. Only then does it call the private constructor, so
 * every public field of a returned binding is non-null.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CardShdealCloseBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvMessage;

  private CardShdealCloseBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCloseTime, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvCloseTime = tvCloseTime;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShdealCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShdealCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_shdeal_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShdealCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Each null check breaks to the throw below the block, so reaching the constructor call means
    // all three lookups succeeded.
    missingId: {
      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new CardShdealCloseBinding((QMUILinearLayout) rootView, tvCardTitle, tvCloseTime,
          tvMessage);
    }
    // A layout lacking tvCloseTime stops after two lookups and throws NullPointerException whose
    // message ends in id/tvCloseTime; tvMessage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
