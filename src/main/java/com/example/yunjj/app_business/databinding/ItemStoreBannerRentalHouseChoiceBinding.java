/*
 * Binds the item_store_banner_rental_house_choice layout, a QMUIConstraintLayout with a barrier, a
 * check-status icon, an ImageFilterView picture, and title, room and rental fee texts. The static
 * inflate overloads and bind form one path from a LayoutInflater to a filled binding. bind looks
 * up the six children in a fixed order and throws on the first one absent. Every field is final
 * and set to a found view once construction succeeds, so callers can use them without null checks.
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

public final class ItemStoreBannerRentalHouseChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that positions other children by constraint. It is
   * bound like the rest, so the layout must keep a view with this id or bind fails.
   */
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

  private ItemStoreBannerRentalHouseChoiceBinding(@NonNull QMUIConstraintLayout rootView,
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
  public static ItemStoreBannerRentalHouseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBannerRentalHouseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate hands back this layout's root rather than parent;
    // parent only lends layout params until the manual addView.
    View root = inflater.inflate(R.layout.item_store_banner_rental_house_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBannerRentalHouseChoiceBinding bind(@NonNull View rootView) {
    int id;
    // barrier is checked first and tvTitle last; a tree missing both reports barrier, since the
    // block is left at the first null and id keeps that value.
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
      // tvTitle must be a MediumBoldTextView: the lookup's generic result is cast on assignment,
      // so a view of another class with this id throws ClassCastException here rather than
      // reaching the null check.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStoreBannerRentalHouseChoiceBinding((QMUIConstraintLayout) rootView, barrier,
          ivCheckStatus, ivImg, tvRentalFee, tvRooms, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
