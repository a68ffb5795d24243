/*
 * Holds typed references to the share screen's root LinearLayout and its two ItemLayout rows. Both
 * inflate overloads build the view tree from activity_share and pass it to bind. bind resolves the
 * two rows by id. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. A caller that already holds the
 * inflated tree can call bind directly.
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
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout ilShareApp;

  @NonNull
  public final ItemLayout ilShareApplet;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ItemLayout ilShareApp,
      @NonNull ItemLayout ilShareApplet) {
    this.rootView = rootView;
    this.ilShareApp = ilShareApp;
    this.ilShareApplet = ilShareApplet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately lets the parent supply layout parameters during
    // inflation without attaching the view twice.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.il_share_app;
      ItemLayout ilShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ilShareApp == null) {
        break missingId;
      }

      id = R.id.il_share_applet;
      ItemLayout ilShareApplet = ViewBindings.findChildViewById(rootView, id);
      if (ilShareApplet == null) {
        break missingId;
      }

      // If the layout's root element is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, ilShareApp, ilShareApplet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
