/*
 * Gives typed, non-null access to the views of the fragment_rh_apply_look_number layout, whose
 * root is a ConstraintLayout. A caller either inflates the layout with one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up twenty-four views by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first id that was missing. The finished object holds only
 * these references and does nothing else with them.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentRhApplyLookNumberBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot; bind casts it to ConstraintLayout, so
   * a root of another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the outer edge of the views it
   * references, and other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final EditText etCause;

  @NonNull
  public final QMUIFrameLayout flBg;

  /**
   * Changing a ConstraintLayout Group's visibility changes the visibility of every view it
   * references, overriding visibility set on those views one by one.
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

  /**
   * An android.widget.Space draws nothing and only takes up the room its layout parameters give
   * it.
   */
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
   * Stores each view as given, with no checks; bind has already rejected nulls, and no other path
   * can reach this constructor.
   */
  private FragmentRhApplyLookNumberBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the exact view that was passed to bind, already narrowed to ConstraintLayout by the
   * cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so its layout_ attributes
   * are dropped and the view is attached nowhere.
   */
  @NonNull
  public static FragmentRhApplyLookNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRhApplyLookNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from its layout_ attributes.
    // attachToRoot is false, so the call returns the layout's own root rather than parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_rh_apply_look_number, parent, false);
    // Attaching is done here, after inflation; a true flag dereferences parent, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing view still throws even after the root has been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere; it does
   * no inflation itself.
   */
  @NonNull
  public static FragmentRhApplyLookNumberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id on failure.
    int id;
    // The block ends in a return, so control can only reach the code after it through a break, and
    // id then still holds the lookup that failed.
    missingId: {
      // The lookups run in this fixed order and stop at the first null, so when several views are
      // missing, only the first one in this list is reported.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.etCause;
      EditText etCause = ViewBindings.findChildViewById(rootView, id);
      // For example, a layout with barrier1 but no etCause passes the first check, sets id to
      // R.id.etCause, gets null here and breaks. The message then ends in id/etCause, and no later
      // view is searched.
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

      // The cast comes only after all twenty-four lookups have succeeded, so a layout that is
      // missing a view reports the missing view rather than a wrong root type.
      return new FragmentRhApplyLookNumberBinding((ConstraintLayout) rootView, barrier1, etCause,
          flBg, groupAgent, ivBack, ivHead, rlCause, rlToolbar, spaceBgBottom, tvAgentName,
          tvAgentNumber, tvDeptName, tvFifteenDay, tvLabelApprover, tvLabelCause, tvLabelTime,
          tvNumber, tvRuleContext, tvRuleTitle, tvSevenDay, tvSubmit, tvTenDay, tvThreeDay,
          tvToolBarTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name instead of a number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
