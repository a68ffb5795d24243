/*
 * Wraps the item_rent_house_detail_general_info layout, a LinearLayout holding a label text view
 * and a bold value text view, as typed fields. Either inflate overload builds the tree and hands
 * its root to bind. bind resolves both children by id and throws NullPointerException naming the
 * first one that is absent.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRentHouseDetailGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvInfoValue;

  @NonNull
  public final TextView tvLabelInfo;

  private ItemRentHouseDetailGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvInfoValue, @NonNull TextView tvLabelInfo) {
    this.rootView = rootView;
    this.tvInfoValue = tvInfoValue;
    this.tvLabelInfo = tvLabelInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseDetailGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseDetailGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to attachToParent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_rent_house_detail_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseDetailGeneralInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the first child that was
    // not found. The code after this block turns that id into the exception message.
    missingId: {
      id = R.id.tvInfoValue;
      MediumBoldTextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      id = R.id.tvLabelInfo;
      TextView tvLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRentHouseDetailGeneralInfoBinding((LinearLayout) rootView, tvInfoValue,
          tvLabelInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
