/*
 * Binds the item_get_customers_special layout into a caller-supplied parent and resolves its
 * guidelines and five text views into final fields. As with the other merge-style bindings here,
 * inflate attaches the content to parent and then binds parent itself, so getRoot is that parent.
 * Each child is looked up in declaration order, and the first missing one produces an exception
 * carrying its resource name instead of a partially filled binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemGetCustomersSpecialBinding implements ViewBinding {
  /**
   * Holds the view that bind was called with; when the binding comes from inflate, this is the
   * parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MediumBoldTextView tvBuilding;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final MediumBoldTextView tvShare;

  /**
   * Only bind calls this, and only once all seven lookups have succeeded, so no field is ever
   * null.
   */
  private ItemGetCustomersSpecialBinding(@NonNull View rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull MediumBoldTextView tvBuilding, @NonNull MediumBoldTextView tvPrice,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvRoom,
      @NonNull MediumBoldTextView tvShare) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.tvBuilding = tvBuilding;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvRoom = tvRoom;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a non-null root and no attach flag adds the layout's content to parent, so the
   * children are found under parent afterward. A null parent throws here before the inflater runs.
   */
  @NonNull
  public static ItemGetCustomersSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_get_customers_special, parent);
    return bind(parent);
  }

  /**
   * Lookup order decides which failure is reported: with tvBuilding and tvShare both absent, the
   * message names tvBuilding.
   */
  @NonNull
  public static ItemGetCustomersSpecialBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      MediumBoldTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemGetCustomersSpecialBinding(rootView, guidelineBottom, guidelineTop, tvBuilding,
          tvPrice, tvProjectName, tvRoom, tvShare);
    }
    // Converts the int id left by the last assignment before the break into its resource name so
    // the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
