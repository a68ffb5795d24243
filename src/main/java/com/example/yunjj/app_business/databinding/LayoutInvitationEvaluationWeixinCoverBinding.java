/*
 * Binds layout_invitation_evaluation_weixin_cover, a ConstraintLayout root with an avatar image
 * and three text views. inflate creates the layout detached, optionally adds it to the given
 * parent, and then calls bind. bind uses the root itself as the container field, then looks up the
 * four children in order. It throws with the resource name of the first one that is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutInvitationEvaluationWeixinCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot and container return the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvDeptName;

    @NonNull
    public final AppCompatTextView tvMoreInfo;

    @NonNull
    public final AppCompatTextView tvName;

    private LayoutInvitationEvaluationWeixinCoverBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatTextView tvDeptName, @NonNull AppCompatTextView tvMoreInfo,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.container = container;
        this.ivAvatar = ivAvatar;
        this.tvDeptName = tvDeptName;
        this.tvMoreInfo = tvMoreInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvitationEvaluationWeixinCoverBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no parent and no layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvitationEvaluationWeixinCoverBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so that inflate returns the layout's root. The optional addView
        // below does the attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_invitation_evaluation_weixin_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInvitationEvaluationWeixinCoverBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        missingId: {
            // The container is the root view cast, not a child lookup, so it can never be the
            // missing id. A root that is not a ConstraintLayout throws ClassCastException before
            // any lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDeptName;
            AppCompatTextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeptName == null) {
                break missingId;
            }

            id = R.id.tvMoreInfo;
            AppCompatTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreInfo == null) {
                break missingId;
            }

            // This is the last check. When tvName alone is missing, id is R.id.tvName at the break
            // and the message names it.
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same instance that is passed
            // as container.
            return new LayoutInvitationEvaluationWeixinCoverBinding((ConstraintLayout) rootView,
                    container, ivAvatar, tvDeptName, tvMoreInfo, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
