/*
 * Binds the fragment_rh_set_role layout to typed references for its views, including constraint
 * helpers such as barriers and a group. inflate creates the tree and hands it to bind. bind
 * resolves twenty-one child ids in turn, casts the root once for fragmentContainer, and passes
 * everything, root included, to the private constructor. The holder keeps only final fields, so
 * each newly inflated tree needs a new binding.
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

public final class FragmentRhSetRoleBinding implements ViewBinding {
    /**
     * Returned by getRoot and also held publicly as fragmentContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper view, so it is found by id like any visible child.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final FrameLayout flAgentDelete;

    @NonNull
    public final QMUIFrameLayout flBg;

    /**
     * Alias of rootView. bind casts the root instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout fragmentContainer;

    /**
     * ConstraintLayout Group. Setting its visibility applies to the views it references in the
     * layout.
     */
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

    /**
     * Declared as Barrier, so the view with id spaceUser must be a Barrier. Otherwise bind fails
     * with ClassCastException rather than the missing-view error.
     */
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

    /**
     * Parameters follow the field order. The root arrives twice, as rootView and as
     * fragmentContainer.
     */
    private FragmentRhSetRoleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
                                     @NonNull EditText etReason, @NonNull FrameLayout flAgentDelete,
                                     @NonNull QMUIFrameLayout flBg,
                                     @NonNull ConstraintLayout fragmentContainer, @NonNull Group groupAgent,
                                     @NonNull ImageView ivBack, @NonNull ImageFilterView ivHead,
                                     @NonNull QMUILinearLayout llAddAgent,
                                     @NonNull QMUIRelativeLayout rlReason, @NonNull QMUIRelativeLayout rlToolbar,
                                     @NonNull Space spaceBgBottom, @NonNull Barrier spaceUser,
                                     @NonNull MediumBoldTextView tvAgentName, @NonNull TextView tvAgentNumber,
                                     @NonNull TextView tvDeptName, @NonNull TextView tvIdRole,
                                     @NonNull MediumBoldTextView tvLabel1, @NonNull MediumBoldTextView tvLabel2,
                                     @NonNull TextView tvNumber, @NonNull QMUITextView tvSubmit,
                                     @NonNull TextView tvToolBarTitle) {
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
    public static FragmentRhSetRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so root layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRhSetRoleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params. The explicit addView
        // then attaches, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_rh_set_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRhSetRoleBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each null lookup breaks out with id left at the missing view's
        // id. The throw below then reports the first missing view in this order.
        missingId:
        {
            // Lookups run in field order. For example, a layout missing both etReason and tvSubmit
            // reports etReason, the earlier one.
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

            // The root is cast, not looked up, because findChildViewById searches beneath
            // rootView's children. A root that is not a ConstraintLayout throws ClassCastException
            // here, before groupAgent and later ids are checked.
            ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

            id = R.id.groupAgent;
            // The group must be present even though it draws nothing. A missing one aborts the
            // bind like any other view.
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
            // The layout must use ImageFilterView, or a subclass, for ivHead for this assignment
            // to succeed.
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
            // tvSubmit must be a QMUITextView, and tvAgentName, tvLabel1 and tvLabel2 must be
            // MediumBoldTextView. The plain TextView fields accept any TextView subclass.
            QMUITextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvToolBarTitle;
            TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolBarTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The same root object
            // fills both rootView and fragmentContainer.
            return new FragmentRhSetRoleBinding((ConstraintLayout) rootView, barrier1, etReason, flAgentDelete,
                    flBg, fragmentContainer, groupAgent, ivBack, ivHead, llAddAgent, rlReason, rlToolbar,
                    spaceBgBottom, spaceUser, tvAgentName, tvAgentNumber, tvDeptName, tvIdRole, tvLabel1,
                    tvLabel2, tvNumber, tvSubmit, tvToolBarTitle);
        }
        // Maps the remembered id to its resource name. For example, a missing submit button gives
        // a message ending in id/tvSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
