/*
 * Binds the dialog_customer_info_more_action layout to typed fields: a LinearLayout root holding
 * four LinearLayout children, a Space and a TextView. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child id in a fixed order and throws as soon as one is absent. A returned object
 * therefore has every field set, and it holds no state beyond these final view references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogCustomerInfoMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction1;

  @NonNull
  public final LinearLayout llAction2;

  @NonNull
  public final LinearLayout llAction3;

  @NonNull
  public final LinearLayout llAction4;

  @NonNull
  public final Space sAction1;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomerInfoMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAction1, @NonNull LinearLayout llAction2,
      @NonNull LinearLayout llAction3, @NonNull LinearLayout llAction4, @NonNull Space sAction1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAction1 = llAction1;
    this.llAction2 = llAction2;
    this.llAction3 = llAction3;
    this.llAction4 = llAction4;
    this.sAction1 = sAction1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerInfoMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerInfoMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_customer_info_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerInfoMoreActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llAction1;
      LinearLayout llAction1 = ViewBindings.findChildViewById(rootView, id);
      if (llAction1 == null) {
        break missingId;
      }

      id = R.id.llAction2;
      LinearLayout llAction2 = ViewBindings.findChildViewById(rootView, id);
      if (llAction2 == null) {
        break missingId;
      }

      id = R.id.llAction3;
      LinearLayout llAction3 = ViewBindings.findChildViewById(rootView, id);
      if (llAction3 == null) {
        break missingId;
      }

      id = R.id.llAction4;
      LinearLayout llAction4 = ViewBindings.findChildViewById(rootView, id);
      if (llAction4 == null) {
        break missingId;
      }

      id = R.id.sAction1;
      Space sAction1 = ViewBindings.findChildViewById(rootView, id);
      if (sAction1 == null) {
        break missingId;
      }

      // The field tvTitle is bound to the id tv_title, not tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCustomerInfoMoreActionBinding((LinearLayout) rootView, llAction1, llAction2,
          llAction3, llAction4, sAction1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
