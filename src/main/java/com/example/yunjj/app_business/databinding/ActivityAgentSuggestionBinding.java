/*
 * Gives typed access to the views of the activity_agent_suggestion layout. A caller either
 * inflates the layout through one of the two inflate overloads, which pass the new tree to bind,
 * or hands an already inflated tree straight to bind. bind looks up twelve child views by resource
 * ID in a fixed order. It builds the object through the private constructor only when all of them
 * are found and otherwise throws, so no caller ever gets a half-filled binding. getRoot returns
 * the LinearLayout at the top of the tree.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAgentSuggestionBinding implements ViewBinding {
  /**
   * Root of the tree, filled by casting the view given to bind; reached from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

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

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null;
   * each field is final and set once here.
   */
  private ActivityAgentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull RecyclerView rvPhoto,
      @NonNull MediumBoldTextView tvFeedbackType, @NonNull TextView tvInputCount,
      @NonNull TextView tvPhone, @NonNull MediumBoldTextView tvSubmit,
      @NonNull MediumBoldTextView tvTitleDesc, @NonNull MediumBoldTextView tvTitleUpload,
      @NonNull TextView tvTypeAdvice, @NonNull TextView tvTypeExperience,
      @NonNull TextView tvTypeFunction, @NonNull TextView tvTypeOther) {
    this.rootView = rootView;
    this.etInput = etInput;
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
  public static ActivityAgentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while still using parent, when given, to build layout params; attaching is then
    // done by hand. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_agent_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentSuggestionBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a failed lookup breaks out it names the
    // first missing view.
    int id;
    // A break from this labeled block skips the return and lands on the error path after it.
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAgentSuggestionBinding((LinearLayout) rootView, etInput, rvPhoto,
          tvFeedbackType, tvInputCount, tvPhone, tvSubmit, tvTitleDesc, tvTitleUpload, tvTypeAdvice,
          tvTypeExperience, tvTypeFunction, tvTypeOther);
    }
    // Reached only through a break. Example: if the first four views are found but tvPhone is not,
    // id is R.id.tvPhone, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
