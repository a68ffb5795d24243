/*
 * Keeps typed references to the views of the layout_rent_entering_contact_item layout, whose root
 * is a LinearLayout. Both inflate overloads build the tree and pass it to bind, which can also be
 * called on its own for a tree inflated elsewhere. bind resolves nine children by id in a fixed
 * order and throws on the first absent one, so a returned binding never holds a null view.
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

@SuppressWarnings("all")
public final class LayoutRentEnteringContactItemBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContentName;

  @NonNull
  public final EditText etContentPhone;

  @NonNull
  public final RelativeLayout rlContactTop;

  /**
   * rlName and rlPhone are typed as QMUIRelativeLayout, so a view with either id that is of
   * another class fails the lookup's implicit cast with ClassCastException rather than the
   * missing-view error.
   */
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
   * Private; bind is the only caller and passes arguments in parameter order, so reordering either
   * side would silently swap views of the same type.
   */
  private LayoutRentEnteringContactItemBinding(@NonNull LinearLayout rootView,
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

  /**
   * Without a parent the root gets no layout params from a container, so set them when adding the
   * view.
   */
  @NonNull
  public static LayoutRentEnteringContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentEnteringContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root instead of parent, which
    // is what bind has to receive.
    View root = inflater.inflate(R.layout.layout_rent_entering_contact_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentEnteringContactItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.etContentName;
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

      // The LinearLayout cast comes only after all nine lookups pass, so a root of another type
      // fails here with ClassCastException, while a missing child is reported first.
      return new LayoutRentEnteringContactItemBinding((LinearLayout) rootView, etContentName,
          etContentPhone, rlContactTop, rlName, rlPhone, tvContactNumber, tvDelete, tvTitleName,
          tvTitlePhone);
    }
    // id holds the first failed lookup; with rlName and tvDelete both missing, only rlName is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
