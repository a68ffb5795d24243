/*
 * Binds the tab title item layout, a LinearLayout root, to five child views: a LinearLayout, a
 * Space, a TextView, an ImageView and a plain View. inflate produces the tree and hands it to
 * bind. bind resolves the children in declaration order and constructs the binding only when all
 * five exist. A missing child ends the lookup at once and raises NullPointerException naming that
 * ID.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ItemHomeTabTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTitleMore;

    @NonNull
    public final Space spLine;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView titleLeftImg;

    @NonNull
    public final View vDiv;

    private ItemHomeTabTitleBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout layoutTitleMore, @NonNull Space spLine,
                                    @NonNull TextView textTitle, @NonNull ImageView titleLeftImg,
                                    @NonNull View vDiv) {
        this.rootView = rootView;
        this.layoutTitleMore = layoutTitleMore;
        this.spLine = spLine;
        this.textTitle = textTitle;
        this.titleLeftImg = titleLeftImg;
        this.vDiv = vDiv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so no container layout params are generated
        // for the root and it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTabTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // addView attaches afterwards, so bind receives the item root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_tab_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTabTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.layout_title_more;
            LinearLayout layoutTitleMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleMore == null) {
                break missingId;
            }

            id = R.id.sp_line;
            Space spLine = ViewBindings.findChildViewById(rootView, id);
            if (spLine == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.title_left_img;
            ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftImg == null) {
                break missingId;
            }

            id = R.id.v_div;
            // vDiv is typed as a plain View, so a view of any class under this ID satisfies the
            // lookup.
            View vDiv = ViewBindings.findChildViewById(rootView, id);
            if (vDiv == null) {
                break missingId;
            }

            // All five children are present at this point; the cast requires the root to be a
            // LinearLayout.
            return new ItemHomeTabTitleBinding((LinearLayout) rootView, layoutTitleMore, spLine,
                    textTitle, titleLeftImg, vDiv);
        }
        // id still holds the ID whose lookup failed; with sp_line absent, the three later lookups
        // are never tried and sp_line is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
