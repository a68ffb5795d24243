/*
 * Binds a small item layout whose root is a QMUIRelativeLayout holding one QMUITextView. With a
 * single required child, bind needs no labeled block: it looks up that one id and either throws a
 * NullPointerException naming it or builds the binding. Both inflate overloads end in bind, so all
 * construction passes through the same check.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemShDealDetailNouserBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUITextView tvAddUser;

  /**
   * Private; bind is the only caller and passes a child it has already confirmed.
   */
  private ItemShDealDetailNouserBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUITextView tvAddUser) {
    this.rootView = rootView;
    this.tvAddUser = tvAddUser;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealDetailNouserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealDetailNouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets LayoutInflater attach;
    // attaching is done on the next line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sh_deal_detail_nouser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealDetailNouserBinding bind(@NonNull View rootView) {
    // Only one view is required, so a missing tvAddUser is the sole failure case and is reported
    // right away.
    int id = R.id.tvAddUser;
    QMUITextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
    if (tvAddUser == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a QMUIRelativeLayout; another root type
    // throws ClassCastException.
    return new ItemShDealDetailNouserBinding((QMUIRelativeLayout) rootView, tvAddUser);
  }
}
