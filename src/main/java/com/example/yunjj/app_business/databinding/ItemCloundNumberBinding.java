/*
 * Exposes the item_clound_number layout, rooted at a RelativeLayout, through three typed views:
 * mtvCnName, tvCnTime and vCnPhone. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves the three ids in that order and returns the holder, or throws naming the
 * first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCloundNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView mtvCnName;

  @NonNull
  public final TextView tvCnTime;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying id v_cn_phone.
   */
  @NonNull
  public final View vCnPhone;

  private ItemCloundNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView mtvCnName, @NonNull TextView tvCnTime, @NonNull View vCnPhone) {
    this.rootView = rootView;
    this.mtvCnName = mtvCnName;
    this.tvCnTime = tvCnTime;
    this.vCnPhone = vCnPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloundNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container, and attachToParent
    // false avoids calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloundNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clound_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloundNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mtv_cn_name;
      MediumBoldTextView mtvCnName = ViewBindings.findChildViewById(rootView, id);
      if (mtvCnName == null) {
        break missingId;
      }

      id = R.id.tv_cn_time;
      TextView tvCnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCnTime == null) {
        break missingId;
      }

      id = R.id.v_cn_phone;
      View vCnPhone = ViewBindings.findChildViewById(rootView, id);
      if (vCnPhone == null) {
        break missingId;
      }

      // The cast means bind only works on a RelativeLayout root. The three children have already
      // been confirmed non-null by this point.
      return new ItemCloundNumberBinding((RelativeLayout) rootView, mtvCnName, tvCnTime, vCnPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
