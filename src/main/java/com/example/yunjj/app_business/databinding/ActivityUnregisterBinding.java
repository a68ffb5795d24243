/*
 * Holds typed references to seven views of the unregister layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind checks each
 * required id in a fixed order and builds the holder only when every view is found. A missing view
 * ends in a NullPointerException naming that id, so no instance ever carries a null field.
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
import com.example.yunjj.business.view.ProgressWebView;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityUnregisterBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, as the view the whole layout hangs from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final TextView tvUnClose;

  @NonNull
  public final ProgressWebView wv;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null.
   */
  private ActivityUnregisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTip, @NonNull TextView tvBalance, @NonNull TextView tvClose,
      @NonNull TopTitleView tvTopTitle, @NonNull TextView tvUnClose, @NonNull ProgressWebView wv) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTip = llTip;
    this.tvBalance = tvBalance;
    this.tvClose = tvClose;
    this.tvTopTitle = tvTopTitle;
    this.tvUnClose = tvUnClose;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would make it return the
    // parent instead of the layout root that bind needs. The parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_unClose;
      TextView tvUnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUnClose == null) {
        break missingId;
      }

      id = R.id.wv;
      ProgressWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's root LinearLayout; any other root fails
      // here with a ClassCastException even though all seven lookups succeeded.
      return new ActivityUnregisterBinding((LinearLayout) rootView, llBottom, llTip, tvBalance,
          tvClose, tvTopTitle, tvUnClose, wv);
    }
    // Checks run in declaration order, so with both ll_tip and tv_close absent the message names
    // ll_tip, the first one reached; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
