/*
 * Binds the new menu tab fragment layout, whose root is a LinearLayout, to typed fields for a
 * title bar, its buttons and a menu list. inflate creates the tree and passes its root to bind.
 * bind looks up seven ids in field order and either returns a fully populated binding or throws
 * with the name of the first id not found.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUITextView;

public final class FragmentMenuTabNewBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts the given view to LinearLayout, so the layout's
     * root must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEditMenu;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final QMUITextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind creates instances, and only once all seven views are found, so every
     * field holds a view.
     */
    private FragmentMenuTabNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivEditMenu, @NonNull RelativeLayout rlTitleBar,
            @NonNull RecyclerView rvMenu, @NonNull TextView tvCancel, @NonNull QMUITextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivEditMenu = ivEditMenu;
        this.rlTitleBar = rlTitleBar;
        this.rvMenu = rvMenu;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuTabNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuTabNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent, if any, only supplies the root's layout
        // params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_menu_tab_new, parent, false);
        // A true attachToParent needs a non-null parent. The add happens before bind, so bind's
        // lookups see the same tree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuTabNewBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // Seven lookups share this labeled block; a null result breaks out with id still set, and
        // success returns from inside.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEditMenu;
            ImageView ivEditMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivEditMenu == null) {
                break missingId;
            }

            id = R.id.rlTitleBar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            QMUITextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another type fails here even when all seven
            // lookups succeeded.
            return new FragmentMenuTabNewBinding((LinearLayout) rootView, ivBack, ivEditMenu,
                    rlTitleBar, rvMenu, tvCancel, tvOk, tvTitle);
        }
        // getResourceName turns the failing id into its package:type/entry name. For example, a
        // layout missing only tvOk produces a message ending in the full name of the tvOk id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
