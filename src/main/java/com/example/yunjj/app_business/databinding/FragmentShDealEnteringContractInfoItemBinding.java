/*
 * Holds typed references to one contract entry layout. The layout is a ConstraintLayout root with
 * two EnteringViewInput children, an EnteringViewSelect, an EnteringViewPicPdf, title and delete
 * text views, a top divider and two guidelines. inflate builds the tree from the layout resource
 * and passes it to bind, which resolves all nine children by id in field order. The first missing
 * child stops the search and becomes a NullPointerException naming its resource; otherwise the
 * holder is built with every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInput;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShDealEnteringContractInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnteringViewInput contactCode;

  @NonNull
  public final EnteringViewInput contactName;

  @NonNull
  public final View dividerTop;

  /**
   * The two Guideline fields are looked up like any other child, so bind fails if the layout lacks
   * either of them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final EnteringViewPicPdf ppContractContent;

  @NonNull
  public final EnteringViewSelect signDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private FragmentShDealEnteringContractInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnteringViewInput contactCode, @NonNull EnteringViewInput contactName,
      @NonNull View dividerTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull EnteringViewPicPdf ppContractContent,
      @NonNull EnteringViewSelect signDate, @NonNull AppCompatTextView tvDelete,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.contactCode = contactCode;
    this.contactName = contactName;
    this.dividerTop = dividerTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ppContractContent = ppContractContent;
    this.signDate = signDate;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealEnteringContractInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealEnteringContractInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the addView below does the attaching,
    // and with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sh_deal_entering_contract_info_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentShDealEnteringContractInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each block writes id first and then searches, so a break leaves id naming the child that was
    // not found. The nine lookups follow the order contactCode, contactName, dividerTop,
    // guidelineEnd, guidelineStart, ppContractContent, signDate, tvDelete, tvTitle.
    missingId: {
      id = R.id.contactCode;
      EnteringViewInput contactCode = ViewBindings.findChildViewById(rootView, id);
      if (contactCode == null) {
        break missingId;
      }

      id = R.id.contactName;
      EnteringViewInput contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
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

      id = R.id.ppContractContent;
      EnteringViewPicPdf ppContractContent = ViewBindings.findChildViewById(rootView, id);
      if (ppContractContent == null) {
        break missingId;
      }

      id = R.id.signDate;
      EnteringViewSelect signDate = ViewBindings.findChildViewById(rootView, id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast runs at this point, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentShDealEnteringContractInfoItemBinding((ConstraintLayout) rootView,
          contactCode, contactName, dividerTop, guidelineEnd, guidelineStart, ppContractContent,
          signDate, tvDelete, tvTitle);
    }
    // Example: if contactCode and contactName are found but dividerTop is not, id holds
    // R.id.dividerTop and the message ends with its resource name, of the form
    // package:id/dividerTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
