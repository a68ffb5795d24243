/*
 * Binds the activity_recommend_as_needed layout, which has fifteen required child views under a
 * LinearLayout root. inflate creates the tree and always routes it through bind. bind fetches
 * every child by id in the same order the fields are declared and stops at the first one it cannot
 * find, throwing with that id's resource name. Otherwise it passes them all, in that same order,
 * to the private constructor. Callers take the root from getRoot and the children from the public
 * final fields.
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
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Since the constructor is private, every instance comes from bind, which has already checked each
 * of the fifteen views for null.
 */
public final class ActivityRecommendAsNeededBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llCustomerNeeds;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llUnknownNeed;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvCommonWords;

  @NonNull
  public final MediumBoldTextView tvCustomerName;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvNeedArea;

  @NonNull
  public final TextView tvNeedBudget;

  @NonNull
  public final TextView tvNeedRegion;

  @NonNull
  public final MediumBoldTextView tvSelectCooperateProject;

  @NonNull
  public final MediumBoldTextView tvSelectShProject;

  /**
   * Arguments are positional and follow bind's lookup order. Several share a type: three
   * LinearLayouts, five TextViews and three MediumBoldTextViews. So swapping two of them would
   * still compile but would set the wrong fields.
   */
  private ActivityRecommendAsNeededBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etText, @NonNull LinearLayout llCustomerNeeds, @NonNull LinearLayout llNeed,
      @NonNull LinearLayout llUnknownNeed, @NonNull RecyclerView rvSelect,
      @NonNull TopTitleView topTitleView, @NonNull TextView tvCommonWords,
      @NonNull MediumBoldTextView tvCustomerName, @NonNull TextView tvInputNum,
      @NonNull TextView tvNeedArea, @NonNull TextView tvNeedBudget, @NonNull TextView tvNeedRegion,
      @NonNull MediumBoldTextView tvSelectCooperateProject,
      @NonNull MediumBoldTextView tvSelectShProject) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etText = etText;
    this.llCustomerNeeds = llCustomerNeeds;
    this.llNeed = llNeed;
    this.llUnknownNeed = llUnknownNeed;
    this.rvSelect = rvSelect;
    this.topTitleView = topTitleView;
    this.tvCommonWords = tvCommonWords;
    this.tvCustomerName = tvCustomerName;
    this.tvInputNum = tvInputNum;
    this.tvNeedArea = tvNeedArea;
    this.tvNeedBudget = tvNeedBudget;
    this.tvNeedRegion = tvNeedRegion;
    this.tvSelectCooperateProject = tvSelectCooperateProject;
    this.tvSelectShProject = tvSelectShProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendAsNeededBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendAsNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_recommend_as_needed, parent, false);
    if (attachToParent) {
      // Runs only when asked; a true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendAsNeededBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing. For example,
    // if tv_need_budget is absent, the eleven lookups before it succeed, id stays at
    // R.id.tv_need_budget, and the constructor call is skipped.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ll_customer_needs;
      LinearLayout llCustomerNeeds = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerNeeds == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.ll_unknown_need;
      LinearLayout llUnknownNeed = ViewBindings.findChildViewById(rootView, id);
      if (llUnknownNeed == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_common_words;
      TextView tvCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonWords == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      // The local's declared type sets the type findChildViewById returns. If the view with this
      // id is not a MediumBoldTextView, the assignment throws ClassCastException rather than
      // yielding null.
      MediumBoldTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_need_area;
      TextView tvNeedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedArea == null) {
        break missingId;
      }

      id = R.id.tv_need_budget;
      TextView tvNeedBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedBudget == null) {
        break missingId;
      }

      id = R.id.tv_need_region;
      TextView tvNeedRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRegion == null) {
        break missingId;
      }

      id = R.id.tv_select_cooperate_project;
      MediumBoldTextView tvSelectCooperateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCooperateProject == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids above, so the layout must declare it in
      // exactly this form.
      id = R.id.tvSelectShProject;
      MediumBoldTextView tvSelectShProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShProject == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecommendAsNeededBinding((LinearLayout) rootView, btnSave, etText,
          llCustomerNeeds, llNeed, llUnknownNeed, rvSelect, topTitleView, tvCommonWords,
          tvCustomerName, tvInputNum, tvNeedArea, tvNeedBudget, tvNeedRegion,
          tvSelectCooperateProject, tvSelectShProject);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view,
    // for example <package>:id/tv_need_budget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
