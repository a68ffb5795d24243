/*
 * Binds the menu tab type name layout, a FrameLayout root, to the menuTabItemBg frame and the
 * tvTypeName text view. Both inflate overloads end in bind. bind gets menuTabItemBg by casting the
 * root and searches by ID only for tv_type_name, throwing with that resource name when it is
 * absent.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ItemMenuTabTypeNameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout menuTabItemBg;

    @NonNull
    public final TextView tvTypeName;

    private ItemMenuTabTypeNameBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout menuTabItemBg,
                                       @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.menuTabItemBg = menuTabItemBg;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuTabTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuTabTypeNameBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, then added by addView on request, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_menu_tab_type_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuTabTypeNameBinding bind(@NonNull View rootView) {
        // The root view doubles as menuTabItemBg; breaks out with the ID of a missing view.
        int id;
        missingId: {
            // This cast runs before the child lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when tv_type_name exists.
            FrameLayout menuTabItemBg = (FrameLayout) rootView;

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in menuTabItemBg.
            return new ItemMenuTabTypeNameBinding((FrameLayout) rootView, menuTabItemBg,
                    tvTypeName);
        }
        // Only tv_type_name can be missing here, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
