/*
 * Binds the footer_report_detail_log layout: a LinearLayout root whose only required child is a
 * QMUIFrameLayout. inflate creates the tree and hands its root to bind. bind returns the binding
 * when that frame exists and throws otherwise, naming the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class FooterReportDetailLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIFrameLayout, so that class's methods are available on the frame without a cast.
   */
  @NonNull
  public final QMUIFrameLayout flFooterBg;

  private FooterReportDetailLogBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFrameLayout flFooterBg) {
    this.rootView = rootView;
    this.flFooterBg = flFooterBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the footer comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView, so bind always receives the footer
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.footer_report_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportDetailLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, this lookup alone decides between returning a binding and
      // throwing.
      id = R.id.flFooterBg;
      QMUIFrameLayout flFooterBg = ViewBindings.findChildViewById(rootView, id);
      if (flFooterBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new FooterReportDetailLogBinding((LinearLayout) rootView, flFooterBg);
    }
    // Only a failed flFooterBg lookup leads here, so the message always carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
