/*
 * Gives typed access to the views of layout_sh_entering_contact_item, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds nine child views
 * by id, in a fixed order, and builds the binding only if every one is present. A missing id is
 * reported through a NullPointerException that carries its resource name, so the first absent view
 * in that order is the one named.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class LayoutShEnteringContactItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot. bind casts the incoming view to LinearLayout, so
   * any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both EditText fields are looked up with that type, so a view of another class under
   * etContentName or etContentPhone fails in bind with ClassCastException.
   */
  @NonNull
  public final EditText etContentName;

  @NonNull
  public final EditText etContentPhone;

  @NonNull
  public final RelativeLayout rlContactTop;

  @NonNull
  public final QMUIRelativeLayout rlName;

  @NonNull
  public final QMUIRelativeLayout rlPhone;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * Only bind calls this, and only once all nine lookups have returned non-null views.
   */
  private LayoutShEnteringContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContentName, @NonNull EditText etContentPhone,
      @NonNull RelativeLayout rlContactTop, @NonNull QMUIRelativeLayout rlName,
      @NonNull QMUIRelativeLayout rlPhone, @NonNull TextView tvContactNumber,
      @NonNull TextView tvDelete, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.etContentName = etContentName;
    this.etContentPhone = etContentPhone;
    this.rlContactTop = rlContactTop;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.tvContactNumber = tvContactNumber;
    this.tvDelete = tvDelete;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShEnteringContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShEnteringContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later by hand keeps inflate's result the layout root,
    // which bind expects. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_sh_entering_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShEnteringContactItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etContentName;
      // Lookup order matters only for reporting. etContentName is checked first, so if it and
      // tvDelete are both missing, the error names etContentName.
      EditText etContentName = ViewBindings.findChildViewById(rootView, id);
      if (etContentName == null) {
        break missingId;
      }

      id = R.id.etContentPhone;
      EditText etContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContentPhone == null) {
        break missingId;
      }

      id = R.id.rlContactTop;
      RelativeLayout rlContactTop = ViewBindings.findChildViewById(rootView, id);
      if (rlContactTop == null) {
        break missingId;
      }

      id = R.id.rlName;
      QMUIRelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      QMUIRelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      return new LayoutShEnteringContactItemBinding((LinearLayout) rootView, etContentName,
          etContentPhone, rlContactTop, rlName, rlPhone, tvContactNumber, tvDelete, tvTitleName,
          tvTitlePhone);
    }
    // getResourceName renders id as package:type/entry, giving "Missing required view with ID:
    // <package>:id/tvTitlePhone" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
