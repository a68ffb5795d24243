/*
 * Holds typed references to the fee-info fragment layout: a FrameLayout root plus a LinearLayout,
 * a RecyclerView, a NestedScrollView, and the tvAdd and tvCheckError text views. inflate builds
 * the tree from the layout resource and defers to bind. bind finds the five children by id and
 * either builds the holder or throws, naming the first absent one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class FragmentShDealEnteringFeeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the root itself, not a child, so it is the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCheckError;

  private FragmentShDealEnteringFeeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout ll, @NonNull RecyclerView rv,
      @NonNull NestedScrollView sv, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvCheckError) {
    this.rootView = rootView;
    this.container = container;
    this.ll = ll;
    this.rv = rv;
    this.sv = sv;
    this.tvAdd = tvAdd;
    this.tvCheckError = tvCheckError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealEnteringFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealEnteringFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, which takes the parent only for
    // layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sh_deal_entering_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShDealEnteringFeeInfoBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
    // before any children are searched.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Lookups run ll, rv, sv, tvAdd, tvCheckError; id is set before each one, so a break leaves it
    // on the child that was missing.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      return new FragmentShDealEnteringFeeInfoBinding((FrameLayout) rootView, container, ll, rv,
          sv, tvAdd, tvCheckError);
    }
    // Example: with ll and rv present but sv absent, id is R.id.sv and the message ends with a
    // resource name of the form package:id/sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
