/*
 * Binds the fragment_sh_change_acn_type layout, whose root is a LinearLayout, to seventeen typed
 * view fields. Both inflate methods feed into bind, which can also be called on its own with a
 * view inflated elsewhere. bind checks each id in turn against the tree and reaches the private
 * constructor only once all of them are found, so no field of a built instance is null. Otherwise
 * the first missing id is reported by resource name in a NullPointerException. The fields are
 * final public references, through which callers read and change the views directly.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class FragmentShChangeAcnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivCrossBrand;

  @NonNull
  public final ImageView ivNoAcn;

  @NonNull
  public final ImageView ivSameBrand;

  @NonNull
  public final LinearLayout llCrossBrand;

  @NonNull
  public final LinearLayout llNoAcn;

  @NonNull
  public final LinearLayout llSameBrand;

  /**
   * Declared as a QMUILinearLayout despite its rl prefix; the declared type, not the name, is what
   * the layout must provide under this id.
   */
  @NonNull
  public final QMUILinearLayout rlReason;

  /**
   * Typed as TopTitleView, so the view with id title must be of that class, or bind fails with a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final TopTitleView title;

  @NonNull
  public final QMUITextView tvCityNotSupportHint;

  @NonNull
  public final TextView tvCrossBrand;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoAcn;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSameBrand;

  @NonNull
  public final TextView tvStoreNotSupportHint;

  /**
   * Reached only from bind once all seventeen lookups have succeeded; it stores the references and
   * does nothing else.
   */
  private FragmentShChangeAcnTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etReason, @NonNull ImageView ivCrossBrand, @NonNull ImageView ivNoAcn,
      @NonNull ImageView ivSameBrand, @NonNull LinearLayout llCrossBrand,
      @NonNull LinearLayout llNoAcn, @NonNull LinearLayout llSameBrand,
      @NonNull QMUILinearLayout rlReason, @NonNull TopTitleView title,
      @NonNull QMUITextView tvCityNotSupportHint, @NonNull TextView tvCrossBrand,
      @NonNull TextView tvHint, @NonNull TextView tvNoAcn, @NonNull TextView tvNumber,
      @NonNull TextView tvSameBrand, @NonNull TextView tvStoreNotSupportHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.ivCrossBrand = ivCrossBrand;
    this.ivNoAcn = ivNoAcn;
    this.ivSameBrand = ivSameBrand;
    this.llCrossBrand = llCrossBrand;
    this.llNoAcn = llNoAcn;
    this.llSameBrand = llSameBrand;
    this.rlReason = rlReason;
    this.title = title;
    this.tvCityNotSupportHint = tvCityNotSupportHint;
    this.tvCrossBrand = tvCrossBrand;
    this.tvHint = tvHint;
    this.tvNoAcn = tvNoAcn;
    this.tvNumber = tvNumber;
    this.tvSameBrand = tvSameBrand;
    this.tvStoreNotSupportHint = tvStoreNotSupportHint;
  }

  /**
   * Returns the LinearLayout given to bind, the same object on each call, and satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no
   * container layout params.
   */
  @NonNull
  public static FragmentShChangeAcnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShChangeAcnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout's root; when
    // attachToParent is set, the addView below attaches it instead, after the inflater has used
    // parent for layout params.
    View root = inflater.inflate(R.layout.fragment_sh_change_acn_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first miss. If rootView lacks btnSubmit, the very first check fails
   * and the message names btnSubmit, even when every later view is missing as well.
   */
  @NonNull
  public static FragmentShChangeAcnTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivCrossBrand;
      ImageView ivCrossBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBrand == null) {
        break missingId;
      }

      id = R.id.ivNoAcn;
      ImageView ivNoAcn = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAcn == null) {
        break missingId;
      }

      id = R.id.ivSameBrand;
      ImageView ivSameBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivSameBrand == null) {
        break missingId;
      }

      id = R.id.llCrossBrand;
      LinearLayout llCrossBrand = ViewBindings.findChildViewById(rootView, id);
      if (llCrossBrand == null) {
        break missingId;
      }

      id = R.id.llNoAcn;
      LinearLayout llNoAcn = ViewBindings.findChildViewById(rootView, id);
      if (llNoAcn == null) {
        break missingId;
      }

      id = R.id.llSameBrand;
      LinearLayout llSameBrand = ViewBindings.findChildViewById(rootView, id);
      if (llSameBrand == null) {
        break missingId;
      }

      id = R.id.rlReason;
      QMUILinearLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCityNotSupportHint;
      QMUITextView tvCityNotSupportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNotSupportHint == null) {
        break missingId;
      }

      id = R.id.tvCrossBrand;
      TextView tvCrossBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossBrand == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNoAcn;
      TextView tvNoAcn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAcn == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSameBrand;
      TextView tvSameBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSameBrand == null) {
        break missingId;
      }

      id = R.id.tvStoreNotSupportHint;
      TextView tvStoreNotSupportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNotSupportHint == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException at this point, after all child lookups have passed.
      return new FragmentShChangeAcnTypeBinding((LinearLayout) rootView, btnSubmit, etReason,
          ivCrossBrand, ivNoAcn, ivSameBrand, llCrossBrand, llNoAcn, llSameBrand, rlReason, title,
          tvCityNotSupportHint, tvCrossBrand, tvHint, tvNoAcn, tvNumber, tvSameBrand,
          tvStoreNotSupportHint);
    }
    // Only a break from the block gets here, so id names the view that was not found, and
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
