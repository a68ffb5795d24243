/*
 * Wraps the item_rental_house_choice_entire layout so callers reach its QMUIConstraintLayout root
 * and six child views, including a Barrier, through typed fields. Callers either inflate the
 * layout, which builds the tree and hands it to bind, or call bind on a tree they already hold.
 * bind looks up each child by id in a fixed order and throws at the first one missing. Only when
 * all six are found does it call the private constructor, so every instance holds all six views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * A view binding class for the layout item_rental_house_choice_entire
 */
public final class ItemRentalHouseChoiceEntireBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final TextView tvRentalFee;

  @NonNull
  public final TextView tvRooms;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so bind is the only way in, which guarantees that none of the stored views is null.
   */
  private ItemRentalHouseChoiceEntireBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivCheckStatus, @NonNull ImageFilterView ivImg,
      @NonNull TextView tvRentalFee, @NonNull TextView tvRooms,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCheckStatus = ivCheckStatus;
    this.ivImg = ivImg;
    this.tvRentalFee = tvRentalFee;
    this.tvRooms = tvRooms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalHouseChoiceEntireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalHouseChoiceEntireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so that it returns the inflated root
    // itself rather than the parent; the parent only supplies layout parameters here, and the add
    // happens below.
    View root = inflater.inflate(R.layout.item_rental_house_choice_entire, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalHouseChoiceEntireBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvRentalFee;
      TextView tvRentalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalFee == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a QMUIConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemRentalHouseChoiceEntireBinding((QMUIConstraintLayout) rootView, barrier,
          ivCheckStatus, ivImg, tvRentalFee, tvRooms, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTitle is reported as
    // something like "<package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
