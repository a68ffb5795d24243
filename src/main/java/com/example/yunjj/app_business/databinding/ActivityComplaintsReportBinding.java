/*
 * Connects the complaints report layout to ten typed fields: two AppCompatEditText inputs, two
 * ItemLayout rows, a NestedScrollView, a RecyclerView, a TopTitleView and three text views.
 * inflate produces the LinearLayout root and delegates to bind. bind resolves each id in
 * declaration order and constructs the binding only when all ten are present. An absent id ends
 * bind with a NullPointerException whose message holds that id's resource name, so a layout edit
 * that drops a view fails the first time the screen is bound.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityComplaintsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view inflated under et_content must be an AppCompatEditText or a subclass, since bind
   * assigns it to this type.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etProjectName;

  @NonNull
  public final ItemLayout itemCompany;

  @NonNull
  public final ItemLayout itemPerson;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvEditCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitleEvidence;

  /**
   * Takes eleven arguments, the root plus ten views, in the order bind passes them. All of them
   * are non-null by the time this runs.
   */
  private ActivityComplaintsReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etProjectName,
      @NonNull ItemLayout itemCompany, @NonNull ItemLayout itemPerson,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPicture,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvEditCount,
      @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTitleEvidence) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etProjectName = etProjectName;
    this.itemCompany = itemCompany;
    this.itemPerson = itemPerson;
    this.nestedScrollView = nestedScrollView;
    this.rvPicture = rvPicture;
    this.topTitleView = topTitleView;
    this.tvEditCount = tvEditCount;
    this.tvSubmit = tvSubmit;
    this.tvTitleEvidence = tvTitleEvidence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws at addView, so callers that attach must supply the
    // parent.
    View root = inflater.inflate(R.layout.activity_complaints_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step below overwrites id before its lookup, so after a break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.et_content;
      // Searching starts at the root's children, so none of these ids can match the root
      // LinearLayout itself.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      AppCompatEditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.item_company;
      ItemLayout itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_person;
      ItemLayout itemPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_edit_count;
      AppCompatTextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_evidence;
      AppCompatTextView tvTitleEvidence = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvidence == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast requires the
      // inflated root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityComplaintsReportBinding((LinearLayout) rootView, etContent, etProjectName,
          itemCompany, itemPerson, nestedScrollView, rvPicture, topTitleView, tvEditCount, tvSubmit,
          tvTitleEvidence);
    }
    // Example: if rv_picture is removed, the five lookups before it succeed, id ends as
    // R.id.rv_picture, and the message ends in ":id/rv_picture". The four views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
