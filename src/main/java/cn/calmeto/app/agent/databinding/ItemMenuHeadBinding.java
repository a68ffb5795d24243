/*
 * Binds the menu head layout, a FrameLayout root, to its single MediumBoldTextView, tvMenuName.
 * With only one child to find, bind uses a direct if instead of a labelled block. It throws
 * NullPointerException with the resource name when the view is absent.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemMenuHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MediumBoldTextView tvMenuName;

    private ItemMenuHeadBinding(@NonNull FrameLayout rootView,
                                @NonNull MediumBoldTextView tvMenuName) {
        this.rootView = rootView;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root is inflated unattached and then attached by addView only on request, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuHeadBinding bind(@NonNull View rootView) {
        int id = R.id.tvMenuName;
        // A view with this ID that is not a MediumBoldTextView fails the implied cast with
        // ClassCastException rather than giving null.
        MediumBoldTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
        if (tvMenuName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a FrameLayout root.
        return new ItemMenuHeadBinding((FrameLayout) rootView, tvMenuName);
    }
}
