/*
 * Holds typed references to the views of the fragment_sh_deal_entering_trade_info layout, so
 * callers read fields instead of calling findViewById again and again. An instance comes from
 * either inflate method, which inflates the layout and passes its root to bind, or from bind
 * called directly on a root that is already inflated. bind resolves every id before it constructs
 * anything, so a binding exists only when all of its views were found. The first view that is
 * missing aborts with a NullPointerException that names its resource. The root must be a
 * FrameLayout, and that same object is exposed both by getRoot and by the container field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Immutable after construction: every field is final and set once, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class FragmentShDealEnteringTradeInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so a root of any other type fails with a ClassCastException instead of producing
   * a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLineEstateCert;

  @NonNull
  public final EnteringViewInput clientIDNumber;

  @NonNull
  public final EnteringViewSelect clientIDType;

  @NonNull
  public final EnteringViewInput clientName;

  @NonNull
  public final EnteringViewInput clientPhone;

  @NonNull
  public final EnteringViewSelect clientSourceTransactor;

  /**
   * Not looked up by id. bind stores the root view itself here, so container and getRoot() refer
   * to the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EnteringViewSelect estateCertAddress;

  @NonNull
  public final EnteringViewSelect estateCertCode;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final EnteringViewSelect houseRisk;

  @NonNull
  public final EnteringViewSelect houseSource;

  @NonNull
  public final ImageView ivClientSourcePartner;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llClientSourcePartner;

  @NonNull
  public final EnteringViewInput ownerIDNumber;

  @NonNull
  public final EnteringViewSelect ownerIDType;

  @NonNull
  public final EnteringViewInput ownerName;

  @NonNull
  public final EnteringViewInput ownerPhone;

  @NonNull
  public final EnteringViewPicPdf ppClientID;

  @NonNull
  public final EnteringViewPicPdf ppEstateCert;

  @NonNull
  public final EnteringViewPicPdf ppEstateSurvey;

  @NonNull
  public final EnteringViewPicPdf ppOwnerID;

  /**
   * Filled from the id scroll_view, not from an id spelled like this field, so a search of the
   * layout for scrollView finds nothing.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final MediumBoldTextView tvClientSource;

  @NonNull
  public final AppCompatTextView tvClientSourcePartner;

  @NonNull
  public final MediumBoldTextView tvTitleClientInfo;

  @NonNull
  public final MediumBoldTextView tvTitleHouseInfo;

  @NonNull
  public final MediumBoldTextView tvTitleOwner;

  /**
   * Private, so bind is the only way to build an instance. bind passes views only after each of
   * them has passed its null check, and this constructor does no checking of its own.
   */
  private FragmentShDealEnteringTradeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLineEstateCert, @NonNull EnteringViewInput clientIDNumber,
      @NonNull EnteringViewSelect clientIDType, @NonNull EnteringViewInput clientName,
      @NonNull EnteringViewInput clientPhone, @NonNull EnteringViewSelect clientSourceTransactor,
      @NonNull FrameLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View dividerTop, @NonNull EnteringViewSelect estateCertAddress,
      @NonNull EnteringViewSelect estateCertCode, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull EnteringViewSelect houseRisk,
      @NonNull EnteringViewSelect houseSource, @NonNull ImageView ivClientSourcePartner,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llClientSourcePartner,
      @NonNull EnteringViewInput ownerIDNumber, @NonNull EnteringViewSelect ownerIDType,
      @NonNull EnteringViewInput ownerName, @NonNull EnteringViewInput ownerPhone,
      @NonNull EnteringViewPicPdf ppClientID, @NonNull EnteringViewPicPdf ppEstateCert,
      @NonNull EnteringViewPicPdf ppEstateSurvey, @NonNull EnteringViewPicPdf ppOwnerID,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCheckError,
      @NonNull MediumBoldTextView tvClientSource,
      @NonNull AppCompatTextView tvClientSourcePartner,
      @NonNull MediumBoldTextView tvTitleClientInfo,
      @NonNull MediumBoldTextView tvTitleHouseInfo,
      @NonNull MediumBoldTextView tvTitleOwner) {
    this.rootView = rootView;
    this.bottomLineEstateCert = bottomLineEstateCert;
    this.clientIDNumber = clientIDNumber;
    this.clientIDType = clientIDType;
    this.clientName = clientName;
    this.clientPhone = clientPhone;
    this.clientSourceTransactor = clientSourceTransactor;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerTop = dividerTop;
    this.estateCertAddress = estateCertAddress;
    this.estateCertCode = estateCertCode;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.houseRisk = houseRisk;
    this.houseSource = houseSource;
    this.ivClientSourcePartner = ivClientSourcePartner;
    this.layoutContainer = layoutContainer;
    this.llClientSourcePartner = llClientSourcePartner;
    this.ownerIDNumber = ownerIDNumber;
    this.ownerIDType = ownerIDType;
    this.ownerName = ownerName;
    this.ownerPhone = ownerPhone;
    this.ppClientID = ppClientID;
    this.ppEstateCert = ppEstateCert;
    this.ppEstateSurvey = ppEstateSurvey;
    this.ppOwnerID = ppOwnerID;
    this.scrollView = scrollView;
    this.tvCheckError = tvCheckError;
    this.tvClientSource = tvClientSource;
    this.tvClientSourcePartner = tvClientSourcePartner;
    this.tvTitleClientInfo = tvTitleClientInfo;
    this.tvTitleHouseInfo = tvTitleHouseInfo;
    this.tvTitleOwner = tvTitleOwner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view handed to bind, which is the view that inflate created.
    return rootView;
  }

  @NonNull
  public static FragmentShDealEnteringTradeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. With a null parent the inflater has no container to build
    // layout params from, so the caller must add the root to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealEnteringTradeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. The parent is still passed so the inflater can build matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_sh_deal_entering_trade_info, parent, false);
    // parent is marked @Nullable, but passing null together with attachToParent true throws a
    // NullPointerException on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, if attaching was requested. bind only reads the
    // tree, so this order has no effect on the lookups.
    return bind(root);
  }

  /**
   * Checks each id in a fixed order and returns a binding only when every lookup succeeds. It
   * throws instead of returning null, so callers never have to handle a partly filled binding.
   */
  @NonNull
  public static FragmentShDealEnteringTradeInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Each failed check breaks out of this block to the throw after it. Only the path on which
    // every lookup succeeds reaches the return statement.
    missingId: {
      // The lookups run in this order, and the first missing view is the one reported. For
      // example, if both divider2 and ppOwnerID are absent, id holds divider2 when the break
      // happens, so the error names divider2 alone.
      id = R.id.bottomLineEstateCert;
      View bottomLineEstateCert = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineEstateCert == null) {
        break missingId;
      }

      id = R.id.clientIDNumber;
      EnteringViewInput clientIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientIDNumber == null) {
        break missingId;
      }

      id = R.id.clientIDType;
      EnteringViewSelect clientIDType = ViewBindings.findChildViewById(rootView, id);
      if (clientIDType == null) {
        break missingId;
      }

      id = R.id.clientName;
      EnteringViewInput clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.clientPhone;
      EnteringViewInput clientPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.clientSourceTransactor;
      EnteringViewSelect clientSourceTransactor = ViewBindings.findChildViewById(rootView, id);
      if (clientSourceTransactor == null) {
        break missingId;
      }

      // Taken by cast instead of findChildViewById, because that lookup searches below rootView
      // and does not match the root itself. This cast runs after the first six lookups, so a root
      // that is not a FrameLayout with any of those six views missing still reports the missing
      // view first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.estateCertAddress;
      EnteringViewSelect estateCertAddress = ViewBindings.findChildViewById(rootView, id);
      if (estateCertAddress == null) {
        break missingId;
      }

      id = R.id.estateCertCode;
      EnteringViewSelect estateCertCode = ViewBindings.findChildViewById(rootView, id);
      if (estateCertCode == null) {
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

      id = R.id.houseRisk;
      EnteringViewSelect houseRisk = ViewBindings.findChildViewById(rootView, id);
      if (houseRisk == null) {
        break missingId;
      }

      id = R.id.houseSource;
      EnteringViewSelect houseSource = ViewBindings.findChildViewById(rootView, id);
      if (houseSource == null) {
        break missingId;
      }

      id = R.id.ivClientSourcePartner;
      ImageView ivClientSourcePartner = ViewBindings.findChildViewById(rootView, id);
      if (ivClientSourcePartner == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.llClientSourcePartner;
      LinearLayout llClientSourcePartner = ViewBindings.findChildViewById(rootView, id);
      if (llClientSourcePartner == null) {
        break missingId;
      }

      id = R.id.ownerIDNumber;
      EnteringViewInput ownerIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (ownerIDNumber == null) {
        break missingId;
      }

      id = R.id.ownerIDType;
      EnteringViewSelect ownerIDType = ViewBindings.findChildViewById(rootView, id);
      if (ownerIDType == null) {
        break missingId;
      }

      id = R.id.ownerName;
      EnteringViewInput ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.ownerPhone;
      EnteringViewInput ownerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhone == null) {
        break missingId;
      }

      id = R.id.ppClientID;
      EnteringViewPicPdf ppClientID = ViewBindings.findChildViewById(rootView, id);
      if (ppClientID == null) {
        break missingId;
      }

      id = R.id.ppEstateCert;
      EnteringViewPicPdf ppEstateCert = ViewBindings.findChildViewById(rootView, id);
      if (ppEstateCert == null) {
        break missingId;
      }

      id = R.id.ppEstateSurvey;
      EnteringViewPicPdf ppEstateSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ppEstateSurvey == null) {
        break missingId;
      }

      id = R.id.ppOwnerID;
      EnteringViewPicPdf ppOwnerID = ViewBindings.findChildViewById(rootView, id);
      if (ppOwnerID == null) {
        break missingId;
      }

      // The resource id uses an underscore, unlike the other ids here. Renaming it in the layout
      // without changing this line makes every bind fail at this step.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tvClientSource;
      MediumBoldTextView tvClientSource = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSource == null) {
        break missingId;
      }

      id = R.id.tvClientSourcePartner;
      AppCompatTextView tvClientSourcePartner = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSourcePartner == null) {
        break missingId;
      }

      id = R.id.tvTitleClientInfo;
      MediumBoldTextView tvTitleClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClientInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleHouseInfo;
      MediumBoldTextView tvTitleHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleOwner;
      MediumBoldTextView tvTitleOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwner == null) {
        break missingId;
      }

      // Reached only when all the null checks above have passed, so every argument is non-null.
      // The root is cast again for the rootView field and is the same object as container.
      return new FragmentShDealEnteringTradeInfoBinding((FrameLayout) rootView,
          bottomLineEstateCert, clientIDNumber, clientIDType, clientName, clientPhone,
          clientSourceTransactor, container, divider1, divider2, divider3, dividerTop,
          estateCertAddress, estateCertCode, guidelineEnd, guidelineStart, houseRisk, houseSource,
          ivClientSourcePartner, layoutContainer, llClientSourcePartner, ownerIDNumber, ownerIDType,
          ownerName, ownerPhone, ppClientID, ppEstateCert, ppEstateSurvey, ppOwnerID, scrollView,
          tvCheckError, tvClientSource, tvClientSourcePartner, tvTitleClientInfo, tvTitleHouseInfo,
          tvTitleOwner);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName turns
    // it into its full resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not an IllegalStateException. A layout variant that
    // leaves out any of these views makes bind throw every time it is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
