/*
 * Binds the fragment_sh_agent_list layout to typed references for a bottom background view, a
 * list, a TopTitleView and a submit text view. inflate builds the tree and passes it to bind. bind
 * looks the four children up by id, casts the root to ConstraintLayout and stores everything in
 * final fields, exposed through getRoot and the public fields.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class FragmentShAgentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View type, so any view class with id bgBottom satisfies bind.
     */
    @NonNull
    public final View bgBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopTitleView topTitleView;

    @NonNull
    public final AppCompatTextView tvSubmit;

    private FragmentShAgentListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View bgBottom,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull TopTitleView topTitleView,
                                       @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.bgBottom = bgBottom;
        this.recyclerView = recyclerView;
        this.topTitleView = topTitleView;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShAgentListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params. addView attaches afterwards
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sh_agent_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShAgentListBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, a null lookup breaks to the throw with id still naming that view.
        // The four lookups run in field order.
        missingId:
        {
            id = R.id.bgBottom;
            View bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topTitleView;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            // The layout must use an AppCompatTextView or a subclass here. Otherwise the
            // assignment throws ClassCastException instead of the missing-view error.
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type surfaces only once all children are
            // found.
            return new FragmentShAgentListBinding((ConstraintLayout) rootView, bgBottom, recyclerView, topTitleView,
                    tvSubmit);
        }
        // Resource name of the missing id. For example, a layout lacking the title bar produces a
        // message ending in id/topTitleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
