/*
 * Wraps the menu footer layout, a FrameLayout root whose children are never referenced, so the
 * binding holds only its root. inflate creates the tree, and bind checks the root for null before
 * casting it.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;

public final class ItemMenuFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemMenuFooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // addView does the attaching so the footer root, not the parent, is returned; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuFooterBinding bind(@NonNull View rootView) {
        // bind looks up no children, so this check is its only null guard on the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException.
        return new ItemMenuFooterBinding((FrameLayout) rootView);
    }
}
