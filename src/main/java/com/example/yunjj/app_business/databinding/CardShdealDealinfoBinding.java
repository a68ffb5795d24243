/*
 * Binds the card_shdeal_dealinfo layout, whose QMUILinearLayout root holds twenty-eight named
 * views: an ImageView, three LinearLayouts, a plain View, four AtMostRecyclerViews and nineteen
 * TextViews. Both inflate overloads end in bind. bind resolves the views in alphabetical id order
 * and passes them to the private constructor in that same order, and the constructor only stores
 * references. Callers read the public fields afterwards and never see a partly filled binding,
 * because any missing view throws before construction.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AtMostRecyclerView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CardShdealDealinfoBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView ivExpend;

  /**
   * The three LinearLayout fields need those ids on LinearLayout instances or subclasses. A
   * different container type under one of these ids fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llCustomerHide;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llOwnerHide;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id and no cast can fail for
   * it.
   */
  @NonNull
  public final View midLine;

  /**
   * The four AtMostRecyclerView fields are cast from the generic lookup result. A view of another
   * class under one of these ids throws ClassCastException in bind rather than producing the
   * missing-view message.
   */
  @NonNull
  public final AtMostRecyclerView rvCustomerCard;

  @NonNull
  public final AtMostRecyclerView rvEstateCert;

  @NonNull
  public final AtMostRecyclerView rvEstateSurvey;

  @NonNull
  public final AtMostRecyclerView rvOwnerCard;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCustomerCardNull;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvEstateCertNull;

  @NonNull
  public final TextView tvEstateSurveyNull;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvLookProject;

  @NonNull
  public final TextView tvOwnerCardNull;

  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvOwnerTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyNo;

  /**
   * Last id in lookup order, so it is checked only once every other view has been found.
   */
  @NonNull
  public final TextView tvRisk;

  /**
   * Private, so a binding can only come from bind. It takes twenty-nine parameters, most of them
   * TextView, so a swapped pair of arguments would still compile and leave two fields pointing at
   * each other's views; keep the order matched to the lookups.
   */
  private CardShdealDealinfoBinding(@NonNull QMUILinearLayout rootView, @NonNull ImageView ivExpend,
      @NonNull LinearLayout llCustomerHide, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llOwnerHide, @NonNull View midLine,
      @NonNull AtMostRecyclerView rvCustomerCard, @NonNull AtMostRecyclerView rvEstateCert,
      @NonNull AtMostRecyclerView rvEstateSurvey, @NonNull AtMostRecyclerView rvOwnerCard,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCustomerCardNull,
      @NonNull TextView tvCustomerId, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvCustomerTitle,
      @NonNull TextView tvEstateCertNull, @NonNull TextView tvEstateSurveyNull,
      @NonNull TextView tvExpend, @NonNull TextView tvLookProject,
      @NonNull TextView tvOwnerCardNull, @NonNull TextView tvOwnerId, @NonNull TextView tvOwnerName,
      @NonNull TextView tvOwnerPhone, @NonNull TextView tvOwnerTitle,
      @NonNull TextView tvProjectName, @NonNull TextView tvPropertyAddress,
      @NonNull TextView tvPropertyNo, @NonNull TextView tvRisk) {
    // These assignments only store references and change no view, so constructing a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.ivExpend = ivExpend;
    this.llCustomerHide = llCustomerHide;
    this.llExpand = llExpand;
    this.llOwnerHide = llOwnerHide;
    this.midLine = midLine;
    this.rvCustomerCard = rvCustomerCard;
    this.rvEstateCert = rvEstateCert;
    this.rvEstateSurvey = rvEstateSurvey;
    this.rvOwnerCard = rvOwnerCard;
    this.tvCardTitle = tvCardTitle;
    this.tvCustomerCardNull = tvCustomerCardNull;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvEstateCertNull = tvEstateCertNull;
    this.tvEstateSurveyNull = tvEstateSurveyNull;
    this.tvExpend = tvExpend;
    this.tvLookProject = tvLookProject;
    this.tvOwnerCardNull = tvOwnerCardNull;
    this.tvOwnerId = tvOwnerId;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvProjectName = tvProjectName;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyNo = tvPropertyNo;
    this.tvRisk = tvRisk;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    // Returns the same QMUILinearLayout passed to bind, narrowed from the View return type of
    // ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CardShdealDealinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root gets no container layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShdealDealinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root. Attaching happens
    // separately below, so addView and bind act on the same root object.
    View root = inflater.inflate(R.layout.card_shdeal_dealinfo, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, as long as its root is a QMUILinearLayout
   * and every id below is present beneath it.
   */
  @NonNull
  public static CardShdealDealinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Twenty-eight lookups run in sequence. The first null breaks out of this block and skips all
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.ivExpend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.llCustomerHide;
      LinearLayout llCustomerHide = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerHide == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llOwnerHide;
      LinearLayout llOwnerHide = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerHide == null) {
        break missingId;
      }

      // midLine goes through the same null check as the others, so even this plain View is
      // required for the bind to succeed.
      id = R.id.midLine;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.rvCustomerCard;
      AtMostRecyclerView rvCustomerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerCard == null) {
        break missingId;
      }

      id = R.id.rvEstateCert;
      AtMostRecyclerView rvEstateCert = ViewBindings.findChildViewById(rootView, id);
      if (rvEstateCert == null) {
        break missingId;
      }

      id = R.id.rvEstateSurvey;
      AtMostRecyclerView rvEstateSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvEstateSurvey == null) {
        break missingId;
      }

      id = R.id.rvOwnerCard;
      AtMostRecyclerView rvOwnerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnerCard == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerCardNull;
      TextView tvCustomerCardNull = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCardNull == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvCustomerTitle;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvEstateCertNull;
      TextView tvEstateCertNull = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateCertNull == null) {
        break missingId;
      }

      id = R.id.tvEstateSurveyNull;
      TextView tvEstateSurveyNull = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateSurveyNull == null) {
        break missingId;
      }

      id = R.id.tvExpend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tvLookProject;
      TextView tvLookProject = ViewBindings.findChildViewById(rootView, id);
      if (tvLookProject == null) {
        break missingId;
      }

      id = R.id.tvOwnerCardNull;
      TextView tvOwnerCardNull = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCardNull == null) {
        break missingId;
      }

      id = R.id.tvOwnerId;
      TextView tvOwnerId = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvOwnerPhone;
      TextView tvOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvPropertyAddress;
      TextView tvPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAddress == null) {
        break missingId;
      }

      id = R.id.tvPropertyNo;
      TextView tvPropertyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyNo == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root cast is the last
      // check and throws ClassCastException if the layout's root is a different ViewGroup.
      return new CardShdealDealinfoBinding((QMUILinearLayout) rootView, ivExpend, llCustomerHide,
          llExpand, llOwnerHide, midLine, rvCustomerCard, rvEstateCert, rvEstateSurvey, rvOwnerCard,
          tvCardTitle, tvCustomerCardNull, tvCustomerId, tvCustomerName, tvCustomerPhone,
          tvCustomerTitle, tvEstateCertNull, tvEstateSurveyNull, tvExpend, tvLookProject,
          tvOwnerCardNull, tvOwnerId, tvOwnerName, tvOwnerPhone, tvOwnerTitle, tvProjectName,
          tvPropertyAddress, tvPropertyNo, tvRisk);
    }
    // The id variable holds the last id assigned before the break, which is the missing one. With
    // tvOwnerId and tvRisk both absent, the lookups stop at tvOwnerId and the message names only
    // id/tvOwnerId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
