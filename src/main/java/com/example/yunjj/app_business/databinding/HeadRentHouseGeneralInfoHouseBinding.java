/*
 * Wraps the head_rent_house_general_info_house layout, whose root is a ConstraintLayout, in 8
 * typed view fields. inflate creates the tree and calls bind, which looks up each id in turn and
 * throws on the first missing one, so a returned binding has every field non-null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class HeadRentHouseGeneralInfoHouseBinding implements ViewBinding {
  /**
   * Root that bind received, returned as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerTag;

  @NonNull
  public final NoScrollRecyclerView rvRentInfo;

  @NonNull
  public final TextView tvHouseNumber;

  @NonNull
  public final QMUITextView tvHouseNumberCopy;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRoles;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind once all 8 lookups succeed.
   */
  private HeadRentHouseGeneralInfoHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerTag, @NonNull NoScrollRecyclerView rvRentInfo,
      @NonNull TextView tvHouseNumber, @NonNull QMUITextView tvHouseNumberCopy,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvReject, @NonNull TextView tvRoles,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerTag = containerTag;
    this.rvRentInfo = rvRentInfo;
    this.tvHouseNumber = tvHouseNumber;
    this.tvHouseNumberCopy = tvHouseNumberCopy;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvRoles = tvRoles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRentHouseGeneralInfoHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRentHouseGeneralInfoHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while false leaves attaching to
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_rent_house_general_info_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRentHouseGeneralInfoHouseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // Only a break leaves this block without returning, and id then holds the failing view's id.
    missingId: {
      id = R.id.containerTag;
      LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.rvRentInfo;
      NoScrollRecyclerView rvRentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRentInfo == null) {
        break missingId;
      }

      id = R.id.tvHouseNumber;
      TextView tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tvHouseNumberCopy;
      QMUITextView tvHouseNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumberCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The view found must be a MediumBoldTextView, not any TextView, or the assignment throws
      // ClassCastException.
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvRoles;
      TextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      // Last check; passing it means all required views exist.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws even though every child was found.
      return new HeadRentHouseGeneralInfoHouseBinding((ConstraintLayout) rootView, containerTag,
          rvRentInfo, tvHouseNumber, tvHouseNumberCopy, tvName, tvReject, tvRoles, tvTitle);
    }
    // Example: if tvReject is missing, the five lookups before it succeed, id is R.id.tvReject,
    // and the message ends with id/tvReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
