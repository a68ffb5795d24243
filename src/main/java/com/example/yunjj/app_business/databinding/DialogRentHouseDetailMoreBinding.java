/*
 * Binds the dialog_rent_house_detail_more layout, a LinearLayout root holding a RecyclerView and a
 * title TextView. inflate creates the tree and passes the root to bind. bind finds rvAction and
 * then tvTitle by their camel-case ids. It builds the binding only when both are found, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class DialogRentHouseDetailMoreBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final TextView tvTitle;

  private DialogRentHouseDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvAction = rvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentHouseDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentHouseDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root whether or not it is
    // later added to parent.
    View root = inflater.inflate(R.layout.dialog_rent_house_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentHouseDetailMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rvAction is looked up first, so if both views are missing the message names rvAction.
      id = R.id.rvAction;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a non-LinearLayout root throws ClassCastException
      // here.
      return new DialogRentHouseDetailMoreBinding((LinearLayout) rootView, rvAction, tvTitle);
    }
    // For example, if only tvTitle is absent, rvAction is found, id holds R.id.tvTitle at the
    // break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
