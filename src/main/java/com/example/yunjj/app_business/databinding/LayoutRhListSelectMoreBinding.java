/*
 * Keeps typed references to the 27 child views of the layout_rh_list_select_more layout, whose
 * root is a LinearLayout. They are one Button, six EditTexts, a nested LinearLayout, twelve
 * RecyclerViews, six TextViews and one MediumBoldTextView. Both inflate overloads build the tree
 * and pass it to bind, which can also be called on its own for a tree inflated elsewhere. bind
 * resolves each id in the same order as the fields and throws on the first absent one, so a
 * returned binding never holds a null view. The binding only finds views; it sets no text, adapter
 * or listener on any of them.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

@SuppressWarnings("all")
public final class LayoutRhListSelectMoreBinding implements ViewBinding {
  /**
   * Not found by id: this is the view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnConfirm and tvReset get no click listeners from the binding; whatever confirming or
   * resetting does must be wired by its holder.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * The area, floor and price fields come as separate min and max EditTexts. The binding records
   * no link between a pair, so any check that min does not exceed max belongs to the code reading
   * them.
   */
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

  /**
   * Every lookup searches from the root, so llFloor is found independently of etMinFloor,
   * etMaxFloor and tvTitleFloor; the binding does not record whether those views sit inside it.
   */
  @NonNull
  public final LinearLayout llFloor;

  /**
   * The twelve RecyclerView fields start here. The binding gives none of them an adapter or layout
   * manager, so each needs them from the caller.
   */
  @NonNull
  public final RecyclerView rvAcnType;

  @NonNull
  public final RecyclerView rvAgentSource;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvHouseType;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final RecyclerView rvPrivateType;

  @NonNull
  public final RecyclerView rvRentalPeriod;

  @NonNull
  public final RecyclerView rvRentalType;

  @NonNull
  public final RecyclerView rvSaleStatus;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final RecyclerView rvUnFollowDays;

  @NonNull
  public final TextView tvAcnType;

  @NonNull
  public final TextView tvPrivateType;

  @NonNull
  public final TextView tvRentalType;

  /**
   * Typed as MediumBoldTextView, so a view with this id of another class fails the lookup's
   * implicit cast with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MediumBoldTextView tvReset;

  @NonNull
  public final TextView tvSaleStatusHint;

  @NonNull
  public final TextView tvShelvesHint;

  @NonNull
  public final TextView tvTitleFloor;

  /**
   * Private and called only from bind, with 28 arguments in parameter order. Twelve parameters
   * share the RecyclerView type and six share EditText, so swapping two of them would still
   * compile but bind fields to the wrong views.
   */
  private LayoutRhListSelectMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etMaxArea, @NonNull EditText etMaxFloor,
      @NonNull EditText etMaxSumPrice, @NonNull EditText etMinArea, @NonNull EditText etMinFloor,
      @NonNull EditText etMinSumPrice, @NonNull LinearLayout llFloor,
      @NonNull RecyclerView rvAcnType, @NonNull RecyclerView rvAgentSource,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvCollection,
      @NonNull RecyclerView rvHouseType, @NonNull RecyclerView rvKey,
      @NonNull RecyclerView rvPrivateType, @NonNull RecyclerView rvRentalPeriod,
      @NonNull RecyclerView rvRentalType, @NonNull RecyclerView rvSaleStatus,
      @NonNull RecyclerView rvShelves, @NonNull RecyclerView rvUnFollowDays,
      @NonNull TextView tvAcnType, @NonNull TextView tvPrivateType, @NonNull TextView tvRentalType,
      @NonNull MediumBoldTextView tvReset, @NonNull TextView tvSaleStatusHint,
      @NonNull TextView tvShelvesHint, @NonNull TextView tvTitleFloor) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMaxArea = etMaxArea;
    this.etMaxFloor = etMaxFloor;
    this.etMaxSumPrice = etMaxSumPrice;
    this.etMinArea = etMinArea;
    this.etMinFloor = etMinFloor;
    this.etMinSumPrice = etMinSumPrice;
    this.llFloor = llFloor;
    this.rvAcnType = rvAcnType;
    this.rvAgentSource = rvAgentSource;
    this.rvArea = rvArea;
    this.rvCollection = rvCollection;
    this.rvHouseType = rvHouseType;
    this.rvKey = rvKey;
    this.rvPrivateType = rvPrivateType;
    this.rvRentalPeriod = rvRentalPeriod;
    this.rvRentalType = rvRentalType;
    this.rvSaleStatus = rvSaleStatus;
    this.rvShelves = rvShelves;
    this.rvUnFollowDays = rvUnFollowDays;
    this.tvAcnType = tvAcnType;
    this.tvPrivateType = tvPrivateType;
    this.tvRentalType = tvRentalType;
    this.tvReset = tvReset;
    this.tvSaleStatusHint = tvSaleStatusHint;
    this.tvShelvesHint = tvShelvesHint;
    this.tvTitleFloor = tvTitleFloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, so the caller supplies them
   * when adding it.
   */
  @NonNull
  public static LayoutRhListSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRhListSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this root rather than parent, which bind
    // needs; parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_rh_list_select_more, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRhListSelectMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Checks run in field order, btnConfirm first and tvTitleFloor last, so with 27 required ids
    // only the first missing one in that order is ever reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.llFloor;
      LinearLayout llFloor = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rvRentalPeriod;
      RecyclerView rvRentalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvRentalPeriod == null) {
        break missingId;
      }

      id = R.id.rvRentalType;
      RecyclerView rvRentalType = ViewBindings.findChildViewById(rootView, id);
      if (rvRentalType == null) {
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

      id = R.id.rvUnFollowDays;
      RecyclerView rvUnFollowDays = ViewBindings.findChildViewById(rootView, id);
      if (rvUnFollowDays == null) {
        break missingId;
      }

      id = R.id.tvAcnType;
      TextView tvAcnType = ViewBindings.findChildViewById(rootView, id);
      if (tvAcnType == null) {
        break missingId;
      }

      id = R.id.tvPrivateType;
      TextView tvPrivateType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateType == null) {
        break missingId;
      }

      id = R.id.tvRentalType;
      TextView tvRentalType = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalType == null) {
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

      // The LinearLayout cast happens only once all 27 lookups have passed, so a wrong root type
      // surfaces here as ClassCastException, after any missing-id error would already have been
      // thrown.
      return new LayoutRhListSelectMoreBinding((LinearLayout) rootView, btnConfirm, etMaxArea,
          etMaxFloor, etMaxSumPrice, etMinArea, etMinFloor, etMinSumPrice, llFloor, rvAcnType,
          rvAgentSource, rvArea, rvCollection, rvHouseType, rvKey, rvPrivateType, rvRentalPeriod,
          rvRentalType, rvSaleStatus, rvShelves, rvUnFollowDays, tvAcnType, tvPrivateType,
          tvRentalType, tvReset, tvSaleStatusHint, tvShelvesHint, tvTitleFloor);
    }
    // For example, if rvKey and tvReset are both missing, rvKey is checked first and id stays at
    // R.id.rvKey. The message then carries its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
