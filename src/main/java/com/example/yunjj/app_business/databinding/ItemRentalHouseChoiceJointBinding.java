/*
 * Binds the item_rental_house_choice_joint layout, exposing its QMUILinearLayout root and two text
 * views, tvRooms and tvTitle, as fields. inflate builds the tree and passes it to bind. bind looks
 * up both children, throws on the first one missing, and only then constructs the binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * A view binding class for the layout item_rental_house_choice_joint
 */
public final class ItemRentalHouseChoiceJointBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvRooms;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemRentalHouseChoiceJointBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView tvRooms, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvRooms = tvRooms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemRentalHouseChoiceJointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout attributes against a container,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalHouseChoiceJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_house_choice_joint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalHouseChoiceJointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run tvRooms then tvTitle, so if both are missing the exception names tvRooms.
    missingId: {
      id = R.id.tvRooms;
      TextView tvRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvRooms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a QMUILinearLayout fails this cast with ClassCastException.
      return new ItemRentalHouseChoiceJointBinding((QMUILinearLayout) rootView, tvRooms, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
