/*
 * Holds typed references to the twenty-five child views of the activity_shop_setting_card layout
 * and its LinearLayout root, so callers reach each view without their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind can also be called on a tree
 * inflated elsewhere. It resolves every id in a fixed order and passes the views to the private
 * constructor, or throws if any view is absent. The instance keeps only these final references and
 * has no mutable state.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Every public field is final and non-null once an instance exists, because bind refuses to
 * construct one when any lookup fails.
 */
public final class ActivityShopSettingCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to LinearLayout, so
   * a tree whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the edges of the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrierLogo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides them together; which views those are is set in the layout file.
   */
  @NonNull
  public final Group groupLogo;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivCard;

  @NonNull
  public final ImageView ivDeleteLogo;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as CheckBox, so its state is read with isChecked and observed through a checked-change
   * listener, not a click on an image.
   */
  @NonNull
  public final CheckBox ivShopCardSwitch;

  /**
   * Shows nothing until a caller gives it a layout manager and an adapter; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvCardGallery;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvLogoLabel;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final MediumBoldTextView tvShopAge;

  @NonNull
  public final TextView tvShopAgeLabel;

  @NonNull
  public final MediumBoldTextView tvShopBusinCity;

  @NonNull
  public final TextView tvShopBusinCityLabel;

  @NonNull
  public final TextView tvShopCardLabel;

  @NonNull
  public final MediumBoldTextView tvShopName;

  @NonNull
  public final TextView tvShopNameLabel;

  @NonNull
  public final MediumBoldTextView tvShopType;

  @NonNull
  public final TextView tvShopTypeLabel;

  @NonNull
  public final MediumBoldTextView tvUploadText;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only way to get an instance, and bind only calls it after every
   * argument has been checked for null; it just stores the references.
   */
  private ActivityShopSettingCardBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierLogo, @NonNull Group groupLogo, @NonNull ImageView ivAddLogo,
      @NonNull ImageView ivBack, @NonNull ImageFilterView ivCard, @NonNull ImageView ivDeleteLogo,
      @NonNull ImageFilterView ivLogo, @NonNull ImageView ivSelected,
      @NonNull CheckBox ivShopCardSwitch, @NonNull RecyclerView rvCardGallery,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvLogoLabel,
      @NonNull MediumBoldTextView tvSave, @NonNull MediumBoldTextView tvShopAge,
      @NonNull TextView tvShopAgeLabel, @NonNull MediumBoldTextView tvShopBusinCity,
      @NonNull TextView tvShopBusinCityLabel, @NonNull TextView tvShopCardLabel,
      @NonNull MediumBoldTextView tvShopName, @NonNull TextView tvShopNameLabel,
      @NonNull MediumBoldTextView tvShopType, @NonNull TextView tvShopTypeLabel,
      @NonNull MediumBoldTextView tvUploadText, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.barrierLogo = barrierLogo;
    this.groupLogo = groupLogo;
    this.ivAddLogo = ivAddLogo;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivDeleteLogo = ivDeleteLogo;
    this.ivLogo = ivLogo;
    this.ivSelected = ivSelected;
    this.ivShopCardSwitch = ivShopCardSwitch;
    this.rvCardGallery = rvCardGallery;
    this.titleLayout = titleLayout;
    this.tvLogoLabel = tvLogoLabel;
    this.tvSave = tvSave;
    this.tvShopAge = tvShopAge;
    this.tvShopAgeLabel = tvShopAgeLabel;
    this.tvShopBusinCity = tvShopBusinCity;
    this.tvShopBusinCityLabel = tvShopBusinCityLabel;
    this.tvShopCardLabel = tvShopCardLabel;
    this.tvShopName = tvShopName;
    this.tvShopNameLabel = tvShopNameLabel;
    this.tvShopType = tvShopType;
    this.tvShopTypeLabel = tvShopTypeLabel;
    this.tvUploadText = tvUploadText;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
   * the returned tree is attached to nothing.
   */
  @NonNull
  public static ActivityShopSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build fitting LayoutParams. With
    // true, inflate would return the parent rather than the inflated view, and bind needs that
    // view.
    View root = inflater.inflate(R.layout.activity_shop_setting_card, parent, false);
    // A true flag requires a non-null parent, since parent is dereferenced here without a check
    // and a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView by id, so rootView itself is never matched; the result never
   * holds a null field.
   */
  @NonNull
  public static ActivityShopSettingCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first failure leaves the block. If ivBack and tvSave
      // were both missing, the exception would name ivBack only.
      id = R.id.barrierLogo;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has the
      // id. A view found with the id but of an incompatible class instead fails this assignment
      // with ClassCastException.
      Barrier barrierLogo = ViewBindings.findChildViewById(rootView, id);
      if (barrierLogo == null) {
        break missingId;
      }

      id = R.id.groupLogo;
      Group groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.ivAddLogo;
      ImageView ivAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageFilterView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDeleteLogo;
      ImageView ivDeleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivShopCardSwitch;
      CheckBox ivShopCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCardSwitch == null) {
        break missingId;
      }

      id = R.id.rvCardGallery;
      RecyclerView rvCardGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvCardGallery == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvLogoLabel;
      TextView tvLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MediumBoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShopAge;
      MediumBoldTextView tvShopAge = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAge == null) {
        break missingId;
      }

      id = R.id.tvShopAgeLabel;
      TextView tvShopAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAgeLabel == null) {
        break missingId;
      }

      id = R.id.tvShopBusinCity;
      MediumBoldTextView tvShopBusinCity = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBusinCity == null) {
        break missingId;
      }

      id = R.id.tvShopBusinCityLabel;
      TextView tvShopBusinCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBusinCityLabel == null) {
        break missingId;
      }

      id = R.id.tvShopCardLabel;
      TextView tvShopCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCardLabel == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      MediumBoldTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNameLabel;
      TextView tvShopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameLabel == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      MediumBoldTextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvShopTypeLabel;
      TextView tvShopTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvUploadText;
      MediumBoldTextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadText == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The argument order must match the
      // constructor's parameters, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityShopSettingCardBinding((LinearLayout) rootView, barrierLogo, groupLogo,
          ivAddLogo, ivBack, ivCard, ivDeleteLogo, ivLogo, ivSelected, ivShopCardSwitch,
          rvCardGallery, titleLayout, tvLogoLabel, tvSave, tvShopAge, tvShopAgeLabel,
          tvShopBusinCity, tvShopBusinCityLabel, tvShopCardLabel, tvShopName, tvShopNameLabel,
          tvShopType, tvShopTypeLabel, tvUploadText, vLine1, vLine2);
    }
    // id still holds the id whose lookup failed, so getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
