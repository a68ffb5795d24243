/*
 * Binds the dialog_recall_user layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a close View. inflate builds the tree and hands the root to bind, which
 * finds the three children in that order and wraps them with the root. If any of the three ids is
 * missing, binding fails with a NullPointerException naming it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogRecallUserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final View vClose;

  private DialogRecallUserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull View vClose) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecallUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout root, which is then added
    // to parent only on request.
    View root = inflater.inflate(R.layout.dialog_recall_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecallUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The id name is camel-case here, unlike the snake-case ids in neighbouring layouts, and the
      // view is typed only as View, so any class with that id is accepted.
      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded, so the fields are never null.
      return new DialogRecallUserBinding((LinearLayout) rootView, rv, srl, vClose);
    }
    // If, say, only srl is missing, rv is found first, id holds R.id.srl at the break, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
