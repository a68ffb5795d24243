/*
 * Binds the footerview_pre_sale_licence layout: a LinearLayout root with one ImageView and one
 * TextView. inflate builds the view tree and passes its root to bind. bind requires both children
 * and returns a binding that exposes them as fields. Otherwise it throws, naming whichever id was
 * missing first.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class FooterviewPreSaleLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final TextView tvFooter;

  private FooterviewPreSaleLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFooter, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterviewPreSaleLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the footer itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterviewPreSaleLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards instead of through the inflater keeps the return value the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.footerview_pre_sale_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterviewPreSaleLicenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use underscore names (iv_footer, tv_footer), while the fields use camelCase. The
      // image is checked first, so if both views are missing, the reported id is iv_footer.
      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FooterviewPreSaleLicenceBinding((LinearLayout) rootView, ivFooter, tvFooter);
    }
    // id holds the id that failed, iv_footer or tv_footer, and its full resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
