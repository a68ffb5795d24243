/*
 * Binds the layout_tips_of_share_online_store_to_mp layout, rooted in a ConstraintLayout, to three
 * typed fields: a TextView and two plain Views. bind finds each by id in order and throws a
 * NullPointerException naming the first absent one. It constructs the binding only when all three
 * exist.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

@SuppressWarnings("all")
public final class LayoutTipsOfShareOnlineStoreToMpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vClose;

  /**
   * Only bind calls this constructor; vBg and vClose are both plain Views, so swapping them in the
   * bind call would compile unnoticed.
   */
  private LayoutTipsOfShareOnlineStoreToMpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv, @NonNull View vBg, @NonNull View vClose) {
    this.rootView = rootView;
    this.tv = tv;
    this.vBg = vBg;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsOfShareOnlineStoreToMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsOfShareOnlineStoreToMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built. attachToRoot is false, and
    // attaching, when requested, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_tips_of_share_online_store_to_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsOfShareOnlineStoreToMpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The ids v_bg and v_close are spelled differently from the fields vBg and vClose. Both
      // fields are plain Views, so any view class carrying these ids is accepted.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a root of
      // another type fails here with a ClassCastException.
      return new LayoutTipsOfShareOnlineStoreToMpBinding((ConstraintLayout) rootView, tv, vBg,
          vClose);
    }
    // id still holds the last lookup tried, which is the one that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
