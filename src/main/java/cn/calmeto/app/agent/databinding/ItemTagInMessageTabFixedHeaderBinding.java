/*
 * Binds a layout whose root is the only bound view: bind casts the root to AppCompatTextView and
 * stores that one object as both the root and tvTag, with no child lookups and no other state.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;

public final class ItemTagInMessageTabFixedHeaderBinding implements ViewBinding {
    private final AppCompatTextView rootView;
    public final AppCompatTextView tvTag;

    private ItemTagInMessageTabFixedHeaderBinding(AppCompatTextView rootView, AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    public static ItemTagInMessageTabFixedHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the returned view is the text view itself, then adds it to
     * parent by hand when asked; parent must then be non-null.
     */
    public static ItemTagInMessageTabFixedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_in_message_tab_fixed_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTagInMessageTabFixedHeaderBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose getRoot() and tvTag are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView tvTag = (AppCompatTextView) rootView;
        return new ItemTagInMessageTabFixedHeaderBinding((AppCompatTextView) rootView, tvTag);
    }
}
