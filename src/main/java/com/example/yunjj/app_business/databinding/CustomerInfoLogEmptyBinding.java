/*
 * Binds the customer_info_log_empty layout, a QMUILinearLayout holding one required TextView, so
 * callers get that text view as a typed field. inflate creates the tree, and bind either wraps its
 * root together with the found view or throws, naming the missing id.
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

public final class CustomerInfoLogEmptyBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView textNoneInfo;

  private CustomerInfoLogEmptyBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView textNoneInfo) {
    this.rootView = rootView;
    this.textNoneInfo = textNoneInfo;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerInfoLogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerInfoLogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_info_log_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerInfoLogEmptyBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after the break below, it still holds the id that failed and
    // the error can name it.
    int id;
    missingId: {
      id = R.id.text_none_info;
      TextView textNoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoneInfo == null) {
        break missingId;
      }

      // The cast runs only once textNoneInfo has been found; a root of another type throws
      // ClassCastException.
      return new CustomerInfoLogEmptyBinding((QMUILinearLayout) rootView, textNoneInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of R.id.text_none_info, the only id this layout
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
