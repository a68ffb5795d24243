/*
 * Binds the seventeen views of the fragment_rh_change_acn_type layout, whose root is a
 * LinearLayout, to final typed fields. Both inflate methods inflate the layout and then hand the
 * root to bind. bind finds each view by id, stops at the first one that is absent, and throws with
 * that view's resource name; otherwise it passes them all to the private constructor. The object
 * then only hands these references back out.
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

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * known to be non-null.
 */
public final class FragmentRhChangeAcnTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts it to LinearLayout, so the layout's root must
   * be that type.
   */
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

  /**
   * Each of the three LinearLayout fields has an ImageView and a TextView field with the same
   * suffix; they are looked up separately, and nothing here ties one to another.
   */
  @NonNull
  public final LinearLayout llCrossBrand;

  @NonNull
  public final LinearLayout llNoAcn;

  @NonNull
  public final LinearLayout llSameBrand;

  @NonNull
  public final QMUILinearLayout rlReason;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvCrossBrand;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoAcn;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final QMUITextView tvRoomTip;

  @NonNull
  public final TextView tvSameBrand;

  @NonNull
  public final TextView tvStoreNotSupportHint;

  /**
   * Plain assignment of already-checked views; the argument order must match the call at the end
   * of bind.
   */
  private FragmentRhChangeAcnTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etReason, @NonNull ImageView ivCrossBrand,
      @NonNull ImageView ivNoAcn, @NonNull ImageView ivSameBrand, @NonNull LinearLayout llCrossBrand,
      @NonNull LinearLayout llNoAcn, @NonNull LinearLayout llSameBrand,
      @NonNull QMUILinearLayout rlReason, @NonNull TopTitleView title,
      @NonNull TextView tvCrossBrand, @NonNull TextView tvHint, @NonNull TextView tvNoAcn,
      @NonNull TextView tvNumber, @NonNull QMUITextView tvRoomTip, @NonNull TextView tvSameBrand,
      @NonNull TextView tvStoreNotSupportHint) {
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
    this.tvCrossBrand = tvCrossBrand;
    this.tvHint = tvHint;
    this.tvNoAcn = tvNoAcn;
    this.tvNumber = tvNumber;
    this.tvRoomTip = tvRoomTip;
    this.tvSameBrand = tvSameBrand;
    this.tvStoreNotSupportHint = tvStoreNotSupportHint;
  }

  /**
   * Returns the view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout_ attributes produce no LayoutParams, and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentRhChangeAcnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRhChangeAcnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent, while parent
    // still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_rh_change_acn_type, parent, false);
    // Attaching is done by hand after inflation, and it reads parent, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself; it works on any root whose tree holds all seventeen ids.
   */
  @NonNull
  public static FragmentRhChangeAcnTypeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id on failure.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      // The order of these blocks only decides which id is reported when more than one view is
      // missing.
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

      id = R.id.tvRoomTip;
      QMUITextView tvRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTip == null) {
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

      // The root is cast only after every lookup has passed, so a layout that is missing a view
      // reports that view rather than a wrong root type.
      return new FragmentRhChangeAcnTypeBinding((LinearLayout) rootView, btnSubmit, etReason,
          ivCrossBrand, ivNoAcn, ivSameBrand, llCrossBrand, llNoAcn, llSameBrand, rlReason, title,
          tvCrossBrand, tvHint, tvNoAcn, tvNumber, tvRoomTip, tvSameBrand, tvStoreNotSupportHint);
    }
    // Resources.getResourceName gives the full package:type/entry name of the failed id, which
    // becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
