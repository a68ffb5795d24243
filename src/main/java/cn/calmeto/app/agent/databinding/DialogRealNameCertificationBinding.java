/*
 * Binds the real-name certification dialog layout to typed view fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up seven required views by
 * id, in field order, and either builds the binding or throws with the resource name of the first
 * view it could not find. The fields are set once in the constructor, so callers read views
 * through them and getRoot instead of searching the tree again.
 */
package cn.calmeto.app.agent.databinding;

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

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogRealNameCertificationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the supplied view to
     * ConstraintLayout, so the view passed in must be this layout's root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final AppCompatTextView tvCertification;

    @NonNull
    public final AppCompatTextView tvDesc1;

    @NonNull
    public final AppCompatTextView tvDesc2;

    @NonNull
    public final AppCompatTextView tvNotToCertificate;

    @NonNull
    public final MediumBoldTextView tvToCertificate;

    /**
     * Private, so an instance exists only after bind has found every view; that is what lets every
     * field carry NonNull.
     */
    private DialogRealNameCertificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivChecked,
            @NonNull AppCompatTextView tvCertification, @NonNull AppCompatTextView tvDesc1,
            @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvNotToCertificate,
            @NonNull MediumBoldTextView tvToCertificate) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivChecked = ivChecked;
        this.tvCertification = tvCertification;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvNotToCertificate = tvNotToCertificate;
        this.tvToCertificate = tvToCertificate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent is still passed so the inflater can
        // build the root's layout params from it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_real_name_certification, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent. The root is added before bind runs,
            // so bind walks the same tree whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRealNameCertificationBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block gives all seven failed lookups one shared exit to the throw below.
        // Success returns from inside the block, so only a failure falls through.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_checked;
            AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_certification;
            AppCompatTextView tvCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_not_to_certificate;
            AppCompatTextView tvNotToCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvNotToCertificate == null) {
                break missingId;
            }

            id = R.id.tv_to_certificate;
            MediumBoldTextView tvToCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvToCertificate == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type fails
            // here even when all seven children were found.
            return new DialogRealNameCertificationBinding((ConstraintLayout) rootView, ivAvatar,
                    ivChecked, tvCertification, tvDesc1, tvDesc2, tvNotToCertificate,
                    tvToCertificate);
        }
        // getResourceName returns the full package:type/entry name. For example, if tv_desc1 and
        // tv_desc2 are both absent, only tv_desc1 appears in the message, because the block
        // stopped at it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
