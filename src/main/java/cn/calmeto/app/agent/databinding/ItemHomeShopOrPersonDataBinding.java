/*
 * Binds the shop-or-person data item layout, a LinearLayout root, to its tvValue and tvValueName
 * text views. Each inflate overload builds the view tree and defers to bind. bind checks tvValue
 * and then tvValueName, and it throws with the name of the first ID that is absent.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ItemHomeShopOrPersonDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueName;

    private ItemHomeShopOrPersonDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue,
                                            @NonNull TextView tvValueName) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.tvValueName = tvValueName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeShopOrPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeShopOrPersonDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView attaches afterwards so the item root is what
        // comes back. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_home_shop_or_person_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeShopOrPersonDataBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvValueName;
            TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
            if (tvValueName == null) {
                break missingId;
            }

            // Both children were found; the cast requires a LinearLayout root.
            return new ItemHomeShopOrPersonDataBinding((LinearLayout) rootView, tvValue, tvValueName);
        }
        // Reached only by a break: if tvValue is found but tvValueName is not, id is
        // R.id.tvValueName and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
