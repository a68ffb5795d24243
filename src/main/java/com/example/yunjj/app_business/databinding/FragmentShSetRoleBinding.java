/*
 * Binds the fragment_sh_set_role layout to typed final fields, one per required view, with the
 * ConstraintLayout root exposed through getRoot. Inflation always goes through bind. bind resolves
 * twenty-one descendants by id in a fixed order, and the first one it cannot find ends the pass
 * with a NullPointerException naming that id. The root is not looked up; it is cast and stored
 * both as rootView and as fragmentContainer.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentShSetRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final FrameLayout flAgentDelete;

  @NonNull
  public final QMUIFrameLayout flBg;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final Group groupAgent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final QMUILinearLayout llAddAgent;

  @NonNull
  public final QMUIRelativeLayout rlReason;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final Space spaceBgBottom;

  @NonNull
  public final Barrier spaceUser;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final TextView tvAgentNumber;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvIdRole;

  @NonNull
  public final MediumBoldTextView tvLabel1;

  @NonNull
  public final MediumBoldTextView tvLabel2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final QMUITextView tvSubmit;

  @NonNull
  public final TextView tvToolBarTitle;

  private FragmentShSetRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull EditText etReason, @NonNull FrameLayout flAgentDelete,
      @NonNull QMUIFrameLayout flBg, @NonNull ConstraintLayout fragmentContainer,
      @NonNull Group groupAgent, @NonNull ImageView ivBack, @NonNull ImageFilterView ivHead,
      @NonNull QMUILinearLayout llAddAgent, @NonNull QMUIRelativeLayout rlReason,
      @NonNull QMUIRelativeLayout rlToolbar, @NonNull Space spaceBgBottom,
      @NonNull Barrier spaceUser, @NonNull MediumBoldTextView tvAgentName,
      @NonNull TextView tvAgentNumber, @NonNull TextView tvDeptName, @NonNull TextView tvIdRole,
      @NonNull MediumBoldTextView tvLabel1, @NonNull MediumBoldTextView tvLabel2,
      @NonNull TextView tvNumber, @NonNull QMUITextView tvSubmit, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.etReason = etReason;
    this.flAgentDelete = flAgentDelete;
    this.flBg = flBg;
    this.fragmentContainer = fragmentContainer;
    this.groupAgent = groupAgent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llAddAgent = llAddAgent;
    this.rlReason = rlReason;
    this.rlToolbar = rlToolbar;
    this.spaceBgBottom = spaceBgBottom;
    this.spaceUser = spaceUser;
    this.tvAgentName = tvAgentName;
    this.tvAgentNumber = tvAgentNumber;
    this.tvDeptName = tvDeptName;
    this.tvIdRole = tvIdRole;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShSetRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller is responsible for adding it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShSetRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, because an attached inflate
    // returns the parent instead of the layout root. The parent only shapes the root's layout
    // params, and the view is added manually below so bind gets the right root.
    View root = inflater.inflate(R.layout.fragment_sh_set_role, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers pairing true with
    // a parent must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShSetRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    do {
      // Barrier is a View subclass, so it is found like any other child. The result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.flAgentDelete;
      FrameLayout flAgentDelete = ViewBindings.findChildViewById(rootView, id);
      if (flAgentDelete == null) {
        break missingId;
      }

      id = R.id.flBg;
      QMUIFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the container is obtained by casting
      // rootView. A root that is not a ConstraintLayout fails here before later lookups run.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      // Group is also a View in the tree, so it needs the same null check as ordinary views.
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

      id = R.id.llAddAgent;
      QMUILinearLayout llAddAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAddAgent == null) {
        break missingId;
      }

      id = R.id.rlReason;
      QMUIRelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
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

      // The declared type is Barrier, so whatever view carries this id in the layout must be a
      // Barrier or the assignment throws.
      id = R.id.spaceUser;
      Barrier spaceUser = ViewBindings.findChildViewById(rootView, id);
      if (spaceUser == null) {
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

      id = R.id.tvIdRole;
      TextView tvIdRole = ViewBindings.findChildViewById(rootView, id);
      if (tvIdRole == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      MediumBoldTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      MediumBoldTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      QMUITextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // Only reached after all twenty-one lookups succeed, so every field of the binding is
      // non-null as its annotation states.
      return new FragmentShSetRoleBinding((ConstraintLayout) rootView, barrier1, etReason,
          flAgentDelete, flBg, fragmentContainer, groupAgent, ivBack, ivHead, llAddAgent, rlReason,
          rlToolbar, spaceBgBottom, spaceUser, tvAgentName, tvAgentNumber, tvDeptName, tvIdRole,
          tvLabel1, tvLabel2, tvNumber, tvSubmit, tvToolBarTitle);
    } while (false);
    // Control arrives here only via break, and id then holds the last id assigned, which is the
    // missing view's. getResourceName turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
