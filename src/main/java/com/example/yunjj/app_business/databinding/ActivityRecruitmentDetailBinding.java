/*
 * Gives typed access to the views of the recruitment detail layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload builds R.layout.activity_recruitment_detail and
 * hands its root to bind. bind resolves seventeen child views by id and passes them, with the
 * root, to the private constructor. A binding is created only when every one of those views
 * exists; otherwise bind throws. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRecruitmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvCompanyProfileTitle;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobRequire;

  @NonNull
  public final TextView tvJobRequireTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositionRequire;

  @NonNull
  public final TextView tvPositionRequireTitle;

  /**
   * Declared as MediumBoldTextView, so the view bind finds for tvSalary must be of that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvSalary;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * only stores the references.
   */
  private ActivityRecruitmentDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull LinearLayout llEdit, @NonNull TopTitleView title, @NonNull TextView tvAddr,
      @NonNull TextView tvAge, @NonNull TextView tvCompanyProfile,
      @NonNull TextView tvCompanyProfileTitle, @NonNull TextView tvContactEmail,
      @NonNull TextView tvContactName, @NonNull TextView tvEducation, @NonNull TextView tvExperience,
      @NonNull TextView tvJobRequire, @NonNull TextView tvJobRequireTitle, @NonNull TextView tvName,
      @NonNull TextView tvPositionRequire, @NonNull TextView tvPositionRequireTitle,
      @NonNull MediumBoldTextView tvSalary) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.llEdit = llEdit;
    this.title = title;
    this.tvAddr = tvAddr;
    this.tvAge = tvAge;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvJobRequire = tvJobRequire;
    this.tvJobRequireTitle = tvJobRequireTitle;
    this.tvName = tvName;
    this.tvPositionRequire = tvPositionRequire;
    this.tvPositionRequireTitle = tvPositionRequireTitle;
    this.tvSalary = tvSalary;
  }

  /**
   * Returns the root that bind received; after the one-argument inflate it has no parent until the
   * caller attaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot into a window or
   * view group itself.
   */
  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the code calls parent.addView
   * directly; with false, parent may be null.
   */
  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is passed only so the inflater can create matching
    // layout params, and attaching, when asked, happens on the next line, so root is always the
    // layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.activity_recruitment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it contains every required id and its root
   * is a LinearLayout; ids are searched among rootView's descendants.
   */
  @NonNull
  public static ActivityRecruitmentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; the order of these steps decides which view is reported, e.g. if both llEdit and
      // tvName are absent, llEdit is named.
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCompanyProfile;
      TextView tvCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tvCompanyProfileTitle;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvJobRequire;
      TextView tvJobRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRequire == null) {
        break missingId;
      }

      id = R.id.tvJobRequireTitle;
      TextView tvJobRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRequireTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPositionRequire;
      TextView tvPositionRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionRequire == null) {
        break missingId;
      }

      id = R.id.tvPositionRequireTitle;
      TextView tvPositionRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionRequireTitle == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      MediumBoldTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type makes
      // bind throw ClassCastException instead of the missing-view error.
      return new ActivityRecruitmentDetailBinding((LinearLayout) rootView, btnShare, llEdit, title,
          tvAddr, tvAge, tvCompanyProfile, tvCompanyProfileTitle, tvContactEmail, tvContactName,
          tvEducation, tvExperience, tvJobRequire, tvJobRequireTitle, tvName, tvPositionRequire,
          tvPositionRequireTitle, tvSalary);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
