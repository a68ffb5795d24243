/*
 * Binds the first step of the second-hand entry form to typed fields under a LinearLayout root:
 * two item rows, building and unit containers with their inputs and labels, a RecyclerView and
 * background views. inflate produces the layout and hands its root to bind. bind resolves nineteen
 * child views by id in a fixed order, and the first absent one aborts with a NullPointerException
 * naming it. llStep1 is not searched for but is the root itself, so a finished binding holds only
 * non-null references into one view tree.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class LayoutSecondHandStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerBuilding;

  @NonNull
  public final ConstraintLayout containerUnit;

  @NonNull
  public final AppCompatEditText etBuildingNum;

  /**
   * A plain EditText, unlike the AppCompatEditText building and unit inputs; code using this field
   * should not assume the AppCompat subtype.
   */
  @NonNull
  public final EditText etHouseNum;

  @NonNull
  public final AppCompatEditText etUnitNum;

  /**
   * ilCommunityName and ilFloor are the only two fields of the external ItemLayout type, so bind
   * fails with a ClassCastException if the layout puts another view type under those ids.
   */
  @NonNull
  public final ItemLayout ilCommunityName;

  @NonNull
  public final ItemLayout ilFloor;

  /**
   * Set in bind from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final TextView tvBuildingNo;

  @NonNull
  public final TextView tvBuildingYes;

  @NonNull
  public final TextView tvContactIllustration;

  @NonNull
  public final AppCompatTextView tvSelectBuilding;

  @NonNull
  public final AppCompatTextView tvSelectUnit;

  @NonNull
  public final TextView tvTitleBuilding;

  @NonNull
  public final TextView tvTitleUnit;

  @NonNull
  public final TextView tvUnitNo;

  @NonNull
  public final TextView tvUnitYes;

  @NonNull
  public final View vBgBuilding;

  @NonNull
  public final View vBgUnit;

  /**
   * Private, so instances come only from bind, after every view has been resolved; each field is
   * final and never reassigned.
   */
  private LayoutSecondHandStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerBuilding, @NonNull ConstraintLayout containerUnit,
      @NonNull AppCompatEditText etBuildingNum, @NonNull EditText etHouseNum,
      @NonNull AppCompatEditText etUnitNum, @NonNull ItemLayout ilCommunityName,
      @NonNull ItemLayout ilFloor, @NonNull LinearLayout llStep1, @NonNull RecyclerView rvContract,
      @NonNull TextView tvBuildingNo, @NonNull TextView tvBuildingYes,
      @NonNull TextView tvContactIllustration, @NonNull AppCompatTextView tvSelectBuilding,
      @NonNull AppCompatTextView tvSelectUnit, @NonNull TextView tvTitleBuilding,
      @NonNull TextView tvTitleUnit, @NonNull TextView tvUnitNo, @NonNull TextView tvUnitYes,
      @NonNull View vBgBuilding, @NonNull View vBgUnit) {
    this.rootView = rootView;
    this.containerBuilding = containerBuilding;
    this.containerUnit = containerUnit;
    this.etBuildingNum = etBuildingNum;
    this.etHouseNum = etHouseNum;
    this.etUnitNum = etUnitNum;
    this.ilCommunityName = ilCommunityName;
    this.ilFloor = ilFloor;
    this.llStep1 = llStep1;
    this.rvContract = rvContract;
    this.tvBuildingNo = tvBuildingNo;
    this.tvBuildingYes = tvBuildingYes;
    this.tvContactIllustration = tvContactIllustration;
    this.tvSelectBuilding = tvSelectBuilding;
    this.tvSelectUnit = tvSelectUnit;
    this.tvTitleBuilding = tvTitleBuilding;
    this.tvTitleUnit = tvTitleUnit;
    this.tvUnitNo = tvUnitNo;
    this.tvUnitYes = tvUnitYes;
    this.vBgBuilding = vBgBuilding;
    this.vBgUnit = vBgUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHandStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root that bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_second_hand_step1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHandStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so a break leaves id holding the first missing view's
    // id; lookups after it are skipped.
    missingId: {
      id = R.id.container_building;
      ConstraintLayout containerBuilding = ViewBindings.findChildViewById(rootView, id);
      if (containerBuilding == null) {
        break missingId;
      }

      id = R.id.container_unit;
      ConstraintLayout containerUnit = ViewBindings.findChildViewById(rootView, id);
      if (containerUnit == null) {
        break missingId;
      }

      id = R.id.et_building_num;
      AppCompatEditText etBuildingNum = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingNum == null) {
        break missingId;
      }

      id = R.id.et_house_num;
      EditText etHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNum == null) {
        break missingId;
      }

      id = R.id.et_unit_num;
      AppCompatEditText etUnitNum = ViewBindings.findChildViewById(rootView, id);
      if (etUnitNum == null) {
        break missingId;
      }

      id = R.id.il_community_name;
      ItemLayout ilCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (ilCommunityName == null) {
        break missingId;
      }

      id = R.id.il_floor;
      ItemLayout ilFloor = ViewBindings.findChildViewById(rootView, id);
      if (ilFloor == null) {
        break missingId;
      }

      // This cast comes after seven successful lookups and throws ClassCastException, not the
      // missing-view exception, if the root is not a LinearLayout.
      LinearLayout llStep1 = (LinearLayout) rootView;

      id = R.id.rv_contract;
      // Lookups continue after the root alias, in the same order as the constructor parameters.
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.tv_building_no;
      TextView tvBuildingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingNo == null) {
        break missingId;
      }

      id = R.id.tv_building_yes;
      TextView tvBuildingYes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingYes == null) {
        break missingId;
      }

      id = R.id.tv_contact_illustration;
      TextView tvContactIllustration = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIllustration == null) {
        break missingId;
      }

      id = R.id.tv_select_building;
      AppCompatTextView tvSelectBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBuilding == null) {
        break missingId;
      }

      id = R.id.tv_select_unit;
      AppCompatTextView tvSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_building;
      TextView tvTitleBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuilding == null) {
        break missingId;
      }

      id = R.id.tv_title_unit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_no;
      TextView tvUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitNo == null) {
        break missingId;
      }

      id = R.id.tv_unit_yes;
      TextView tvUnitYes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitYes == null) {
        break missingId;
      }

      id = R.id.v_bg_building;
      View vBgBuilding = ViewBindings.findChildViewById(rootView, id);
      if (vBgBuilding == null) {
        break missingId;
      }

      id = R.id.v_bg_unit;
      View vBgUnit = ViewBindings.findChildViewById(rootView, id);
      if (vBgUnit == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside llStep1, so both fields point to one
      // object.
      return new LayoutSecondHandStep1Binding((LinearLayout) rootView, containerBuilding,
          containerUnit, etBuildingNum, etHouseNum, etUnitNum, ilCommunityName, ilFloor, llStep1,
          rvContract, tvBuildingNo, tvBuildingYes, tvContactIllustration, tvSelectBuilding,
          tvSelectUnit, tvTitleBuilding, tvTitleUnit, tvUnitNo, tvUnitYes, vBgBuilding, vBgUnit);
    }
    // For example, if only v_bg_unit is absent, all eighteen earlier lookups succeed, id is left
    // as R.id.v_bg_unit, and the message reads "Missing required view with ID:
    // <package>:id/v_bg_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
