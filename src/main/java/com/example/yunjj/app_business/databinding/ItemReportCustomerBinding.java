/*
 * Binds item_report_customer, a LinearLayout root with twenty-three id-bound children: five
 * EditText fields, two nested layouts, fourteen TextViews, a plain View and an ImageView. Callers
 * either inflate the layout, which builds the tree and passes it to bind, or call bind on an
 * existing tree. bind resolves each child by id in the order of the fields and stops at the first
 * one missing to throw. Only a complete lookup reaches the private constructor, so every field of
 * a returned binding is set. Layout ids use underscores and map to the camel-case fields, for
 * example et_phone_front to etPhoneFront.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * A view binding class for the layout item_report_customer
 */
public final class ItemReportCustomerBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneEnd;

  @NonNull
  public final EditText etPhoneFront;

  @NonNull
  public final EditText etVisitNum;

  @NonNull
  public final LinearLayout llPhoneLabel;

  @NonNull
  public final RelativeLayout rlNumberTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFromHk;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvFromLocal;

  @NonNull
  public final TextView tvFromNonlocal;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneMid;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvVisitNumLabel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vNothingTitle;

  @NonNull
  public final ImageView vSelectContacts;

  /**
   * Private: bind is the only caller, and it passes each view only after that view's null check,
   * in the same order as the fields.
   */
  private ItemReportCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etPhoneEnd, @NonNull EditText etPhoneFront,
      @NonNull EditText etVisitNum, @NonNull LinearLayout llPhoneLabel,
      @NonNull RelativeLayout rlNumberTitle, @NonNull TextView tvDelete, @NonNull TextView tvFemale,
      @NonNull TextView tvFromHk, @NonNull TextView tvFromLabel, @NonNull TextView tvFromLocal,
      @NonNull TextView tvFromNonlocal, @NonNull TextView tvGenderLabel, @NonNull TextView tvMan,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNumber, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneMid, @NonNull TextView tvPhoneType,
      @NonNull TextView tvVisitNumLabel, @NonNull View vNothingTitle,
      @NonNull ImageView vSelectContacts) {
    // Stores references only; the constructor does no checks of its own and relies on bind's
    // lookups.
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhoneEnd = etPhoneEnd;
    this.etPhoneFront = etPhoneFront;
    this.etVisitNum = etVisitNum;
    this.llPhoneLabel = llPhoneLabel;
    this.rlNumberTitle = rlNumberTitle;
    this.tvDelete = tvDelete;
    this.tvFemale = tvFemale;
    this.tvFromHk = tvFromHk;
    this.tvFromLabel = tvFromLabel;
    this.tvFromLocal = tvFromLocal;
    this.tvFromNonlocal = tvFromNonlocal;
    this.tvGenderLabel = tvGenderLabel;
    this.tvMan = tvMan;
    this.tvNameLabel = tvNameLabel;
    this.tvNumber = tvNumber;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneMid = tvPhoneMid;
    this.tvPhoneType = tvPhoneType;
    this.tvVisitNumLabel = tvVisitNumLabel;
    this.vNothingTitle = vNothingTitle;
    this.vSelectContacts = vSelectContacts;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and its
    // layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the LinearLayout root itself
    // rather than the parent; the parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.item_report_customer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since the parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Example: if et_name and et_phone are present but et_phone_end is absent, the block is left
      // here with id equal to R.id.et_phone_end, and et_phone_front onwards are not searched.
      id = R.id.et_phone_end;
      EditText etPhoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEnd == null) {
        break missingId;
      }

      id = R.id.et_phone_front;
      EditText etPhoneFront = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneFront == null) {
        break missingId;
      }

      id = R.id.et_visit_num;
      EditText etVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (etVisitNum == null) {
        break missingId;
      }

      id = R.id.ll_phone_label;
      LinearLayout llPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLabel == null) {
        break missingId;
      }

      id = R.id.rl_number_title;
      RelativeLayout rlNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_from_hk;
      TextView tvFromHk = ViewBindings.findChildViewById(rootView, id);
      if (tvFromHk == null) {
        break missingId;
      }

      id = R.id.tv_from_label;
      TextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_from_local;
      TextView tvFromLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocal == null) {
        break missingId;
      }

      id = R.id.tv_from_nonlocal;
      TextView tvFromNonlocal = ViewBindings.findChildViewById(rootView, id);
      if (tvFromNonlocal == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_mid;
      TextView tvPhoneMid = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMid == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_visit_num_label;
      TextView tvVisitNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNumLabel == null) {
        break missingId;
      }

      id = R.id.v_nothing_title;
      // The result is used as a plain View, so this check fails only if no descendant carries the
      // id.
      View vNothingTitle = ViewBindings.findChildViewById(rootView, id);
      if (vNothingTitle == null) {
        break missingId;
      }

      id = R.id.v_select_contacts;
      // The result is used as an ImageView, so a view of another type with this id would fail with
      // ClassCastException rather than with the missing-view message.
      ImageView vSelectContacts = ViewBindings.findChildViewById(rootView, id);
      if (vSelectContacts == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top element is a LinearLayout; any other type
      // throws ClassCastException here.
      return new ItemReportCustomerBinding((LinearLayout) rootView, etName, etPhone, etPhoneEnd,
          etPhoneFront, etVisitNum, llPhoneLabel, rlNumberTitle, tvDelete, tvFemale, tvFromHk,
          tvFromLabel, tvFromLocal, tvFromNonlocal, tvGenderLabel, tvMan, tvNameLabel, tvNumber,
          tvPhoneLabel, tvPhoneMid, tvPhoneType, tvVisitNumLabel, vNothingTitle, vSelectContacts);
    }
    // getResourceName returns the package:type/entry form, so the message reads "Missing required
    // view with ID: " followed by something like "<package>:id/et_phone_end".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
