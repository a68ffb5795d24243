/*
 * Binds the layout activity_project_agent_suggestion to typed references for its root LinearLayout
 * and thirteen child views. Both inflate overloads build the view tree and then hand it to bind.
 * bind looks up every required child by id and passes them all to the private constructor, so a
 * binding is only created when each child was found. The fields are final, so one binding object
 * stays tied to one view tree, and a missing child makes bind throw instead of returning a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityProjectAgentSuggestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final MediumBoldTextView tvFeedbackType;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final MediumBoldTextView tvSubmit;

  @NonNull
  public final MediumBoldTextView tvTitleDesc;

  @NonNull
  public final MediumBoldTextView tvTitleUpload;

  @NonNull
  public final TextView tvTypeAdvice;

  @NonNull
  public final TextView tvTypeExperience;

  @NonNull
  public final TextView tvTypeFunction;

  @NonNull
  public final TextView tvTypeOther;

  private ActivityProjectAgentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull EditText etPhone, @NonNull RecyclerView rvPhoto,
      @NonNull MediumBoldTextView tvFeedbackType, @NonNull TextView tvInputCount,
      @NonNull TextView tvPhone, @NonNull MediumBoldTextView tvSubmit,
      @NonNull MediumBoldTextView tvTitleDesc, @NonNull MediumBoldTextView tvTitleUpload,
      @NonNull TextView tvTypeAdvice, @NonNull TextView tvTypeExperience,
      @NonNull TextView tvTypeFunction, @NonNull TextView tvTypeOther) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etPhone = etPhone;
    this.rvPhoto = rvPhoto;
    this.tvFeedbackType = tvFeedbackType;
    this.tvInputCount = tvInputCount;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleUpload = tvTitleUpload;
    this.tvTypeAdvice = tvTypeAdvice;
    this.tvTypeExperience = tvTypeExperience;
    this.tvTypeFunction = tvTypeFunction;
    this.tvTypeOther = tvTypeOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectAgentSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached;
    // the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectAgentSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_project_agent_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectAgentSuggestionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the code after the block turns into the error message.
    int id;
    // Any null lookup breaks past the return to the throw below. Lookups run in field-name order,
    // so when several views are missing the first one in that order is the one reported.
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id; the result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException here instead of taking the null branch.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvFeedbackType;
      MediumBoldTextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      MediumBoldTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleUpload;
      MediumBoldTextView tvTitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpload == null) {
        break missingId;
      }

      id = R.id.tvTypeAdvice;
      TextView tvTypeAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAdvice == null) {
        break missingId;
      }

      id = R.id.tvTypeExperience;
      TextView tvTypeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeExperience == null) {
        break missingId;
      }

      id = R.id.tvTypeFunction;
      TextView tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFunction == null) {
        break missingId;
      }

      id = R.id.tvTypeOther;
      TextView tvTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOther == null) {
        break missingId;
      }

      return new ActivityProjectAgentSuggestionBinding((LinearLayout) rootView, etInput, etPhone,
          rvPhoto, tvFeedbackType, tvInputCount, tvPhone, tvSubmit, tvTitleDesc, tvTitleUpload,
          tvTypeAdvice, tvTypeExperience, tvTypeFunction, tvTypeOther);
    }
    // Example: if tvPhone is absent, the first six lookups pass, id is left at R.id.tvPhone, and
    // getResourceName yields its full "package:id/tvPhone" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
