/*
 * Holds typed references to the views of the fragment_sh_apply_look_number layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view to bind directly. bind resolves twenty-four
 * child ids in a fixed order and throws at the first one it cannot find, naming that id's
 * resource. Only when every lookup succeeds does it call the private constructor, so a built
 * instance never holds a null view. After construction every field is final and the object only
 * hands back what it was given.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShApplyLookNumberBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the LinearLayout it was cast to; getRoot returns it, and
   * every public field below is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it only supplies a line, placed from the
   * views it references, that other constraints position against.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final EditText etCause;

  @NonNull
  public final QMUIFrameLayout flBg;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * setting it shows or hides that whole set of views at once.
   */
  @NonNull
  public final Group groupAgent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final QMUIRelativeLayout rlCause;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final Space spaceBgBottom;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final TextView tvAgentNumber;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final QMUIMediumTextView tvFifteenDay;

  @NonNull
  public final MediumBoldTextView tvLabelApprover;

  @NonNull
  public final MediumBoldTextView tvLabelCause;

  @NonNull
  public final MediumBoldTextView tvLabelTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRuleContext;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final QMUIMediumTextView tvSevenDay;

  @NonNull
  public final QMUITextView tvSubmit;

  @NonNull
  public final QMUIMediumTextView tvTenDay;

  @NonNull
  public final QMUIMediumTextView tvThreeDay;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null; the constructor itself only stores the references.
   */
  private FragmentShApplyLookNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier1, @NonNull EditText etCause, @NonNull QMUIFrameLayout flBg,
      @NonNull Group groupAgent, @NonNull ImageView ivBack, @NonNull ImageFilterView ivHead,
      @NonNull QMUIRelativeLayout rlCause, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull Space spaceBgBottom, @NonNull MediumBoldTextView tvAgentName,
      @NonNull TextView tvAgentNumber, @NonNull TextView tvDeptName,
      @NonNull QMUIMediumTextView tvFifteenDay, @NonNull MediumBoldTextView tvLabelApprover,
      @NonNull MediumBoldTextView tvLabelCause, @NonNull MediumBoldTextView tvLabelTime,
      @NonNull TextView tvNumber, @NonNull TextView tvRuleContext, @NonNull TextView tvRuleTitle,
      @NonNull QMUIMediumTextView tvSevenDay, @NonNull QMUITextView tvSubmit,
      @NonNull QMUIMediumTextView tvTenDay, @NonNull QMUIMediumTextView tvThreeDay,
      @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.etCause = etCause;
    this.flBg = flBg;
    this.groupAgent = groupAgent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rlCause = rlCause;
    this.rlToolbar = rlToolbar;
    this.spaceBgBottom = spaceBgBottom;
    this.tvAgentName = tvAgentName;
    this.tvAgentNumber = tvAgentNumber;
    this.tvDeptName = tvDeptName;
    this.tvFifteenDay = tvFifteenDay;
    this.tvLabelApprover = tvLabelApprover;
    this.tvLabelCause = tvLabelCause;
    this.tvLabelTime = tvLabelTime;
    this.tvNumber = tvNumber;
    this.tvRuleContext = tvRuleContext;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSevenDay = tvSevenDay;
    this.tvSubmit = tvSubmit;
    this.tvTenDay = tvTenDay;
    this.tvThreeDay = tvThreeDay;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, typed as LinearLayout rather than
   * plain View, and the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static FragmentShApplyLookNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns the result of bind either way,
   * so a layout missing a required view fails here too.
   */
  @NonNull
  public static FragmentShApplyLookNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the layout's
    // own root rather than parent; parent is still used to build the root's layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sh_apply_look_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for below rootView in the listed order, and the first null ends the
   * search. For example, if both etCause and tvSubmit are absent, the message names only etCause,
   * because etCause is checked second and tvSubmit is never reached.
   */
  @NonNull
  public static FragmentShApplyLookNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only way out of this block without returning is a break, so falling out of it always
    // means id is set; the label shares its name with the local String below without clashing,
    // since Java keeps labels in their own namespace.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById is generic and its type comes from the variable, so a view of a
      // different class under this id throws ClassCastException here instead of returning null.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.etCause;
      EditText etCause = ViewBindings.findChildViewById(rootView, id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.flBg;
      QMUIFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.groupAgent;
      Group groupAgent = ViewBindings.findChildViewById(rootView, id);
      if (groupAgent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlCause;
      QMUIRelativeLayout rlCause = ViewBindings.findChildViewById(rootView, id);
      if (rlCause == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.spaceBgBottom;
      Space spaceBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBgBottom == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentNumber;
      TextView tvAgentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNumber == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvFifteenDay;
      QMUIMediumTextView tvFifteenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenDay == null) {
        break missingId;
      }

      id = R.id.tvLabelApprover;
      MediumBoldTextView tvLabelApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApprover == null) {
        break missingId;
      }

      id = R.id.tvLabelCause;
      MediumBoldTextView tvLabelCause = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCause == null) {
        break missingId;
      }

      id = R.id.tvLabelTime;
      MediumBoldTextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRuleContext;
      TextView tvRuleContext = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContext == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvSevenDay;
      QMUIMediumTextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      QMUITextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTenDay;
      QMUIMediumTextView tvTenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDay == null) {
        break missingId;
      }

      id = R.id.tvThreeDay;
      QMUIMediumTextView tvThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDay == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentShApplyLookNumberBinding((LinearLayout) rootView, barrier1, etCause,
          flBg, groupAgent, ivBack, ivHead, rlCause, rlToolbar, spaceBgBottom, tvAgentName,
          tvAgentNumber, tvDeptName, tvFifteenDay, tvLabelApprover, tvLabelCause, tvLabelTime,
          tvNumber, tvRuleContext, tvRuleTitle, tvSevenDay, tvSubmit, tvTenDay, tvThreeDay,
          tvToolBarTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflate error, for a layout that lacks a required
    // view, whether they came through inflate or called bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
