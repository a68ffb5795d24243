/*
 * Binds the item_rent_house_room layout to typed fields. The layout is a ConstraintLayout holding
 * a name view, four numbered text views, a delete icon and a middle guideline. The inflate
 * overloads create the root and pass it to bind. bind casts the root to serve as container, then
 * looks up the other seven children in order. A missing child stops binding with its resource
 * name, while a root that is not a ConstraintLayout fails on the cast before any lookup.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRentHouseRoomBinding implements ViewBinding {
  /**
   * Once bound, this is the same object as container; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemRentHouseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineMiddle,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineMiddle = guidelineMiddle;
    this.ivDelete = ivDelete;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's parent-dependent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the item root, not the parent, is returned and bound; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.item_rent_house_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container comes from the root itself, before id is first set. Every break happens after an
      // assignment to id, so the error path always has a defined id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guidelineMiddle;
      // The guideline is required even though it draws nothing; a layout without it cannot be
      // bound.
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // text1 through text4 are looked up in numeric order, so when several are missing only the
      // lowest-numbered one is reported.
      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same instance already held as container.
      return new ItemRentHouseRoomBinding((ConstraintLayout) rootView, container, guidelineMiddle,
          ivDelete, text1, text2, text3, text4, tvName);
    }
    // For example, with tvName missing and everything else present, id ends as R.id.tvName and the
    // message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
