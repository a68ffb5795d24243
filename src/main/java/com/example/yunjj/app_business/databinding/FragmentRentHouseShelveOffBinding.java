/*
 * Exposes the fourteen views of the fragment_rent_house_shelve_off layout through typed final
 * fields, with a ConstraintLayout as root. The layout holds a toolbar, three icon-and-label
 * choices, a text input with a counter label, a tips label and a submit view. Each inflate
 * overload turns into a bind call. bind resolves every id in one pass and gives up at the first
 * absent one by throwing NullPointerException with that id's resource name. A successful bind
 * yields a holder whose fields are all non-null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentRentHouseShelveOffBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the inflated tree, handed out by getRoot and never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHaveRent;

  @NonNull
  public final ImageView ivPauseRent;

  @NonNull
  public final ImageView ivRentOther;

  @NonNull
  public final QMUIRelativeLayout rlOther;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final TextView tvHaveRent;

  @NonNull
  public final TextView tvLabelSoldOut;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPauseRent;

  @NonNull
  public final TextView tvRentOther;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  private FragmentRentHouseShelveOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivHaveRent,
      @NonNull ImageView ivPauseRent, @NonNull ImageView ivRentOther,
      @NonNull QMUIRelativeLayout rlOther, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull TextView tvHaveRent, @NonNull TextView tvLabelSoldOut, @NonNull TextView tvNumber,
      @NonNull TextView tvPauseRent, @NonNull TextView tvRentOther,
      @NonNull AppCompatTextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivHaveRent = ivHaveRent;
    this.ivPauseRent = ivPauseRent;
    this.ivRentOther = ivRentOther;
    this.rlOther = rlOther;
    this.rlToolbar = rlToolbar;
    this.tvHaveRent = tvHaveRent;
    this.tvLabelSoldOut = tvLabelSoldOut;
    this.tvNumber = tvNumber;
    this.tvPauseRent = tvPauseRent;
    this.tvRentOther = tvRentOther;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHouseShelveOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root has no parent layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseShelveOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the returned view is the
    // layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_rent_house_shelve_off, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseShelveOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id whose view
      // was not found.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHaveRent;
      ImageView ivHaveRent = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveRent == null) {
        break missingId;
      }

      id = R.id.ivPauseRent;
      ImageView ivPauseRent = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseRent == null) {
        break missingId;
      }

      id = R.id.ivRentOther;
      ImageView ivRentOther = ViewBindings.findChildViewById(rootView, id);
      if (ivRentOther == null) {
        break missingId;
      }

      // Two QMUIRelativeLayout views are resolved here, rlOther and then rlToolbar; if both are
      // missing, only rlOther is named because it comes first.
      id = R.id.rlOther;
      QMUIRelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvHaveRent;
      TextView tvHaveRent = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveRent == null) {
        break missingId;
      }

      id = R.id.tvLabelSoldOut;
      TextView tvLabelSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSoldOut == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPauseRent;
      TextView tvPauseRent = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseRent == null) {
        break missingId;
      }

      id = R.id.tvRentOther;
      TextView tvRentOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOther == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // The lookup is generic on the declared type, so a view under this id that is not an
      // AppCompatTextView fails with ClassCastException at assignment instead of returning null.
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order, because several
      // neighbours share the type TextView or ImageView and would be silently swapped.
      return new FragmentRentHouseShelveOffBinding((ConstraintLayout) rootView, etContent, ivBack,
          ivHaveRent, ivPauseRent, ivRentOther, rlOther, rlToolbar, tvHaveRent, tvLabelSoldOut,
          tvNumber, tvPauseRent, tvRentOther, tvSubmit, tvTips);
    }
    // Reached only by a break, with id set to the first missing view; for example, if all lookups
    // up to tvNumber succeed and tvNumber is absent, the message names tvNumber's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
