/*
 * Binds the dialog_deal_contact_bottom layout: a LinearLayout root with a QMUI linear layout, a
 * plain LinearLayout and a TextView. inflate creates the root detached and adds it to the parent
 * only on request. It then passes the root to bind, which fails fast with the resource name of the
 * first child it cannot find.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogDealContactBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as QMUILinearLayout, while llPhone is a plain LinearLayout; the view under llMessage
   * must be that QMUI class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout llMessage;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvTitle;

  private DialogDealContactBottomBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout llMessage, @NonNull LinearLayout llPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.llPhone = llPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deal_contact_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealContactBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llMessage;
      QMUILinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The id is tv_title, while the field is named tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDealContactBottomBinding((LinearLayout) rootView, llMessage, llPhone,
          tvTitle);
    }
    // Runs only after a break; id then names the child that was not found, e.g. llPhone when
    // llMessage exists but llPhone does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
