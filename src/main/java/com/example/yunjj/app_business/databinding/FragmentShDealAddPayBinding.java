/*
 * Gives typed, non-null access to the fifteen views of the fragment_sh_deal_add_pay layout: a
 * RecyclerView, three TextViews, two plain Views, a Button, a LinearLayout and the custom entry
 * widgets. Control always ends in bind. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and passes the root on, and bind may also be given a root
 * inflated elsewhere. bind resolves every child by id in a fixed order and builds the binding only
 * when none is missing; otherwise it throws, naming the first absent id. Callers reach the root
 * through getRoot, typed as LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;

public final class FragmentShDealAddPayBinding implements ViewBinding {
  /**
   * The root view exactly as passed to bind, narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EnteringViewSelect inputRemark;

  @NonNull
  public final EnteringViewSelect inputSourceInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EnteringViewPicPdf payVoucher;

  /**
   * Found as a RecyclerView; this binding sets no adapter or layout manager on it, leaving that to
   * the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final EnteringViewSelect selectPayTime;

  @NonNull
  public final EnteringViewSelect selectSource;

  @NonNull
  public final EnteringViewSelect selectSubject;

  @NonNull
  public final EnteringViewSelect selectType;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvAllAmountHint;

  @NonNull
  public final TextView tvAllAmountTitle;

  @NonNull
  public final View vLineOfAmount;

  @NonNull
  public final View vLineTopWithBtn;

  /**
   * Only bind calls this constructor, and only after all fifteen lookups succeed, which is why
   * every field can be annotated NonNull.
   */
  private FragmentShDealAddPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EnteringViewSelect inputRemark, @NonNull EnteringViewSelect inputSourceInfo,
      @NonNull LinearLayout llContent, @NonNull EnteringViewPicPdf payVoucher,
      @NonNull RecyclerView rvAmount, @NonNull EnteringViewSelect selectPayTime,
      @NonNull EnteringViewSelect selectSource, @NonNull EnteringViewSelect selectSubject,
      @NonNull EnteringViewSelect selectType, @NonNull TextView tvAllAmount,
      @NonNull TextView tvAllAmountHint, @NonNull TextView tvAllAmountTitle,
      @NonNull View vLineOfAmount, @NonNull View vLineTopWithBtn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputRemark = inputRemark;
    this.inputSourceInfo = inputSourceInfo;
    this.llContent = llContent;
    this.payVoucher = payVoucher;
    this.rvAmount = rvAmount;
    this.selectPayTime = selectPayTime;
    this.selectSource = selectSource;
    this.selectSubject = selectSubject;
    this.selectType = selectType;
    this.tvAllAmount = tvAllAmount;
    this.tvAllAmountHint = tvAllAmountHint;
    this.tvAllAmountTitle = tvAllAmountTitle;
    this.vLineOfAmount = vLineOfAmount;
    this.vLineTopWithBtn = vLineTopWithBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealAddPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root's layout parameters are not shaped
    // by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealAddPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here; attaching happens below only after inflation, and the parent
    // still serves to generate matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_sh_deal_add_pay, parent, false);
    // If attachToParent is true, parent cannot be null, as addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealAddPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break jumps past the return to the error path, with id still holding the id just
    // tried. Traced: when btnSubmit through rvAmount are found but selectPayTime is absent, id
    // equals R.id.selectPayTime at the break and the eight later lookups never run.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null rather than throwing for an absent id; the check below
      // turns that null into the error path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.payVoucher;
      EnteringViewPicPdf payVoucher = ViewBindings.findChildViewById(rootView, id);
      if (payVoucher == null) {
        break missingId;
      }

      id = R.id.rvAmount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.selectPayTime;
      EnteringViewSelect selectPayTime = ViewBindings.findChildViewById(rootView, id);
      if (selectPayTime == null) {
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

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvAllAmountHint;
      TextView tvAllAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmountHint == null) {
        break missingId;
      }

      id = R.id.tvAllAmountTitle;
      TextView tvAllAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmountTitle == null) {
        break missingId;
      }

      id = R.id.vLineOfAmount;
      View vLineOfAmount = ViewBindings.findChildViewById(rootView, id);
      if (vLineOfAmount == null) {
        break missingId;
      }

      id = R.id.vLineTopWithBtn;
      View vLineTopWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLineTopWithBtn == null) {
        break missingId;
      }

      // Runs only after the fifteenth lookup succeeds; if the root is not a LinearLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new FragmentShDealAddPayBinding((LinearLayout) rootView, btnSubmit, inputRemark,
          inputSourceInfo, llContent, payVoucher, rvAmount, selectPayTime, selectSource,
          selectSubject, selectType, tvAllAmount, tvAllAmountHint, tvAllAmountTitle, vLineOfAmount,
          vLineTopWithBtn);
    }
    // The name from getResourceName reads like package:id/selectPayTime, so the message pinpoints
    // the absent view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
