/*
 * Exposes the views of the fragment_sh_deal_entering_after_sales_info layout as typed fields, with
 * a FrameLayout root that doubles as the container field. Both inflate methods build the tree and
 * pass its root to bind, which can also take a root inflated elsewhere. bind first casts the root,
 * then looks up ten children by id, among them two Guidelines, a ConstraintLayout and a
 * NestedScrollView. It throws, naming the first one that is absent, so a binding exists only when
 * every field holds a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;

public final class FragmentShDealEnteringAfterSalesInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so container and getRoot return one view; bind takes it from a
   * cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final EnteringViewSelect loanHandleType;

  @NonNull
  public final EnteringViewSelect loanHandler;

  @NonNull
  public final EnteringViewSelect rightHandler;

  @NonNull
  public final EnteringViewSelect rightProofHandleType;

  /**
   * Bound from the id scroll_view, whose spelling differs from the field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCheckError;

  /**
   * Called only from bind, after all lookups succeeded; it stores the references unchanged.
   */
  private FragmentShDealEnteringAfterSalesInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull View dividerTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout layoutContainer,
      @NonNull EnteringViewSelect loanHandleType, @NonNull EnteringViewSelect loanHandler,
      @NonNull EnteringViewSelect rightHandler, @NonNull EnteringViewSelect rightProofHandleType,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCheckError) {
    this.rootView = rootView;
    this.container = container;
    this.dividerTop = dividerTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutContainer = layoutContainer;
    this.loanHandleType = loanHandleType;
    this.loanHandler = loanHandler;
    this.rightHandler = rightHandler;
    this.rightProofHandleType = rightProofHandleType;
    this.scrollView = scrollView;
    this.tvCheckError = tvCheckError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealEnteringAfterSalesInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealEnteringAfterSalesInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent, when present, only supplies layout
    // parameters here, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sh_deal_entering_after_sales_info, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealEnteringAfterSalesInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails at once with
      // ClassCastException, before any id is checked. The container needs no search because it is
      // the root itself.
      FrameLayout container = (FrameLayout) rootView;

      // From here each lookup sets id first, so a break leaves the failing id in place; for
      // example, if loanHandler is absent, the error names loanHandler and rightHandler onward are
      // never searched.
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

      id = R.id.loanHandleType;
      EnteringViewSelect loanHandleType = ViewBindings.findChildViewById(rootView, id);
      if (loanHandleType == null) {
        break missingId;
      }

      id = R.id.loanHandler;
      EnteringViewSelect loanHandler = ViewBindings.findChildViewById(rootView, id);
      if (loanHandler == null) {
        break missingId;
      }

      id = R.id.rightHandler;
      EnteringViewSelect rightHandler = ViewBindings.findChildViewById(rootView, id);
      if (rightHandler == null) {
        break missingId;
      }

      id = R.id.rightProofHandleType;
      EnteringViewSelect rightProofHandleType = ViewBindings.findChildViewById(rootView, id);
      if (rightProofHandleType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The result is assigned to a NestedScrollView, so a view with this id of another type would
      // fail with ClassCastException rather than with the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      return new FragmentShDealEnteringAfterSalesInfoBinding((FrameLayout) rootView,
          container, dividerTop, guidelineEnd, guidelineStart, layoutContainer,
          loanHandleType, loanHandler, rightHandler, rightProofHandleType, scrollView, tvCheckError);
    }
    // Converts the failing id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
