/*
 * Wraps the inflated sign-info layout in one object with a typed, final reference for each view
 * the code uses. The inflate overloads turn the layout resource into a view tree, add it to a
 * parent if asked, and then hand the root to bind. bind can also be called alone on a tree that
 * already exists. It looks up each child by ID in a fixed order, stops at the first one it cannot
 * find, and throws with that view's resource name. Otherwise it passes every view to the private
 * constructor, which is the only place the fields are assigned.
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
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInput;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewRadioBool;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;

/**
 * Holds typed views of fragment_sh_deal_entering_sign_info. bind requires all nineteen looked-up
 * views, so any layout variant lacking one cannot be bound.
 */
public final class FragmentShDealEnteringSignInfoBinding implements ViewBinding {
  /**
   * Backs getRoot(). It holds the same object as container because bind passes the cast root for
   * both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLineNotarization;

  /**
   * Same object as getRoot(). It is the root cast to FrameLayout, not a child found by ID.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EnteringViewInput contractPrice;

  @NonNull
  public final EnteringViewInput dealPrice;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EnteringViewInput downpaymentRatio;

  @NonNull
  public final EnteringViewSelect expectedDeliveryDate;

  /**
   * Both guidelines are required by bind even though they only position other views, so deleting
   * one from the layout breaks binding.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final EnteringViewSelect latestTransferDate;

  /**
   * A ConstraintLayout found inside the root. A layout edit that changes its tag type needs this
   * field's type to change with it.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * This is the only EnteringViewRadioBool here.
   */
  @NonNull
  public final EnteringViewRadioBool loanBool;

  @NonNull
  public final EnteringViewSelect loanWay;

  /**
   * Typed as EnteringViewSelect, not EnteringViewRadioBool like loanBool. Code that handles both
   * as the same widget type will not compile.
   */
  @NonNull
  public final EnteringViewSelect mortgageBool;

  @NonNull
  public final EnteringViewSelect notarialInfo;

  @NonNull
  public final EnteringViewPicPdf ppNotarization;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EnteringViewSelect signDate;

  /**
   * Looked up last in bind, so it is reported only when all eighteen earlier views were found.
   */
  @NonNull
  public final AppCompatTextView tvCheckError;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentShDealEnteringSignInfoBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLineNotarization, @NonNull FrameLayout container,
      @NonNull EnteringViewInput contractPrice, @NonNull EnteringViewInput dealPrice,
      @NonNull View divider1, @NonNull View dividerTop,
      @NonNull EnteringViewInput downpaymentRatio,
      @NonNull EnteringViewSelect expectedDeliveryDate, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull EnteringViewSelect latestTransferDate,
      @NonNull ConstraintLayout layoutContainer, @NonNull EnteringViewRadioBool loanBool,
      @NonNull EnteringViewSelect loanWay, @NonNull EnteringViewSelect mortgageBool,
      @NonNull EnteringViewSelect notarialInfo, @NonNull EnteringViewPicPdf ppNotarization,
      @NonNull NestedScrollView scrollView, @NonNull EnteringViewSelect signDate,
      @NonNull AppCompatTextView tvCheckError) {
    // Each field is final and set exactly once here, so a binding never changes which views it
    // points to.
    this.rootView = rootView;
    this.bottomLineNotarization = bottomLineNotarization;
    // The same reference as rootView, stored a second time under the public name container.
    this.container = container;
    this.contractPrice = contractPrice;
    this.dealPrice = dealPrice;
    this.divider1 = divider1;
    this.dividerTop = dividerTop;
    this.downpaymentRatio = downpaymentRatio;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.latestTransferDate = latestTransferDate;
    // Kept apart from container. The two ConstraintLayout and FrameLayout references must not be
    // swapped when editing the argument list.
    this.layoutContainer = layoutContainer;
    this.loanBool = loanBool;
    this.loanWay = loanWay;
    this.mortgageBool = mortgageBool;
    this.notarialInfo = notarialInfo;
    this.ppNotarization = ppNotarization;
    this.scrollView = scrollView;
    this.signDate = signDate;
    this.tvCheckError = tvCheckError;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with attachToParent false, so the null parent is never dereferenced.
   */
  @NonNull
  public static FragmentShDealEnteringSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealEnteringSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so bind always receives this layout's root. With
    // attachToParent true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_sh_deal_entering_sign_info, parent, false);
    // The root is added before bind runs. If a view is missing, the exception is thrown with the
    // root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view fails the same way as a direct call to
    // bind.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentShDealEnteringSignInfoBinding bind(@NonNull View rootView) {
    // Left unassigned at declaration. Every path that reaches the throw has set it, which the
    // compiler checks through definite assignment.
    int id;
    // id is set before each search, so the exception always names the first missing view in the
    // order below.
    missingId: {
      // Looked up first, so this is the only missing view that is reported before the root's type
      // is checked.
      id = R.id.bottomLineNotarization;
      View bottomLineNotarization = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineNotarization == null) {
        break missingId;
      }

      // The cast comes after the first lookup. With a wrong root type, a missing
      // bottomLineNotarization is reported instead of a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // Example: if contractPrice is absent but bottomLineNotarization exists, the cast has
      // already run. A wrong root type then throws ClassCastException before this lookup.
      id = R.id.contractPrice;
      EnteringViewInput contractPrice = ViewBindings.findChildViewById(rootView, id);
      if (contractPrice == null) {
        break missingId;
      }

      id = R.id.dealPrice;
      EnteringViewInput dealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealPrice == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.downpaymentRatio;
      EnteringViewInput downpaymentRatio = ViewBindings.findChildViewById(rootView, id);
      if (downpaymentRatio == null) {
        break missingId;
      }

      id = R.id.expectedDeliveryDate;
      EnteringViewSelect expectedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryDate == null) {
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

      id = R.id.latestTransferDate;
      EnteringViewSelect latestTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (latestTransferDate == null) {
        break missingId;
      }

      // The lookup order is alphabetical by field name, except that the cast is placed between the
      // first and second lookups.
      id = R.id.layoutContainer;
      // Found by ID among the descendants, and distinct from container, which is the root itself.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.loanBool;
      EnteringViewRadioBool loanBool = ViewBindings.findChildViewById(rootView, id);
      if (loanBool == null) {
        break missingId;
      }

      id = R.id.loanWay;
      EnteringViewSelect loanWay = ViewBindings.findChildViewById(rootView, id);
      if (loanWay == null) {
        break missingId;
      }

      // The ID and the field share the name mortgageBool, while the view type is the select
      // widget.
      id = R.id.mortgageBool;
      EnteringViewSelect mortgageBool = ViewBindings.findChildViewById(rootView, id);
      if (mortgageBool == null) {
        break missingId;
      }

      id = R.id.notarialInfo;
      EnteringViewSelect notarialInfo = ViewBindings.findChildViewById(rootView, id);
      if (notarialInfo == null) {
        break missingId;
      }

      id = R.id.ppNotarization;
      EnteringViewPicPdf ppNotarization = ViewBindings.findChildViewById(rootView, id);
      if (ppNotarization == null) {
        break missingId;
      }

      // The ID is scroll_view while the field is scrollView. Search the layout by the ID, not by
      // the field name.
      id = R.id.scroll_view;
      // The field keeps the name scrollView, so code using this binding does not see the
      // snake_case ID.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signDate;
      EnteringViewSelect signDate = ViewBindings.findChildViewById(rootView, id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // EnteringViewSelect or EnteringViewInput, so a swap still compiles but binds the wrong view
      // to a field.
      return new FragmentShDealEnteringSignInfoBinding((FrameLayout) rootView,
          bottomLineNotarization, container, contractPrice, dealPrice, divider1, dividerTop,
          downpaymentRatio, expectedDeliveryDate, guidelineEnd, guidelineStart, latestTransferDate,
          layoutContainer, loanBool, loanWay, mortgageBool, notarialInfo, ppNotarization,
          scrollView, signDate, tvCheckError);
    }
    // Runs only after a break. getResourceName turns the stored int into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than as a null field, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
