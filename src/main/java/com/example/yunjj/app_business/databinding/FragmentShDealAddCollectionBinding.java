/*
 * Holds typed references to the views of the fragment_sh_deal_add_collection layout, so callers
 * reach each child through a field instead of searching the tree. Both inflate methods create the
 * view tree and then hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up all eleven children by id. It either builds a binding holding every one
 * of them plus the root, or throws, so no instance ever holds a missing view. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInput;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;

public final class FragmentShDealAddCollectionBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the very view passed to bind, cast to
   * LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EnteringViewPicPdf collectionVoucher;

  @NonNull
  public final EnteringViewInput inputAmount;

  @NonNull
  public final EnteringViewSelect inputRemark;

  @NonNull
  public final EnteringViewSelect inputSourceInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EnteringViewSelect selectCollectionTime;

  @NonNull
  public final EnteringViewSelect selectSource;

  @NonNull
  public final EnteringViewSelect selectSubject;

  @NonNull
  public final EnteringViewSelect selectType;

  @NonNull
  public final View vLineTopWithBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it receives.
   */
  private FragmentShDealAddCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EnteringViewPicPdf collectionVoucher,
      @NonNull EnteringViewInput inputAmount, @NonNull EnteringViewSelect inputRemark,
      @NonNull EnteringViewSelect inputSourceInfo, @NonNull LinearLayout llContent,
      @NonNull EnteringViewSelect selectCollectionTime, @NonNull EnteringViewSelect selectSource,
      @NonNull EnteringViewSelect selectSubject, @NonNull EnteringViewSelect selectType,
      @NonNull View vLineTopWithBtn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.collectionVoucher = collectionVoucher;
    this.inputAmount = inputAmount;
    this.inputRemark = inputRemark;
    this.inputSourceInfo = inputSourceInfo;
    this.llContent = llContent;
    this.selectCollectionTime = selectCollectionTime;
    this.selectSource = selectSource;
    this.selectSubject = selectSubject;
    this.selectType = selectType;
    this.vLineTopWithBtn = vLineTopWithBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; the parent, if given,
    // still lets the inflater build layout parameters of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_sh_deal_add_collection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealAddCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and set id before each one, so the first absent view decides
    // the message. For example, if inputAmount and selectType are both absent, the search stops at
    // inputAmount and the rest are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the children of the root and their descendants,
      // not the root itself, and returns null when no view has the id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.collectionVoucher;
      EnteringViewPicPdf collectionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (collectionVoucher == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      EnteringViewInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputRemark;
      EnteringViewSelect inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.inputSourceInfo;
      EnteringViewSelect inputSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceInfo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.selectCollectionTime;
      EnteringViewSelect selectCollectionTime = ViewBindings.findChildViewById(rootView, id);
      if (selectCollectionTime == null) {
        break missingId;
      }

      id = R.id.selectSource;
      EnteringViewSelect selectSource = ViewBindings.findChildViewById(rootView, id);
      if (selectSource == null) {
        break missingId;
      }

      id = R.id.selectSubject;
      EnteringViewSelect selectSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectSubject == null) {
        break missingId;
      }

      id = R.id.selectType;
      EnteringViewSelect selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.vLineTopWithBtn;
      View vLineTopWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLineTopWithBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentShDealAddCollectionBinding((LinearLayout) rootView, btnSubmit,
          collectionVoucher, inputAmount, inputRemark, inputSourceInfo, llContent,
          selectCollectionTime, selectSource, selectSubject, selectType, vLineTopWithBtn);
    }
    // Resources.getResourceName turns the numeric id into a full name of the form package:id/name,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
