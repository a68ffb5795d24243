/*
 * Gives typed access to the two TextViews of the activity_bind_wchat layout under a LinearLayout
 * root; inflate passes the new tree to bind, which throws naming the first view it cannot find.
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

public final class ActivityBindWchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvWChatNum;

  private ActivityBindWchatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogout,
      @NonNull TextView tvWChatNum) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
    this.tvWChatNum = tvWChatNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root itself comes back; addView attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_wchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWchatBinding bind(@NonNull View rootView) {
    // The last ID tried stays here, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Lookup is by the ID tv_wChat_num, whose mixed casing differs from the field name
      // tvWChatNum.
      id = R.id.tv_wChat_num;
      TextView tvWChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWChatNum == null) {
        break missingId;
      }

      return new ActivityBindWchatBinding((LinearLayout) rootView, tvLogout, tvWChatNum);
    }
    // Example: if tv_logout is found but tv_wChat_num is not, id is R.id.tv_wChat_num and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
