/*
 * Holds typed references to the views of the layout_sh_list_select_more layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by its resource id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when every lookup succeeds
 * does it call the private constructor, so a returned instance has no null fields. The root view
 * must be a LinearLayout, since bind casts it to one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
@SuppressWarnings("all")
public final class LayoutShListSelectMoreBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind; it stays private and is exposed through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind has returned, so callers may use these views
   * without null checks.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etBuildingName;

  @NonNull
  public final EditText etCommunityName;

  @NonNull
  public final EditText etHouseNum;

  @NonNull
  public final EditText etMaxArea;

  @NonNull
  public final EditText etMaxFloor;

  @NonNull
  public final EditText etMaxSumPrice;

  @NonNull
  public final EditText etMinArea;

  @NonNull
  public final EditText etMinFloor;

  @NonNull
  public final EditText etMinSumPrice;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final View lineBuildingName;

  @NonNull
  public final View lineCommunityName;

  /**
   * This field is typed as the QMUI library's linear layout rather than a plain LinearLayout, so
   * callers can use that class's methods on it directly.
   */
  @NonNull
  public final QMUILinearLayout llFloor;

  @NonNull
  public final RecyclerView rvAcnType;

  @NonNull
  public final RecyclerView rvAgentSource;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCollateOrderStatus;

  @NonNull
  public final RecyclerView rvCollateStatus;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvHouseType;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final RecyclerView rvPrivateType;

  @NonNull
  public final RecyclerView rvRealCheck;

  @NonNull
  public final RecyclerView rvSaleStatus;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final RecyclerView rvSumPrice;

  @NonNull
  public final RecyclerView rvUnFollowDays;

  @NonNull
  public final TextView tvAccurateFilter;

  @NonNull
  public final TextView tvAcnType;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvHouseNum;

  @NonNull
  public final TextView tvPrivateType;

  @NonNull
  public final MediumBoldTextView tvReset;

  @NonNull
  public final TextView tvSaleStatusHint;

  @NonNull
  public final TextView tvShelvesHint;

  @NonNull
  public final TextView tvTitleFloor;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Only bind calls this constructor, after it has found every view. Many parameters share a type,
   * so the argument order in bind must match this list exactly; a swap would still compile but
   * would wire the wrong view to a field.
   */
  private LayoutShListSelectMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etBuildingName, @NonNull EditText etCommunityName,
      @NonNull EditText etHouseNum, @NonNull EditText etMaxArea, @NonNull EditText etMaxFloor,
      @NonNull EditText etMaxSumPrice, @NonNull EditText etMinArea, @NonNull EditText etMinFloor,
      @NonNull EditText etMinSumPrice, @NonNull EditText etUnitName,
      @NonNull View lineBuildingName, @NonNull View lineCommunityName,
      @NonNull QMUILinearLayout llFloor, @NonNull RecyclerView rvAcnType,
      @NonNull RecyclerView rvAgentSource, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvCollateOrderStatus, @NonNull RecyclerView rvCollateStatus,
      @NonNull RecyclerView rvCollection, @NonNull RecyclerView rvHouseType,
      @NonNull RecyclerView rvKey, @NonNull RecyclerView rvPrivateType,
      @NonNull RecyclerView rvRealCheck, @NonNull RecyclerView rvSaleStatus,
      @NonNull RecyclerView rvShelves, @NonNull RecyclerView rvSumPrice,
      @NonNull RecyclerView rvUnFollowDays, @NonNull TextView tvAccurateFilter,
      @NonNull TextView tvAcnType, @NonNull TextView tvBuildingName,
      @NonNull TextView tvCommunityName, @NonNull TextView tvHouseNum,
      @NonNull TextView tvPrivateType, @NonNull MediumBoldTextView tvReset,
      @NonNull TextView tvSaleStatusHint, @NonNull TextView tvShelvesHint,
      @NonNull TextView tvTitleFloor, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBuildingName = etBuildingName;
    this.etCommunityName = etCommunityName;
    this.etHouseNum = etHouseNum;
    this.etMaxArea = etMaxArea;
    this.etMaxFloor = etMaxFloor;
    this.etMaxSumPrice = etMaxSumPrice;
    this.etMinArea = etMinArea;
    this.etMinFloor = etMinFloor;
    this.etMinSumPrice = etMinSumPrice;
    this.etUnitName = etUnitName;
    this.lineBuildingName = lineBuildingName;
    this.lineCommunityName = lineCommunityName;
    this.llFloor = llFloor;
    this.rvAcnType = rvAcnType;
    this.rvAgentSource = rvAgentSource;
    this.rvArea = rvArea;
    this.rvCollateOrderStatus = rvCollateOrderStatus;
    this.rvCollateStatus = rvCollateStatus;
    this.rvCollection = rvCollection;
    this.rvHouseType = rvHouseType;
    this.rvKey = rvKey;
    this.rvPrivateType = rvPrivateType;
    this.rvRealCheck = rvRealCheck;
    this.rvSaleStatus = rvSaleStatus;
    this.rvShelves = rvShelves;
    this.rvSumPrice = rvSumPrice;
    this.rvUnFollowDays = rvUnFollowDays;
    this.tvAccurateFilter = tvAccurateFilter;
    this.tvAcnType = tvAcnType;
    this.tvBuildingName = tvBuildingName;
    this.tvCommunityName = tvCommunityName;
    this.tvHouseNum = tvHouseNum;
    this.tvPrivateType = tvPrivateType;
    this.tvReset = tvReset;
    this.tvSaleStatusHint = tvSaleStatusHint;
    this.tvShelvesHint = tvShelvesHint;
    this.tvTitleFloor = tvTitleFloor;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrowly so callers need no cast
   * to use LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the layout's root layout params
   * are not resolved against any container, and the view is left unattached.
   */
  @NonNull
  public static LayoutShListSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShListSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. parent is still used to build layout params, and attaching is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.layout_sh_list_select_more, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is bound whether or not it was attached, so getRoot on the result is the
    // layout's own root, never parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShListSelectMoreBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at the end; the return
    // inside the block is reached only when all lookups succeed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. For example,
      // if both etMinArea and rvKey are absent, the message names etMinArea's id and rvKey is
      // never tried.
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // variable's type. A view that has this id but is of another class fails with a
      // ClassCastException instead of breaking out of the block.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etBuildingName;
      EditText etBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingName == null) {
        break missingId;
      }

      id = R.id.etCommunityName;
      EditText etCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (etCommunityName == null) {
        break missingId;
      }

      id = R.id.etHouseNum;
      EditText etHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNum == null) {
        break missingId;
      }

      id = R.id.etMaxArea;
      EditText etMaxArea = ViewBindings.findChildViewById(rootView, id);
      if (etMaxArea == null) {
        break missingId;
      }

      id = R.id.etMaxFloor;
      EditText etMaxFloor = ViewBindings.findChildViewById(rootView, id);
      if (etMaxFloor == null) {
        break missingId;
      }

      id = R.id.etMaxSumPrice;
      EditText etMaxSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxSumPrice == null) {
        break missingId;
      }

      id = R.id.etMinArea;
      EditText etMinArea = ViewBindings.findChildViewById(rootView, id);
      if (etMinArea == null) {
        break missingId;
      }

      id = R.id.etMinFloor;
      EditText etMinFloor = ViewBindings.findChildViewById(rootView, id);
      if (etMinFloor == null) {
        break missingId;
      }

      id = R.id.etMinSumPrice;
      EditText etMinSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinSumPrice == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      // lineBuildingName and lineCommunityName are plain Views, so any view class that carries
      // these ids satisfies the lookup.
      id = R.id.lineBuildingName;
      View lineBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (lineBuildingName == null) {
        break missingId;
      }

      id = R.id.lineCommunityName;
      View lineCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (lineCommunityName == null) {
        break missingId;
      }

      id = R.id.llFloor;
      // The found view is cast to QMUILinearLayout on assignment, so the layout must declare that
      // class for this id and not an ordinary LinearLayout.
      QMUILinearLayout llFloor = ViewBindings.findChildViewById(rootView, id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.rvAcnType;
      RecyclerView rvAcnType = ViewBindings.findChildViewById(rootView, id);
      if (rvAcnType == null) {
        break missingId;
      }

      id = R.id.rvAgentSource;
      RecyclerView rvAgentSource = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentSource == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvCollateOrderStatus;
      RecyclerView rvCollateOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvCollateOrderStatus == null) {
        break missingId;
      }

      id = R.id.rvCollateStatus;
      RecyclerView rvCollateStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvCollateStatus == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rvHouseType;
      RecyclerView rvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseType == null) {
        break missingId;
      }

      id = R.id.rvKey;
      RecyclerView rvKey = ViewBindings.findChildViewById(rootView, id);
      if (rvKey == null) {
        break missingId;
      }

      id = R.id.rvPrivateType;
      RecyclerView rvPrivateType = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateType == null) {
        break missingId;
      }

      id = R.id.rvRealCheck;
      RecyclerView rvRealCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvRealCheck == null) {
        break missingId;
      }

      id = R.id.rvSaleStatus;
      RecyclerView rvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleStatus == null) {
        break missingId;
      }

      id = R.id.rvShelves;
      RecyclerView rvShelves = ViewBindings.findChildViewById(rootView, id);
      if (rvShelves == null) {
        break missingId;
      }

      id = R.id.rvSumPrice;
      RecyclerView rvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvSumPrice == null) {
        break missingId;
      }

      id = R.id.rvUnFollowDays;
      RecyclerView rvUnFollowDays = ViewBindings.findChildViewById(rootView, id);
      if (rvUnFollowDays == null) {
        break missingId;
      }

      id = R.id.tvAccurateFilter;
      TextView tvAccurateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAccurateFilter == null) {
        break missingId;
      }

      id = R.id.tvAcnType;
      TextView tvAcnType = ViewBindings.findChildViewById(rootView, id);
      if (tvAcnType == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvHouseNum;
      TextView tvHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNum == null) {
        break missingId;
      }

      id = R.id.tvPrivateType;
      TextView tvPrivateType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateType == null) {
        break missingId;
      }

      id = R.id.tvReset;
      MediumBoldTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSaleStatusHint;
      TextView tvSaleStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleStatusHint == null) {
        break missingId;
      }

      id = R.id.tvShelvesHint;
      TextView tvShelvesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesHint == null) {
        break missingId;
      }

      id = R.id.tvTitleFloor;
      TextView tvTitleFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFloor == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout. Any other root type throws a
      // ClassCastException here, and only after every child has already been found.
      return new LayoutShListSelectMoreBinding((LinearLayout) rootView, btnConfirm, etBuildingName,
          etCommunityName, etHouseNum, etMaxArea, etMaxFloor, etMaxSumPrice, etMinArea, etMinFloor,
          etMinSumPrice, etUnitName, lineBuildingName, lineCommunityName, llFloor, rvAcnType,
          rvAgentSource, rvArea, rvCollateOrderStatus, rvCollateStatus, rvCollection, rvHouseType,
          rvKey, rvPrivateType, rvRealCheck, rvSaleStatus, rvShelves, rvSumPrice, rvUnFollowDays,
          tvAccurateFilter, tvAcnType, tvBuildingName, tvCommunityName, tvHouseNum, tvPrivateType,
          tvReset, tvSaleStatusHint, tvShelvesHint, tvTitleFloor, tvUnitName);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
