/*
 * Binds layout_project_detail_customer_rule: a FrameLayout root holding a ShadowLayout container
 * and a text view. Both inflate overloads create the root and hand it to bind. bind looks up the
 * two children by id and returns a binding whose fields are all non-null, or throws
 * NullPointerException naming the first one that is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class LayoutProjectDetailCustomerRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout cvContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutProjectDetailCustomerRuleBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout cvContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectDetailCustomerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectDetailCustomerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_project_detail_customer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not looked up. A root that is not a FrameLayout throws ClassCastException only at
   * the constructor call, after both child lookups have passed.
   */
  @NonNull
  public static LayoutProjectDetailCustomerRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_container;
      ShadowLayout cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutProjectDetailCustomerRuleBinding((FrameLayout) rootView, cvContainer,
          tvContent);
    }
    // id still holds cv_container or tv_content, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
