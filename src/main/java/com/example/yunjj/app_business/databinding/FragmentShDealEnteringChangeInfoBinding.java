/*
 * Provides typed access to the views of the fragment_sh_deal_entering_change_info layout, whose
 * root is a FrameLayout that also fills the container field. The two inflate methods create the
 * view tree and funnel its root into bind, which callers may also use on a root they inflated
 * themselves. bind resolves twelve children by id, including a RecyclerView, a NestedScrollView
 * and two Guidelines. It takes container by casting the root midway through and throws on the
 * first child it cannot find. Only a complete set of views produces a binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInputLarge;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewRadioBool;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShDealEnteringChangeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnteringViewSelect changeDate;

  @NonNull
  public final EnteringViewInputLarge changeDesc;

  @NonNull
  public final EnteringViewSelect changeReason;

  /**
   * Identical to rootView; bind assigns it by casting the root, so getRoot and container return
   * the same view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EnteringViewRadioBool contractBool;

  @NonNull
  public final RecyclerView contractRecyclerView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Looked up under the id scroll_view, not under a name matching this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumBoldTextView tvChangeTitle;

  @NonNull
  public final AppCompatTextView tvCheckError;

  /**
   * Reached only through bind once every lookup has found its view; it keeps the given references
   * as they are.
   */
  private FragmentShDealEnteringChangeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull EnteringViewSelect changeDate, @NonNull EnteringViewInputLarge changeDesc,
      @NonNull EnteringViewSelect changeReason, @NonNull FrameLayout container,
      @NonNull EnteringViewRadioBool contractBool, @NonNull RecyclerView contractRecyclerView,
      @NonNull View dividerTop, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout layoutContainer, @NonNull NestedScrollView scrollView,
      @NonNull MediumBoldTextView tvChangeTitle, @NonNull AppCompatTextView tvCheckError) {
    this.rootView = rootView;
    this.changeDate = changeDate;
    this.changeDesc = changeDesc;
    this.changeReason = changeReason;
    this.container = container;
    this.contractBool = contractBool;
    this.contractRecyclerView = contractRecyclerView;
    this.dividerTop = dividerTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.tvChangeTitle = tvChangeTitle;
    this.tvCheckError = tvCheckError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealEnteringChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealEnteringChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when a parent is supplied it only shapes the root's layout
    // parameters, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sh_deal_entering_change_info, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealEnteringChangeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order and each sets id first, so the first null decides the error
      // text; if changeReason is absent, the message names it and contractBool onward are never
      // searched.
      id = R.id.changeDate;
      EnteringViewSelect changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.changeDesc;
      EnteringViewInputLarge changeDesc = ViewBindings.findChildViewById(rootView, id);
      if (changeDesc == null) {
        break missingId;
      }

      id = R.id.changeReason;
      EnteringViewSelect changeReason = ViewBindings.findChildViewById(rootView, id);
      if (changeReason == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups. So a missing changeDate is reported
      // by the missing-view error even when the root is not a FrameLayout, and a wrong root type
      // fails with ClassCastException only once these three exist.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.contractBool;
      EnteringViewRadioBool contractBool = ViewBindings.findChildViewById(rootView, id);
      if (contractBool == null) {
        break missingId;
      }

      id = R.id.contractRecyclerView;
      RecyclerView contractRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contractRecyclerView == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      MediumBoldTextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      // Runs only after all twelve lookups found a view; the root is cast a second time for the
      // rootView argument.
      return new FragmentShDealEnteringChangeInfoBinding((FrameLayout) rootView, changeDate,
          changeDesc, changeReason, container, contractBool, contractRecyclerView, dividerTop,
          guidelineEnd, guidelineStart, layoutContainer, scrollView, tvChangeTitle, tvCheckError);
    }
    // getResourceName gives the id as package:id/name, so the thrown NullPointerException names
    // the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
