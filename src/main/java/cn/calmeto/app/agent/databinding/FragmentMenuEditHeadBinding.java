/*
 * Binds the menu-edit header layout, whose root is a FrameLayout, to typed fields for sixteen
 * views. These include ConstraintLayout helpers, spacers and a RecyclerView. inflate creates the
 * tree and passes its root to bind, which looks up each id in field order. bind builds the binding
 * only when all ids are found; otherwise it throws with the resource name of the first id that
 * came back null. Every field is set once in the private constructor, so a holder of the binding
 * reads views directly rather than searching the tree.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentMenuEditHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A Barrier takes its position from the views it references and draws nothing, yet bind still
     * requires it to be found by id.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * As a ConstraintLayout Group, its visibility is applied to every view it references, so
     * changing it shows or hides them together.
     */
    @NonNull
    public final Group groupNumTips;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView ivImg3;

    /**
     * Only the view is bound here; its adapter and layout manager are not set by this binding and
     * must be attached by the caller before it shows items.
     */
    @NonNull
    public final RecyclerView rvRecommendMenu;

    /**
     * Space views take up layout room without drawing; they are required by bind like any other
     * child, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceHead;

    @NonNull
    public final TextView tvDrag;

    @NonNull
    public final MediumBoldTextView tvHeadTitle;

    @NonNull
    public final TextView tvNumTips;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final View viewExpand;

    @NonNull
    public final View viewLeftLine;

    @NonNull
    public final View viewRightLine;

    /**
     * Private, so the only way to get an instance is through bind, after all sixteen lookups
     * succeed.
     */
    private FragmentMenuEditHeadBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
            @NonNull Group groupNumTips, @NonNull ImageView ivExpand, @NonNull ImageView ivImg1,
            @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
            @NonNull RecyclerView rvRecommendMenu, @NonNull Space spaceBottom,
            @NonNull Space spaceHead, @NonNull TextView tvDrag,
            @NonNull MediumBoldTextView tvHeadTitle, @NonNull TextView tvNumTips,
            @NonNull TextView tvNumber, @NonNull View viewExpand, @NonNull View viewLeftLine,
            @NonNull View viewRightLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.groupNumTips = groupNumTips;
        this.ivExpand = ivExpand;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.rvRecommendMenu = rvRecommendMenu;
        this.spaceBottom = spaceBottom;
        this.spaceHead = spaceHead;
        this.tvDrag = tvDrag;
        this.tvHeadTitle = tvHeadTitle;
        this.tvNumTips = tvNumTips;
        this.tvNumber = tvNumber;
        this.viewExpand = viewExpand;
        this.viewLeftLine = viewLeftLine;
        this.viewRightLine = viewRightLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuEditHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a given parent only provides layout params for the root,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_menu_edit_head, parent, false);
        // A true attachToParent needs a non-null parent. The root is added before bind, so the
        // lookups run on the same tree in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuEditHeadBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so a break out of this block always carries the id
        // that was just tried and not found.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.groupNumTips;
            Group groupNumTips = ViewBindings.findChildViewById(rootView, id);
            if (groupNumTips == null) {
                break missingId;
            }

            id = R.id.ivExpand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.ivImg1;
            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.ivImg2;
            ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.ivImg3;
            ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg3 == null) {
                break missingId;
            }

            // Lookup order is field order, so if both rvRecommendMenu and tvDrag are absent, the
            // exception names rvRecommendMenu, the one searched first.
            id = R.id.rvRecommendMenu;
            RecyclerView rvRecommendMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendMenu == null) {
                break missingId;
            }

            id = R.id.spaceBottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.spaceHead;
            Space spaceHead = ViewBindings.findChildViewById(rootView, id);
            if (spaceHead == null) {
                break missingId;
            }

            id = R.id.tvDrag;
            TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
            if (tvDrag == null) {
                break missingId;
            }

            id = R.id.tvHeadTitle;
            MediumBoldTextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tvNumTips;
            TextView tvNumTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTips == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.viewExpand;
            View viewExpand = ViewBindings.findChildViewById(rootView, id);
            if (viewExpand == null) {
                break missingId;
            }

            id = R.id.viewLeftLine;
            View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftLine == null) {
                break missingId;
            }

            id = R.id.viewRightLine;
            View viewRightLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRightLine == null) {
                break missingId;
            }

            // The cast requires the bound view to be a FrameLayout; another root type fails here
            // even when all sixteen children were found.
            return new FragmentMenuEditHeadBinding((FrameLayout) rootView, barrier, groupNumTips,
                    ivExpand, ivImg1, ivImg2, ivImg3, rvRecommendMenu, spaceBottom, spaceHead,
                    tvDrag, tvHeadTitle, tvNumTips, tvNumber, viewExpand, viewLeftLine,
                    viewRightLine);
        }
        // Reached only by a break; getResourceName converts the failing id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
