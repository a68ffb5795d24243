/*
 * Binds the card_shdeal_reject layout, a QMUILinearLayout root with three required text views,
 * into one object with typed fields. inflate creates the tree and passes its root to bind. bind
 * checks tvCardTitle, tvCheckUser and tvRejectMessage in that order and throws on the first one
 * missing; otherwise it returns a binding whose fields are all non-null.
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

public final class CardShdealRejectBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvRejectMessage;

  private CardShdealRejectBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCheckUser,
      @NonNull TextView tvRejectMessage) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvCheckUser = tvCheckUser;
    this.tvRejectMessage = tvRejectMessage;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShdealRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; with false, a non-null
   * parent only supplies layout params for the root.
   */
  @NonNull
  public static CardShdealRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_shdeal_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShdealRejectBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id pointing at the first missing view.
    int id;
    // Only the path where all three lookups succeed returns from this block; each break falls
    // through to the error below.
    missingId: {
      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckUser;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tvRejectMessage;
      TextView tvRejectMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectMessage == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a QMUILinearLayout throws
      // ClassCastException only after all three ids were found.
      return new CardShdealRejectBinding((QMUILinearLayout) rootView, tvCardTitle, tvCheckUser,
          tvRejectMessage);
    }
    // Example: if only tvCheckUser is missing, id still holds R.id.tvCheckUser here, and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
