/*
 * Binds the layout R.layout.activity_sh_deal_submit_objections to typed, final references for its
 * root LinearLayout and five required children: an AppCompatEditText, an EnteringViewPicPdf, a
 * TextView and two MediumBoldTextViews. Both inflate overloads build the view tree and then pass
 * its root to bind. Callers that already hold the tree can call bind directly. bind finds every
 * child, hands them to the private constructor, and stops with an exception at the first child it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShDealSubmitObjectionsBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind casts whatever view it receives to LinearLayout,
   * so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final EnteringViewPicPdf payVoucher;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final MediumBoldTextView tvSubmit;

  @NonNull
  public final MediumBoldTextView tvTitleDesc;

  private ActivityShDealSubmitObjectionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull EnteringViewPicPdf payVoucher,
      @NonNull TextView tvInputCount, @NonNull MediumBoldTextView tvSubmit,
      @NonNull MediumBoldTextView tvTitleDesc) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.payVoucher = payVoucher;
    this.tvInputCount = tvInputCount;
    this.tvSubmit = tvSubmit;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealSubmitObjectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it
    // somewhere, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealSubmitObjectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies the root's layout params. Attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_sh_deal_submit_objections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealSubmitObjectionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.payVoucher;
      EnteringViewPicPdf payVoucher = ViewBindings.findChildViewById(rootView, id);
      if (payVoucher == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      MediumBoldTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityShDealSubmitObjectionsBinding((LinearLayout) rootView, etInput,
          payVoucher, tvInputCount, tvSubmit, tvTitleDesc);
    }
    // Converts the int id left by the failing lookup into its full resource name, so the message
    // names the view. Lookups run in field order, so if tvSubmit and tvTitleDesc are both absent,
    // only tvSubmit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
