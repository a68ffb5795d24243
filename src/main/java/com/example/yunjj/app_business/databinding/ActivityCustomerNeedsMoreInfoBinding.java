/*
 * Binds the views of the activity_customer_needs_more_info layout, a save button, a set of
 * ItemLayout entries and a title bar, to final fields. inflate loads the layout and passes its
 * root to bind. bind looks each id up in turn and calls the private constructor only once all of
 * them are found; otherwise it throws NullPointerException naming the first missing id. getRoot
 * returns the LinearLayout root the lookups ran against.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityCustomerNeedsMoreInfoBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain Button here, while the other customer-needs binding binds the same id
   * R.id.btn_save as a QMUIMediumTextView; the type follows each layout's own declaration.
   */
  @NonNull
  public final Button btnSave;

  /**
   * All entry fields share the ItemLayout type, so only the field name and id tell them apart.
   */
  @NonNull
  public final ItemLayout ilApply;

  @NonNull
  public final ItemLayout ilCustomerSource;

  @NonNull
  public final ItemLayout ilDecoration;

  @NonNull
  public final ItemLayout ilElevator;

  @NonNull
  public final ItemLayout ilExistRoom;

  @NonNull
  public final ItemLayout ilFloor;

  @NonNull
  public final ItemLayout ilHomeTown;

  @NonNull
  public final ItemLayout ilHouseStructure;

  @NonNull
  public final ItemLayout ilIdentity;

  @NonNull
  public final ItemLayout ilMarry;

  @NonNull
  public final ItemLayout ilNumPeople;

  @NonNull
  public final ItemLayout ilPayMethod;

  @NonNull
  public final ItemLayout ilPurpose;

  @NonNull
  public final ItemLayout ilTowards;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, keeping each field
   * non-null.
   */
  private ActivityCustomerNeedsMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull ItemLayout ilApply, @NonNull ItemLayout ilCustomerSource,
      @NonNull ItemLayout ilDecoration, @NonNull ItemLayout ilElevator,
      @NonNull ItemLayout ilExistRoom, @NonNull ItemLayout ilFloor,
      @NonNull ItemLayout ilHomeTown, @NonNull ItemLayout ilHouseStructure,
      @NonNull ItemLayout ilIdentity, @NonNull ItemLayout ilMarry,
      @NonNull ItemLayout ilNumPeople, @NonNull ItemLayout ilPayMethod,
      @NonNull ItemLayout ilPurpose, @NonNull ItemLayout ilTowards,
      @NonNull TopTitleView topTitleView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ilApply = ilApply;
    this.ilCustomerSource = ilCustomerSource;
    this.ilDecoration = ilDecoration;
    this.ilElevator = ilElevator;
    this.ilExistRoom = ilExistRoom;
    this.ilFloor = ilFloor;
    this.ilHomeTown = ilHomeTown;
    this.ilHouseStructure = ilHouseStructure;
    this.ilIdentity = ilIdentity;
    this.ilMarry = ilMarry;
    this.ilNumPeople = ilNumPeople;
    this.ilPayMethod = ilPayMethod;
    this.ilPurpose = ilPurpose;
    this.ilTowards = ilTowards;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerNeedsMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to resolve its layout_ attributes and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNeedsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot false makes inflate return the layout
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_customer_needs_more_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree built from this layout; the lookups follow the order below, and the
   * first that finds nothing decides the reported id.
   */
  @NonNull
  public static ActivityCustomerNeedsMoreInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // For example, if every entry before il_floor is found but il_floor is not, id is left at
      // R.id.il_floor and the message ends in id/il_floor.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.il_apply;
      ItemLayout ilApply = ViewBindings.findChildViewById(rootView, id);
      if (ilApply == null) {
        break missingId;
      }

      id = R.id.il_customer_source;
      ItemLayout ilCustomerSource = ViewBindings.findChildViewById(rootView, id);
      if (ilCustomerSource == null) {
        break missingId;
      }

      id = R.id.il_decoration;
      ItemLayout ilDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ilDecoration == null) {
        break missingId;
      }

      id = R.id.il_elevator;
      ItemLayout ilElevator = ViewBindings.findChildViewById(rootView, id);
      if (ilElevator == null) {
        break missingId;
      }

      id = R.id.il_exist_room;
      ItemLayout ilExistRoom = ViewBindings.findChildViewById(rootView, id);
      if (ilExistRoom == null) {
        break missingId;
      }

      id = R.id.il_floor;
      ItemLayout ilFloor = ViewBindings.findChildViewById(rootView, id);
      if (ilFloor == null) {
        break missingId;
      }

      id = R.id.il_home_town;
      ItemLayout ilHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (ilHomeTown == null) {
        break missingId;
      }

      id = R.id.il_house_structure;
      ItemLayout ilHouseStructure = ViewBindings.findChildViewById(rootView, id);
      if (ilHouseStructure == null) {
        break missingId;
      }

      id = R.id.il_identity;
      ItemLayout ilIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ilIdentity == null) {
        break missingId;
      }

      id = R.id.il_marry;
      ItemLayout ilMarry = ViewBindings.findChildViewById(rootView, id);
      if (ilMarry == null) {
        break missingId;
      }

      id = R.id.il_num_people;
      ItemLayout ilNumPeople = ViewBindings.findChildViewById(rootView, id);
      if (ilNumPeople == null) {
        break missingId;
      }

      id = R.id.il_pay_method;
      ItemLayout ilPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (ilPayMethod == null) {
        break missingId;
      }

      id = R.id.il_purpose;
      ItemLayout ilPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ilPurpose == null) {
        break missingId;
      }

      id = R.id.il_towards;
      ItemLayout ilTowards = ViewBindings.findChildViewById(rootView, id);
      if (ilTowards == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // Reached only with every view found; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ActivityCustomerNeedsMoreInfoBinding((LinearLayout) rootView, btnSave, ilApply,
          ilCustomerSource, ilDecoration, ilElevator, ilExistRoom, ilFloor, ilHomeTown,
          ilHouseStructure, ilIdentity, ilMarry, ilNumPeople, ilPayMethod, ilPurpose, ilTowards,
          topTitleView);
    }
    // Turns the numeric id into its package:id/entry resource name so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
