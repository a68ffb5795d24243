/*
 * Holds typed references to the views of the fragment_sh_deal_jie layout. The two inflate methods
 * inflate that layout and pass its root to bind, and bind can also be called directly on an
 * inflated root. bind finds every listed id before it builds the binding. The first view it cannot
 * find stops it with a NullPointerException that names that resource, so a partial binding is
 * never returned. The root must be a ConstraintLayout and is returned unchanged by getRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Every field is final and set once, so one instance always refers to a single inflated tree.
 */
public final class FragmentShDealJieBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to ConstraintLayout, so a root of another type
   * fails at that cast once all the lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final LinearLayout llAddJie;

  @NonNull
  public final QMUILinearLayout llToClose;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvCloseCondition;

  @NonNull
  public final QMUITextView tvCloseTips;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvJieStatus;

  @NonNull
  public final MediumBoldTextView tvJieTitle;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final QMUIMediumTextView tvLookJie;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance can only come from bind, which passes views that have already passed
   * their null checks. The constructor itself accepts whatever it is given.
   */
  private FragmentShDealJieBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivEmptyImg, @NonNull LinearLayout llAddJie,
      @NonNull QMUILinearLayout llToClose, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvCloseCondition, @NonNull QMUITextView tvCloseTips,
      @NonNull TextView tvEmptyText, @NonNull TextView tvJieStatus,
      @NonNull MediumBoldTextView tvJieTitle, @NonNull TextView tvLabelTime,
      @NonNull QMUIMediumTextView tvLookJie, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivEmptyImg = ivEmptyImg;
    this.llAddJie = llAddJie;
    this.llToClose = llToClose;
    this.rlEmpty = rlEmpty;
    this.tvCloseCondition = tvCloseCondition;
    this.tvCloseTips = tvCloseTips;
    this.tvEmptyText = tvEmptyText;
    this.tvJieStatus = tvJieStatus;
    this.tvJieTitle = tvJieTitle;
    this.tvLabelTime = tvLabelTime;
    this.tvLookJie = tvLookJie;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShDealJieBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach, so no layout params are derived for the root until a caller adds
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShDealJieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_sh_deal_jie, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in turn and returns only a complete binding, throwing on the first view that is
   * missing.
   */
  @NonNull
  public static FragmentShDealJieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Any failed check breaks to the throw after this block. The return inside it is reached only
    // when every view was found.
    missingId: {
      // Order matters for error reporting. If both tvCloseTips and tvTime are missing, tvCloseTips
      // is checked first, so only it is named.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivEmptyImg;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.llAddJie;
      LinearLayout llAddJie = ViewBindings.findChildViewById(rootView, id);
      if (llAddJie == null) {
        break missingId;
      }

      id = R.id.llToClose;
      QMUILinearLayout llToClose = ViewBindings.findChildViewById(rootView, id);
      if (llToClose == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tvCloseCondition;
      TextView tvCloseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCondition == null) {
        break missingId;
      }

      id = R.id.tvCloseTips;
      QMUITextView tvCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTips == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvJieStatus;
      TextView tvJieStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJieStatus == null) {
        break missingId;
      }

      id = R.id.tvJieTitle;
      MediumBoldTextView tvJieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJieTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelTime;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tvLookJie;
      QMUIMediumTextView tvLookJie = ViewBindings.findChildViewById(rootView, id);
      if (tvLookJie == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups have succeeded, so a root of the wrong type
      // is reported only when every view is present.
      return new FragmentShDealJieBinding((ConstraintLayout) rootView, barrier, ivEmptyImg, llAddJie,
          llToClose, rlEmpty, tvCloseCondition, tvCloseTips, tvEmptyText, tvJieStatus, tvJieTitle,
          tvLabelTime, tvLookJie, tvTime);
    }
    // id still holds the id whose lookup failed, and getResourceName converts it to a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
